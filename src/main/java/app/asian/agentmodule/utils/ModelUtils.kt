package app.asian.agentmodule.utils

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.asian.agentmodule.token.model.AuthRequest
import app.asian.agentmodule.token.viewmodel.AuthViewModel
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

    fun getToken(authModel: AuthViewModel, authRequest: AuthRequest) {
        GlobalScope.async { fetchToken(authModel, authRequest) }
    }

    fun AppCompatActivity.logout() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Logout")
        builder.setMessage("Are You sure to Logout?")
        builder.setPositiveButton("Yes", LogoutClickListener(this))
        builder.setNegativeButton("No", LogoutDismissListener)
        builder.show()
    }
