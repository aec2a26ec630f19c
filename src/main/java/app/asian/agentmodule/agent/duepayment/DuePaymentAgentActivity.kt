/*
 * Lets an agent choose a date range and then loads the due renewal payments for the agent code
 * kept in preferences. onCreate shows the two default dates and routes clicks on both date labels
 * and the submit button to onClick. A date label click opens a picker that rewrites that label's
 * date string. Submit shows the progress dialog and starts a coroutine that awaits the view
 * model's renewal request. On the UI thread it then fills the recycler view with DueAdapter or
 * shows the error label. onDestroy cancels the request job if one was ever started.
 */
package app.asian.agentmodule.agent.duepayment

import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.asian.agentmodule.agent.duepayment.model.RenewalAgentRequest
import app.asian.agentmodule.agent.view_model.AgentViewModel
import app.asian.agentmodule.https.PreferenceHelper
import app.asian.agentmodule.user.renewal.DueAdapter
import app.asian.agentmodule.utils.showFailure
import app.insurance.valrelor.R
import com.google.gson.Gson
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import java.util.Calendar
import java.util.Locale

class
DuePaymentAgentActivity : AppCompatActivity() ,View.OnClickListener {


        // Created through the application-scoped factory on first access, which happens inside the
        // request coroutine on the first submit.
        private val agentViewModel by lazy { /*agent viewModel*/
            ViewModelProvider.AndroidViewModelFactory.getInstance(this.application).create(
                AgentViewModel::class.java
            )
        }
    // Assigned only when submit is pressed, so onDestroy must check isInitialized first; a later
    // submit replaces the reference to an earlier job.
    lateinit var job: Job


    lateinit var fromDate: TextView
    lateinit var toDate: TextView
    // These yyyy-MM-dd strings are sent unchanged if the user never opens a picker, and the picker
    // listeners write the same format.
    var fromDateString = "2017-04-12"
    var toDateString = "2019-02-20"

        /*Progress Dialog in loading data*/
        lateinit var progressDialog: ProgressDialog

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            setContentView(R.layout.activity_due_payment_agent)
            fromDate = findViewById(R.id.tv_from)
            toDate = findViewById(R.id.tv_to)
            fromDate.text = "From:\n"+fromDateString
            toDate.text = "To:\n"+toDateString

            fromDate.setOnClickListener(this)
            toDate.setOnClickListener(this)
            val submit: Button = findViewById(R.id.btn_submit)
            submit.setOnClickListener(this)
            progressDialog = ProgressDialog(this)
            progressDialog.setTitle("Loading")
            progressDialog.setMessage("Please Wait...")
            // The user cannot dismiss the dialog; the response handling below, or a failed
            // request, closes it.
            progressDialog.setCancelable(false)

        }

    override fun onDestroy() {

        super.onDestroy()
        // Without this guard, closing the screen before any submit would throw, because the
        // lateinit job was never assigned.
        if (::job.isInitialized) {
            job.cancel()
        }
    }
    override fun onClick(v: View?) {

        if (v == fromDate) {
            // DatePicker months are zero-based, hence month + 1; picking year 2019, month 0, day 5
            // stores "2019-01-05".
            val dateListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                fromDateString = "%d-%02d-%02d".format(Locale.US, year, month + 1, dayOfMonth)
                fromDate.text = "From:\n"+fromDateString


            }
            val calendar = Calendar.getInstance()
            // The picker always opens on 1 January 2019, whatever date is currently stored.
            calendar.set(2019, Calendar.JANUARY, 1)
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val dialog = DatePickerDialog(this, R.style.datepicker, dateListener, year, month, day)
            val dateP = dialog.datePicker
            val cal = Calendar.getInstance()
            // The latest selectable day is yesterday by the device clock, so today and future
            // dates cannot be picked.
            cal.add(Calendar.DATE, -1)
            dateP.maxDate = cal.timeInMillis
            dialog.show()

        }
        else if (v == toDate) {
            // Same picker setup as the from-date branch, but the result updates only the to-date
            // string and label.
            val dateListener = DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                toDateString = "%d-%02d-%02d".format(Locale.US, year, month + 1, dayOfMonth)
                toDate.text = "To:\n"+toDateString

            }
            val calendar = Calendar.getInstance()
            calendar.set(2019, Calendar.JANUARY, 1)
            val year = calendar.get(Calendar.YEAR)
            val month = calendar.get(Calendar.MONTH)
            val day = calendar.get(Calendar.DAY_OF_MONTH)
            val dialog = DatePickerDialog(this, R.style.datepicker, dateListener, year, month, day)
            val dateP = dialog.datePicker
            val cal = Calendar.getInstance()
            cal.add(Calendar.DATE, -1)
            dateP.maxDate = cal.timeInMillis
            dialog.show()

        }
        else if (v == findViewById<Button>(R.id.btn_submit)) {

            // Shown before the coroutine starts, and it cannot be cancelled by the user.
            progressDialog.show()

            // The strings are copied now, so dates picked while the request is running do not
            // change this request.
            val fromDate = fromDateString
            val toDate = toDateString

            /*load due payments in the background*/
            job = GlobalScope.async {

                // Read on the background thread; a missing key yields null, which goes into the
                // request unchanged.
                val agentCode = PreferenceHelper.pref!!.getString("agent_code", null)

                /*response from rest*/
                val renewal_agentResponse = agentViewModel.getRenewalAgent(
                    RenewalAgentRequest(agentCode, fromDate, toDate))
                // Suspends until the view model's deferred response arrives.
                val response_body = renewal_agentResponse.await()

                if (response_body.isSuccessful) {
                    val gson = Gson()
                    val json = gson.toJson(response_body.body()!!)
                    println(json)
                    val result = response_body.body()!!


                    // The coroutine runs off the main thread, so every view change is posted to
                    // the UI thread.
                    runOnUiThread {


                        // An empty result list hides nothing and instead shows the error label,
                        // the same as a failed response.
                        if (result.count() > 0) {
                            val recyclerView = findViewById<RecyclerView>(R.id.due_recycler_view)
                            recyclerView.layoutManager =
                                LinearLayoutManager(this@DuePaymentAgentActivity)
                            recyclerView.adapter = DueAdapter(result)
                            findViewById<TextView>(R.id.tv_error).visibility = View.GONE
                        }
                        else {
                            findViewById<TextView>(R.id.tv_error).visibility = View.VISIBLE

                        }
                    }
                    progressDialog.dismiss()

                }
                else {
                    // An unsuccessful response prints its error body and then shows the error
                    // label.
                    println(response_body.errorBody()!!.string())
                    progressDialog.dismiss()

                    runOnUiThread {
                        findViewById<TextView>(R.id.tv_error).visibility = View.VISIBLE
                    }

                }

            }.showFailure(this) { progressDialog.dismiss() }
        }

        }


    }
