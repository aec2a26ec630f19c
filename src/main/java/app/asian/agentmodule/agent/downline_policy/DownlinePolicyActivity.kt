package app.asian.agentmodule.agent.downline_policy

import android.app.ProgressDialog
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.asian.agentmodule.agent.downline_policy.adapter.DownlineAdapter
import app.asian.agentmodule.agent.view_model.AgentViewModel
import app.asian.agentmodule.https.PreferenceHelper
import app.asian.agentmodule.token.model.RequestBody
import app.asian.agentmodule.utils.showFailure
import app.insurance.valrelor.R

import com.google.gson.Gson

import kotlinx.android.synthetic.main.activity_downline_policy.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class DownlinePolicyActivity : AppCompatActivity() {

    lateinit var progressDialog: ProgressDialog

    /**
     * Created on first access, which happens inside the background coroutine.
     */
    private val agentViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory.getInstance(application).create(
            AgentViewModel::class.java)
    }

    lateinit var job: Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_downline_policy)

        // ProgressDialog.show already displays the dialog. Not cancelable, so it stays up until
        // the response comes back or the request fails.
        progressDialog = ProgressDialog.show(this,"Loading","Please Wait...")
        progressDialog.setCancelable(false)
        progressDialog.show()

        // The request runs off the main thread. Views are touched only through runOnUiThread. The
        // job is kept so onDestroy can cancel it.
        job = GlobalScope.async {
            val response = agentViewModel.getAllDownlinePolicies(
                RequestBody(
                PreferenceHelper.agentCode,
                PreferenceHelper.mobileNo)
            ).await()

            if (response.isSuccessful){

                run {
                    println(Gson().toJson(response.body()!!))
                    runOnUiThread{
                        downline_recycler_view.layoutManager = LinearLayoutManager(this@DownlinePolicyActivity)
                        downline_recycler_view.adapter = DownlineAdapter(response.body()!!)
                    }
                }
                // Dismissed on both the success and the error branch once a response arrives.
                progressDialog.dismiss()

            } else{
                println(response.errorBody()!!.string())
                progressDialog.dismiss()
            }
        }.showFailure(this) { progressDialog.dismiss() }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the pending request once the activity is gone.
        job.cancel()
    }
}
