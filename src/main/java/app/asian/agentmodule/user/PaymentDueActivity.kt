/*
 * Shows payment-due notices in a vertical RecyclerView, reusing NotificationAdapter. In onCreate,
 * one fixed Message is added to the list, the layout manager is set, and then the adapter is
 * attached. The up arrow acts like back.
 */
package app.asian.agentmodule.user

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.asian.agentmodule.notification.Message
import app.asian.agentmodule.notification.adapter.NotificationAdapter
import app.insurance.valrelor.R
import kotlinx.android.synthetic.main.activity_payment_due.*

class PaymentDueActivity : AppCompatActivity() {

    // The adapter is given this same list, so it displays whatever the list holds.
    private var messageList: ArrayList<Message> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_payment_due)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The only entry, with a title and a due-date line.
        messageList.add(Message("Payment Due Near", "Due at 2019-03-03"))
        payment_due_recycerView.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        payment_due_recycerView.adapter = NotificationAdapter(messageList)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            // Handles the up arrow enabled in onCreate by going back.
            android.R.id.home -> {
                onBackPressed();true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
}
