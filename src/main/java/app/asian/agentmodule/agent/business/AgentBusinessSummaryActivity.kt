/*
 * Lets an agent pick a date range and fetch a policy summary for it. The two date labels and the
 * submit button all route to onClick. A label click opens a date picker that rewrites
 * fromDateString or toDateString along with its label. A submit click sends those strings, the
 * stored agent code and the mobile number through AgentViewModel. A successful response fills the
 * recycler view with a PolicySummaryAdapter, and taps on its rows come back to setProduct.
 * progressDialog, built in onCreate, is shown on submit and dismissed in both response branches
 * and in the showFailure callback.
 */
package app.asian.agentmodule.agent.business

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.asian.agentmodule.agent.business.adapter.PolicySummaryAdapter
import app.asian.agentmodule.agent.business.adapter.onSummaryClickListener
import app.asian.agentmodule.agent.view_model.AgentViewModel
import app.asian.agentmodule.https.PreferenceHelper
import app.asian.agentmodule.user.policies.PolicyResponse
import app.asian.agentmodule.utils.showFailure
import app.insurance.valrelor.R
import com.google.gson.Gson
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import java.util.Calendar
import java.util.Locale

class AgentBusinessSummaryActivity : AppCompatActivity(), View.OnClickListener, onSummaryClickListener {

    /**
     * Both date labels are click targets, and onClick tells them apart by comparing the clicked
     * view with these fields.
     */
    lateinit var fromDate: TextView
    lateinit var toDate: TextView
    lateinit var progressDialog: ProgressDialog
    /**
     * The first use happens on submit, inside the background coroutine. Calling the factory's
     * create directly builds a new AgentViewModel instead of taking one from a ViewModelStore.
     */
    val viewModel: AgentViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory(application).create(AgentViewModel::class.java)
    }
    /**
     * Kept in yyyy-MM-dd form, both in the defaults and in picker results. The same strings go
     * into the request and into the AgentPoliciesActivity extras.
     */
    internal var fromDateString = "2019-01-01"
    internal var toDateString = "2019-02-20"
    private var job: Job?=null

    override fun onClick(v: View?) {
        if (v == fromDate) {
            val datePickerDialog = DatePickerDialog.OnDateSetListener { view, myear, monthOfYear, dayOfMonth ->
                fromDateString = "%d-%02d-%02d".format(Locale.US, myear, monthOfYear + 1, dayOfMonth)
                fromDate.text = "From:\n" + fromDateString
            }

            val startCalendar = Calendar.getInstance()
            // The picker always opens on 1 January 2019, whatever was picked before.
            startCalendar.set(2019, Calendar.JANUARY, 1)
            val year = startCalendar.get(Calendar.YEAR)
            val month = startCalendar.get(Calendar.MONTH)
            val day = startCalendar.get(Calendar.DAY_OF_MONTH)
            val dialog = DatePickerDialog(this, R.style.datepicker, datePickerDialog, year, month, day)
            val datePicker = dialog.datePicker
            val maxDateCalendar = Calendar.getInstance()
            // Today minus one day, so the latest date that can be picked is yesterday.
            maxDateCalendar.add(Calendar.DAY_OF_MONTH, -1)
            datePicker.maxDate = maxDateCalendar.timeInMillis
            dialog.show()
        } else if (v == toDate) {
            // Uses the same start, format and maximum date as the from branch, but writes
            // toDateString and the To label.
            val datePickerDialog = DatePickerDialog.OnDateSetListener { view, myear, monthOfYear, dayOfMonth ->
                toDateString = "%d-%02d-%02d".format(Locale.US, myear, monthOfYear + 1, dayOfMonth)
                toDate.text = "To:\n" + toDateString
            }

            val startCalendar = Calendar.getInstance()
            startCalendar.set(2019, Calendar.JANUARY, 1)
            val year = startCalendar.get(Calendar.YEAR)
            val month = startCalendar.get(Calendar.MONTH)
            val day = startCalendar.get(Calendar.DAY_OF_MONTH)
            val dialog = DatePickerDialog(this, R.style.datepicker, datePickerDialog, year, month, day)
            val datePicker = dialog.datePicker
            val maxDateCalendar = Calendar.getInstance()
            maxDateCalendar.add(Calendar.DAY_OF_MONTH, -1)
            datePicker.maxDate = maxDateCalendar.timeInMillis
            dialog.show()
        } else if (v == findViewById<Button>(R.id.btn_submit)) {
            progressDialog.show()
            // GlobalScope ties the request to no lifecycle, so it keeps running after the activity
            // stops.
            job = GlobalScope.async {
                // PreferenceHelper.pref must be set before submit. Either value is null if it was
                // never stored and is passed on as is.
                val agentNumber = PreferenceHelper.pref!!.getString("agent_code", null)
                val mobileNumber = PreferenceHelper.pref!!.getString("mobile_number", null)
                // Dates are sent as yyyy-MM-dd, the defaults' form. The last field is always an
                // empty string.
                val businessRequestBody = BusinessRequestBody(agentNumber, mobileNumber, fromDateString, toDateString, "")
                // await suspends until the call returns. A thrown error leaves this block and is
                // handled by showFailure.
                val response = viewModel.getAgentPolicySummary(businessRequestBody).await()
                if (response.isSuccessful) {
                    var json = Gson().toJson(response.body()!!)
                    println(json)
                    val agentPolicySummary = response.body()!!
                    // The view changes are posted to the main thread because this block runs on a
                    // background dispatcher.
                    runOnUiThread {
                        findViewById<RecyclerView>(R.id.agent_policies_summary_recycler_view).layoutManager = LinearLayoutManager(this@AgentBusinessSummaryActivity)
                        // The activity is passed as the adapter's listener, so row taps reach
                        // setProduct.
                        findViewById<RecyclerView>(R.id.agent_policies_summary_recycler_view).adapter = PolicySummaryAdapter(agentPolicySummary, this@AgentBusinessSummaryActivity)
                    }
                    progressDialog.dismiss()

                } else {
                    // For a non-success status the error body is only printed, and the list keeps
                    // what it showed before.
                    var json = response.errorBody()!!.string()
                    println(json)
                    progressDialog.dismiss()
                }
            }.showFailure(this) { progressDialog.dismiss() }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agent_business_summary)

        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        fromDate = findViewById(R.id.tv_from)
        toDate = findViewById(R.id.tv_to)

        fromDate.text = "From:\n" + fromDateString
        toDate.text = "To:\n" + toDateString
        fromDate.setOnClickListener(this)
        toDate.setOnClickListener(this)
        findViewById<Button>(R.id.btn_submit).setOnClickListener(this)

        progressDialog = ProgressDialog(this)
        progressDialog.setTitle("Loading")
        progressDialog.setMessage("Please Wait...")
        // The dialog cannot be dismissed by the user. It stays up until one of the response
        // branches, or a failed request, dismisses it.
        progressDialog.setCancelable(false)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true; }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onStop() {
        super.onStop()

    }
    /**
     * Sends the tapped policy with the range now held in the fields. That range may differ from
     * the one used to load the list if the dates were changed after submit.
     */
    override fun setProduct(policyResponse: PolicyResponse) {
        val intent = Intent(this,AgentPoliciesActivity::class.java)
        intent.putExtra("policy",policyResponse)
        intent.putExtra("fromDateString",fromDateString)
        intent.putExtra("toDateString",toDateString)
        startActivity(intent)
    }

}
