/*
 * Top-level helpers for screens. getToken starts fetchToken in a background coroutine and returns
 * at once. logout asks for confirmation in a dialog. showFailure attaches an error handler to a
 * request job and returns the same job, so calls can chain.
 */
package app.asian.agentmodule.utils

import android.app.Activity
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.asian.agentmodule.token.model.AuthRequest
import app.asian.agentmodule.token.viewmodel.AuthViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

    fun getToken(authModel: AuthViewModel, authRequest: AuthRequest) {
        // The Deferred is not kept, so nothing waits for or cancels this work, and it is not tied
        // to the screen that started it.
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

    /**
     * Nothing awaits the screens' request jobs, so an exception, such as a failed connection,
     * would be kept in the job and lost. When this job ends with one, [onError] runs on the UI
     * thread to close what shows the loading, and the error is shown. A cancelled job shows
     * nothing.
     */
    fun Job.showFailure(activity: Activity?, onError: () -> Unit = {}): Job = apply {
        invokeOnCompletion { e ->
            if (e != null && e !is CancellationException) activity?.runOnUiThread {
                onError()
                Toast.makeText(activity, e.message ?: "Error", Toast.LENGTH_LONG).show()
            }
        }
    }
