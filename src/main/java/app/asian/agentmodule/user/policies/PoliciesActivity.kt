/*
 * Shows the signed-in client's policies. onCreate reads the stored client id and sends it to the
 * policies endpoint on a background coroutine. A successful body is passed to
 * PoliciesSetViewRunnable on the UI thread, which fills the list. An error response only has its
 * body printed. The coroutine's Job is kept in job so that onDestroy can cancel it.
 */
package app.asian.agentmodule.user.policies

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.asian.agentmodule.https.PreferenceHelper
import app.asian.agentmodule.https.RestApi
import app.asian.agentmodule.user.ClientRequestBody
import app.asian.agentmodule.user.viewmodel.UserViewModel
import app.asian.agentmodule.utils.showFailure
import app.insurance.valrelor.R
import com.google.gson.Gson
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class PoliciesActivity : AppCompatActivity() {

    lateinit var job : Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_policies)

        val viewModel: UserViewModel = ViewModelProvider.AndroidViewModelFactory(application).create(UserViewModel::class.java)

        job= GlobalScope.async {
            // The !! throws if PreferenceHelper.pref has not been set before this screen opens.
            val response=RestApi().getUserPolicies(ClientRequestBody(PreferenceHelper.pref!!.getString("client_id",null))).await()
            if (response.isSuccessful){
                println(Gson().toJson(response.body()!!))
                // Views may only be touched on the main thread, so the list is built through
                // runOnUiThread and not inside the coroutine.
                runOnUiThread(PoliciesSetViewRunnable(this@PoliciesActivity,response.body()!!))
            }else {
                println(response.errorBody()!!.string())
            }
        }.showFailure(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The request is started only in onCreate, so it is cancelled only when the screen goes
        // for good, not when it is hidden.
        job.cancel()
    }
}
