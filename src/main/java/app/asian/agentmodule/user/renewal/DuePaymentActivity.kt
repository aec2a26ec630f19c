/*
 * Loads the stored client's due renewals and lists them. onCreate starts a background coroutine
 * that reads the client id, requests renewals from a fixed start date to one year ahead, then on
 * the UI thread fills due_recycler_view with a DueAdapter or shows tv_error. The error view also
 * appears on an empty list or an unsuccessful response, and the lambda passed to showFailure shows
 * it too. onDestroy cancels the coroutine.
 */
package app.asian.agentmodule.user.renewal

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import app.asian.agentmodule.https.PreferenceHelper
import app.asian.agentmodule.https.RestApi
import app.asian.agentmodule.user.renewal.model.RenewalRequest
import app.asian.agentmodule.user.viewmodel.UserViewModel
import app.asian.agentmodule.utils.showFailure
import app.insurance.valrelor.R

import kotlinx.android.synthetic.main.activity_due_payment.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DuePaymentActivity : AppCompatActivity() {

    val viewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory(application).create(UserViewModel::class.java)
    }

    lateinit var job: Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_due_payment)



        job = GlobalScope.async {
            // pref!! throws if PreferenceHelper has not set pref yet, while a missing client_id
            // yields null, which goes into the request as is.
            val clientId = PreferenceHelper.pref!!.getString("client_id", null)
            // Dues up to a year from today, as a yearly premium falls due within a year
            val until = Calendar.getInstance().apply { add(Calendar.YEAR, 1) }.time
            // Locale.US keeps the end date as plain ASCII digits in yyyy-MM-dd form, whatever the
            // device locale is.
            val renewalRequest = RenewalRequest(clientId, "2017-01-01", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(until))

            val myRequest = RestApi().getRenewal(renewalRequest)
            val response = myRequest.await()
            if (response.isSuccessful) {
                val data = response.body()!!

                // GlobalScope.async runs off the main thread, so every view change is posted to
                // the UI thread.
                runOnUiThread {
                    if (data.size > 0) {
                        tv_error.visibility =View.GONE
                        due_recycler_view.layoutManager = LinearLayoutManager(this@DuePaymentActivity)
                        due_recycler_view.adapter=DueAdapter(data)
                    } else {
                        tv_error.visibility =View.VISIBLE

                    }
                }

            } else {
                // A reply outside the 2xx range has its error body read and printed, and then the
                // error view is shown.
                val error = response.errorBody()!!.string()
                println(error)
                runOnUiThread {
                    tv_error.visibility =View.VISIBLE
                }
            }
        }.showFailure(this) { tv_error.visibility = View.VISIBLE }


    }

    override fun onDestroy() {
        super.onDestroy()

        // Cancels the request coroutine at its next suspension point, such as await, so its result
        // is not applied after the screen is gone; job is always assigned in onCreate before this
        // runs.
        job.cancel()
    }
}
