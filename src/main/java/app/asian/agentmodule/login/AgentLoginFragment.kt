/*
 * Validates the agent code and mobile number fields, then runs a two-step login. The first step
 * requests a token through AuthViewModel.getToken and stores it in PreferenceHelper under two
 * keys. The second step calls verifyAgent, and on response code "100" it saves the agent's details
 * and opens AgentDashboardActivity. Both network steps run in GlobalScope coroutines, so toasts
 * and dialog dismissal are posted back with runOnUiThread. The preference editor is cleared and
 * committed before every attempt.
 */
package app.asian.agentmodule.login

import android.app.ProgressDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast
import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.asian.agentmodule.agent.AgentDashboardActivity
import app.asian.agentmodule.https.PreferenceHelper
import app.asian.agentmodule.token.model.AgentLoginRequest
import app.asian.agentmodule.token.model.AuthRequest
import app.asian.agentmodule.token.viewmodel.AuthViewModel
import app.asian.agentmodule.utils.showFailure
import app.insurance.valrelor.R
import br.com.simplepass.loadingbutton.customViews.CircularProgressButton
import com.google.gson.Gson
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class AgentLoginFragment : Fragment() {

    lateinit var progressDialog: ProgressDialog
    /**
     * Created on first access, which happens inside the coroutine; activity!! throws if the
     * fragment is detached by then.
     */
    private val viewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory(activity!!.application)
            .create(AuthViewModel::class.java)
    }


    lateinit var userName: EditText

    lateinit var mobileNumber: EditText

        override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built once per fragment instance and made non-cancelable; the verification failure paths
        // dismiss it.
        progressDialog = ProgressDialog(getActivity())
        progressDialog.setTitle("Logging In")
        progressDialog.setMessage("Please Wait...")
        progressDialog.setCancelable(false)

    }

  override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_agent_login, container, false)
        // These lateinit fields are set here, before onViewCreated attaches the click handler that
        // reads them.
        userName = view.findViewById(R.id.et_username)
        mobileNumber = view.findViewById(R.id.et_user_password)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Holds the verification coroutine that is started once a token arrives.
     */
    var job: Job? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        view.findViewById<CircularProgressButton>(R.id.btn_submit).setOnClickListener {

            // Only emptiness is checked, so whitespace-only input passes; the agent code is
            // checked first, so one click flags at most one field.
            if (userName.text.isEmpty()) {
                userName.error = "Please Enter AgentCode"
            } else if (mobileNumber.text.isEmpty()) {
                mobileNumber.error = "Please Enter Mobile Number"
            } else {
                // Clearing and committing before the request keeps keys from an earlier attempt
                // from surviving a failed one.
                PreferenceHelper.editor.clear().commit()
                val uName = userName.text.toString()
                val mobilenumber = mobileNumber.text.toString()
                // The third argument is always "Agent" for this screen.
                val authRequest = AuthRequest(uName, mobilenumber, "Agent")
                GlobalScope.async {
                    val response = viewModel.getToken(authRequest).await()
                    // isSuccessful means an HTTP 2xx status; body()!! and tokenString!! throw if
                    // either is null.
                    if (response.isSuccessful) {
                        Log.d("TOKEN:", " received")
                        PreferenceHelper.editor
                            .putString("policy_number", response.body()!!.tokenString!!)
                            .commit()
                        PreferenceHelper.editor
                            .putString("access_token", response.body()!!.tokenString!!)
                            .commit()
                        // Nested so verification starts only after both token keys are committed;
                        // the fields are read again here instead of reusing uName and
                        // mobilenumber.
                        job = GlobalScope.async {

                            val response = viewModel.verifyAgent(
                                AgentLoginRequest(
                                    userName.text.toString(),
                                    mobileNumber.text.toString())
                            )
                                .await()
                            if (response.isSuccessful) {
                                // An HTTP success is not enough: only responseCode "100" counts as
                                // a login, and any other code shows responseDescription.
                                if (response.body()!!.responseCode == "100") {

                                    PreferenceHelper.editor
                                        .putString("agent_code", userName.text.toString()).commit()
                                    PreferenceHelper.editor
                                        .putString(
                                            "mobile_number",
                                            response.body()!!.mobileNumber.toString()
                                        ).commit()
                                    println("mobile ${response.body()!!.mobileNumber}")
                                    PreferenceHelper.editor
                                        .putBoolean("isAgentLogin", true).commit()
                                    val intent = Intent(context, AgentDashboardActivity::class.java)
                                    // The whole response body goes into the intent, so its type
                                    // must be one that putExtra accepts, such as Serializable or
                                    // Parcelable.
                                    intent.putExtra("agent", response.body()!!)
                                    startActivity(intent)
                                    // Finishing the host activity stops Back from returning to the
                                    // login screen.
                                    activity!!.finish()
                                } else {
                                    val description = response.body()!!.responseDescription!!
                                    activity!!.runOnUiThread {
                                        progressDialog.dismiss()
                                        Toast.makeText(activity!!, description, Toast.LENGTH_LONG)
                                            .show()
                                    }
                                }


                                // Runs after both responseCode branches, so the body is printed
                                // whether or not login succeeded.
                                val gson = Gson()
                                val json = gson.toJson(response.body()!!)
                                println(json)
                            } else {
                                // errorBody()!!.string() reads the error stream once and throws if
                                // the error body is null.
                                val description =
                                    response.errorBody()!!.string()
                                println(description)
                                activity!!.runOnUiThread {
                                    progressDialog.dismiss()
                                    Toast.makeText(activity!!, description, Toast.LENGTH_LONG)
                                        .show()
                                }
                            }
                        }.showFailure(activity)
                    } else {
                        // A wrong code or password is refused here, so its description is shown.
                        val description = response.errorBody()!!.string()
                        println(description)
                        // This token-failure path only shows a toast; unlike the verification
                        // paths, it does not touch progressDialog.
                        activity!!.runOnUiThread {
                            Toast.makeText(activity!!, description, Toast.LENGTH_LONG).show()
                        }
                    }


                }.showFailure(activity)


            }
        }
    }


}
