package app.asian.agentmodule.user.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

/**
 * Extends AndroidViewModel so the Application is reachable through getApplication(). It declares
 * no members.
 */
class UserViewModel(application: Application) : AndroidViewModel(application) {

}
