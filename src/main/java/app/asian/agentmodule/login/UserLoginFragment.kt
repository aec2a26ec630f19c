/*
 * Runs a two-step login once both fields are filled in. It first fetches an access token through
 * AuthViewModel and stores it in PreferenceHelper, then verifies the client with the entered
 * username and mobile number. A response code of "100" stores the client id and a login flag, then
 * opens UserDashboardActivity with the response body. Every other outcome dismisses the shared
 * progress dialog and shows a toast. The network calls run in GlobalScope coroutines, so each UI
 * change goes back through runOnUiThread.
 */
package app.asian.agentmodule.login

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.asian.agentmodule.https.PreferenceHelper
import app.asian.agentmodule.token.model.AuthRequest
import app.asian.agentmodule.token.model.UserRequestBody
import app.asian.agentmodule.token.viewmodel.AuthViewModel
import app.asian.agentmodule.user.UserDashboardActivity
import app.asian.agentmodule.utils.showFailure
import app.insurance.valrelor.R
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.android.material.textfield.TextInputEditText
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class UserLoginFragment : Fragment() {
    private lateinit var userName : EditText
    private lateinit var mobileNumber : EditText
    lateinit var progressDialog: ProgressDialog
    private lateinit var job : Job
    /**
     * Built lazily on the first click, because activity is needed and the fragment is attached by
     * then. The factory's create is called directly, so the instance is not kept in a
     * ViewModelStore.
     */
    private val viewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory(activity!!.application).create(AuthViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built once per fragment and not cancelable. It stays visible until one of the response
        // branches below dismisses it.
        progressDialog = ProgressDialog(activity)
        progressDialog.setTitle("Logging In")
        progressDialog.setMessage("Please Wait...")
        progressDialog.setCancelable(false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_user_login, container, false)
        userName = view.findViewById<TextInputEditText>(R.id.et_username)
        mobileNumber = view.findViewById<TextInputEditText>(R.id.et_user_password)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<CircularProgressButton>(R.id.btn_submit).setOnClickListener {
            var success = true
            // Only the first empty field gets an error. For example, with both fields empty, only
            // userName is marked until it is filled and the button is pressed again.
            if (userName.text.isEmpty()) {
                success = false
                userName.error = "Please Enter Client Id"
            } else if (mobileNumber.text.isEmpty()) {
                success = false
                mobileNumber.error = "Please Enter Mobile Number"
            }
            if (success) {
                // Clears every stored preference before a new attempt, so no earlier token, client
                // id or login flag survives a failed login.
                PreferenceHelper.editor.clear().commit()
                progressDialog.show()
                val token = AuthRequest("YOUR_API_USERNAME", "YOUR_API_PASSWORD", "")
                // Outer coroutine for the token request. Its failure handler is given a callback
                // that dismisses the dialog.
                GlobalScope.async {
                    val tokenResponse = viewModel.getToken(token).await()
                    if (tokenResponse.isSuccessful) {
                        val data = tokenResponse.body()
                        // The token is committed before verifyClient is started, so the second
                        // request begins only after the token is stored.
                        PreferenceHelper.editor.putString("access_token", data?.tokenString!!).commit()
                        // Nested coroutine for client verification. It is launched only after a
                        // successful token response and has its own failure handler that also
                        // dismisses the dialog.
                        job = GlobalScope.async {
                            val response = viewModel.verifyClient(
                                UserRequestBody(
                                    userName.text.toString(),
                                    mobileNumber.text.toString())
                            ).await()
                            if (response.isSuccessful) {
                                println("code ${response.body()!!.responseCode}")
                                // A case-insensitive match on "100" is the only success code. Any
                                // other code shows the body's responseDescription instead.
                                if (response.body()!!.responseCode.equals("100", true)) {
                                    activity!!.runOnUiThread {
                                        progressDialog.dismiss()
                                        val data1 = response.body()!!
                                        // client_id and isUserLogin are written only on this path,
                                        // next to the access token from the first step.
                                        PreferenceHelper.editor.putString("client_id", data1.clientId!!).commit()

                                        PreferenceHelper.editor.putBoolean("isUserLogin", true).commit()
                                        val intent = Intent(activity, UserDashboardActivity::class.java)
                                        intent.putExtra("USER", data1)

                                        startActivity(intent)
                                        // Finishing the hosting activity removes the login screen
                                        // from the back stack once the dashboard starts.
                                        activity!!.finish()
                                    }
                                } else {
                                    activity!!.runOnUiThread {
                                        progressDialog.dismiss()
                                        Toast.makeText(
                                            activity!!,
                                            response.body()!!.responseDescription!!,
                                            Toast.LENGTH_LONG
                                        )
                                            .show()
                                    }
                                }
                            } else {
                                activity!!.runOnUiThread {
                                    progressDialog.dismiss()
                                    Toast.makeText(activity!!, "Error", Toast.LENGTH_LONG)
                                        .show()
                                }
                            }
                        }.showFailure(activity) { progressDialog.dismiss() }
                    } else {
                        // The error body is read to a string on the coroutine before switching to
                        // the UI thread, which only shows the toast.
                        val errorMsg = tokenResponse.errorBody()!!.string()
                        activity!!.runOnUiThread {
                            progressDialog.dismiss()
                            Toast.makeText(activity!!, errorMsg, Toast.LENGTH_LONG).show()
                        }
                    }

                }.showFailure(activity) { progressDialog.dismiss() }
            }
        }
    }
}
