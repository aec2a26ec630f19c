/*
 * Shows an agent's policies for a date range fetched from the server. onCreate reads a
 * PolicyResponse and two date strings from the launching intent and shows a blocking progress
 * dialog. A background coroutine then builds a BusinessRequestBody from the stored agent code and
 * mobile number, those dates and the policy's installment type, and awaits the view model's
 * getAgentPolicies result. A non-empty list is bound to a PoliciesAdapter on the UI thread; an
 * empty one reveals tv_error. The job field links the coroutine started in onCreate to the cancel
 * in onDestroy.
 */
package app.asian.agentmodule.agent.business

import android.app.ProgressDialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.asian.agentmodule.agent.view_model.AgentViewModel
import app.asian.agentmodule.https.PreferenceHelper
import app.asian.agentmodule.user.policies.PolicyResponse
import app.asian.agentmodule.user.policies.adapter.PoliciesAdapter
import app.asian.agentmodule.utils.showFailure
import app.insurance.valrelor.R
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_agent_policies.*
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import retrofit2.Response

class AgentPoliciesActivity: AppCompatActivity() {

    lateinit var job: Job

    /**
     * Filled from the "policy" extra in onCreate; only its installmentType is read, to fill the
     * request.
     */
    lateinit var policyResponse: PolicyResponse

    lateinit var progressDialog: ProgressDialog

    /**
     * The factory's create is called directly rather than through a ViewModelStore, so each
     * activity instance builds its own view model. Its first access is inside the coroutine.
     */
    val viewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory(application).create(AgentViewModel::class.java)
    }

    /**
     * These defaults apply only until onCreate overwrites both from the intent extras.
     */
    var fromDateString: String = "2016-04-12"
    var toDateString: String = "2016-05-12"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agent_policies)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        policyResponse = intent.getParcelableExtra("policy")

        fromDateString = intent.getStringExtra("fromDateString")

        toDateString = intent.getStringExtra("toDateString")

        progressDialog = ProgressDialog.show(this, "Loading", "Please Wait...")
        // Not cancelable by the user; each response branch, or a failed request, dismisses it.
        progressDialog.setCancelable(false)
        progressDialog.show()

        // Runs in GlobalScope, so the work is not tied to the activity lifecycle; the job is kept
        // so onDestroy can cancel it.
        job = GlobalScope.async {

            val agentViewModel = viewModel

            // The stored agent code and mobile number are null when their keys are missing, which
            // the nullable fields accept. pref!! throws if PreferenceHelper has no preferences
            // set.
            val body = BusinessRequestBody(
                    PreferenceHelper.pref!!.getString("agent_code", null),
                    PreferenceHelper.pref!!.getString("mobile_number", null),
                    fromDateString,
                    toDateString,
                    policyResponse.installmentType
            )

            val responseBodyDeferred: Deferred<Response<List<PolicyResponse>>> = agentViewModel.getAgentPolicies(body)

            // Suspends the coroutine, not the main thread, until the server answers.
            val response: Response<List<PolicyResponse>> = responseBodyDeferred.await()

            if (response.isSuccessful) {
                val gson = Gson()

                // A successful response is assumed to carry a body; a null body throws here inside
                // the coroutine.
                val agentPolicies: List<PolicyResponse> = response.body()!!

                println(gson.toJson(agentPolicies))

                // Views may only be changed on the main thread, and the coroutine runs on a
                // background dispatcher.
                runOnUiThread {
                    // For example, an empty list leaves the recycler view unbound and shows
                    // tv_error instead.
                    if (agentPolicies.size > 0) {

                        agent_policies_recycler_view.layoutManager = LinearLayoutManager(this@AgentPoliciesActivity)
                        agent_policies_recycler_view.adapter = PoliciesAdapter(agentPolicies)
                        tv_error.visibility = View.GONE
                    } else {

                        tv_error.visibility = View.VISIBLE
                    }
                }

                progressDialog.dismiss()

            } else {
                // The error body is read once and only printed, so the user sees just the dialog
                // closing.
                val errorResponse = response.errorBody()!!.string()
                println(errorResponse)

                progressDialog.dismiss()
            }
        }.showFailure(this) { progressDialog.dismiss() }
    }

    /**
     * The request starts only in onCreate, so it is cancelled only when the screen goes for good,
     * not when it is hidden.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The Up arrow enabled in onCreate acts like Back.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
