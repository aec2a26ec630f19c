/*
 * Loads the client's payment history, from 2017-01-01 through the current date, on a GlobalScope
 * coroutine. It reads client_id from PreferenceHelper and awaits the UserViewModel call. A
 * successful body is handed to PaymentHistoryUpdater on the UI thread, and failures only print the
 * error body. The Job is kept so that onDestroy can cancel it, and showFailure is applied to the
 * same Deferred.
 */
package app.asian.agentmodule.user.payment_history

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.asian.agentmodule.https.PreferenceHelper
import app.asian.agentmodule.user.renewal.model.RenewalRequest
import app.asian.agentmodule.user.viewmodel.UserViewModel
import app.asian.agentmodule.utils.showFailure
import app.insurance.valrelor.R
import com.google.gson.Gson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async

class PaymentHistoryActivity : AppCompatActivity() {

    /**
     * Lazy, so the view model is created on first use inside the coroutine. It is a fresh instance
     * each time, not kept across configuration changes.
     */
    private val userViewModel: UserViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory(this.application).create(UserViewModel::class.java) }
    lateinit var job: Job

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_history)

        job = GlobalScope.async {
            // The !! throws if PreferenceHelper.pref has not been set. A missing client_id is
            // passed on to the request as null.
            val clientId = PreferenceHelper.pref!!.getString("client_id", null)
            // Payments up to today
            val today = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
            val paymentHistoryRequest = RenewalRequest(clientId, "2017-01-01", today)
            val getPaymentHistory = userViewModel.getPaymentHistory(paymentHistoryRequest)
            // Suspends this coroutine until the request's Deferred completes.
            val response = getPaymentHistory.await()

            if (response.isSuccessful) {
                // Print the raw response as JSON
                val json = Gson().toJson(response.body()!!)

                System.out.println(json)
                val body = response.body()!!
                // GlobalScope.async runs off the main thread, so the view updates are posted to
                // the UI thread.
                this@PaymentHistoryActivity.runOnUiThread(PaymentHistoryUpdater(this@PaymentHistoryActivity, body))

            } else {
                System.out.println(response.errorBody()!!.string())
            }
        }.showFailure(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }
}
