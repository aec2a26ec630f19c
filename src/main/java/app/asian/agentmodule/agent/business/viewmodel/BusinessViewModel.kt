/*
 * Holds an Android view model scoped to the application that has no members of its own.
 */
package app.asian.agentmodule.agent.business.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel

class BusinessViewModel(application: Application) : AndroidViewModel(application) {

}
