/*
 * Runs the change-password screen. It checks three fields on submit, then sends either a client or
 * an agent request, chosen by the "isAgent" intent extra. The account id comes from
 * PreferenceHelper: "client_id" for clients and "agent_code" for agents. The network call runs in
 * a GlobalScope coroutine, so results reach the user through showMessage on the UI thread. Only a
 * success closes the screen.
 */
package app.asian.agentmodule.user

import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.asian.agentmodule.https.PreferenceHelper
import app.asian.agentmodule.token.model.ChangeAgentPasswordRequest
import app.asian.agentmodule.token.model.ChangeUserPasswordRequest
import app.asian.agentmodule.token.viewmodel.AuthViewModel
import app.asian.agentmodule.utils.showFailure
import app.insurance.valrelor.R
import kotlinx.android.synthetic.main.activity_password.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class PasswordActivity : AppCompatActivity() {

    /**
     * Set from the intent in onCreate before any submit can happen. False, the default, picks the
     * client path.
     */
    private var isAgent = false

    /**
     * Built lazily, so the view model is first created when validate runs, not when the activity
     * is constructed.
     */
    private val authModel: AuthViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory(application).create(
            AuthViewModel::class.java
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_password)
        title = "Change Password"
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        isAgent = intent.getBooleanExtra("isAgent", false)
        btn_submit.setOnClickListener {
            var cancel = false
            // The when stops at the first failing check, so only one field error shows per tap.
            // For example, an empty old password hides a mismatch in the confirm field.
            when {
                et_old_password.text!!.isEmpty() -> {
                    et_old_password.error = "Please Enter Old Password"
                    cancel = true
                }
                et_new_password.text!!.isEmpty() -> {
                    et_new_password.error = "Please Enter New Password"
                    cancel = true
                }
                et_new_password.text.toString() != et_confirm_password.text.toString() -> {
                    et_confirm_password.error = "New Password Not Matched"
                    cancel = true
                }
            }
            if (!cancel) {
                // Here `this` is the activity, because the click lambda has no receiver. The
                // deferred validate call is handed to showFailure along with it.
                GlobalScope.async { validate() }.showFailure(this)
            }

        }
    }

    /**
     * validate runs on a background coroutine, so the Toast and finish are posted to the UI
     * thread.
     */
    private fun showMessage(message: String, finishAfter: Boolean) {
        this.runOnUiThread {
            Toast.makeText(this@PasswordActivity, message, Toast.LENGTH_LONG).show()
            if (finishAfter) {
                finish()
            }
        }
    }

    private suspend fun validate() {
        val response = if (!isAgent) {
            authModel.changeUserPassword(
                ChangeUserPasswordRequest(
                    PreferenceHelper.pref!!.getString("client_id", null),
                    et_old_password.text.toString().trim(),
                    et_new_password.text.toString().trim()
                )
            ).await()
        }else{
            authModel.changeAgentPassword(
                ChangeAgentPasswordRequest(
                    PreferenceHelper.pref!!.getString("agent_code", null),
                    et_old_password.text.toString().trim(),
                    et_new_password.text.toString().trim()
                )
            ).await()
        }
        // There are three outcomes. An HTTP success with responseCode "0" shows a success toast
        // and finishes. An HTTP success with any other code shows the server's description and
        // stays open. A non-2xx status shows the HTTP message.
        if (response.isSuccessful) {
            if (response.body()!!.responseCode == "0") {
                showMessage("Password Change Successful", true)
            } else {
                showMessage(response.body()!!.responseDescription!!, false)
            }
        } else {
            showMessage(response.message().toString(), false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Makes the action-bar up arrow act like the back button.
                onBackPressed();true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }
}
