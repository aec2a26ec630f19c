/*
 * A Runnable that PaymentHistoryActivity posts to the UI thread. It shows the fetched payments in
 * the RecyclerView, or shows the error text when the list is empty.
 */
package app.asian.agentmodule.user.payment_history

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.asian.agentmodule.user.renewal.DueAdapter
import app.asian.agentmodule.user.renewal.model.DuePayment
import app.insurance.valrelor.R

class PaymentHistoryUpdater(
    private val activity: PaymentHistoryActivity,
    private val body: List<DuePayment>) : Runnable {

    override fun run() {
        // For a non-empty list it hides tv_error and binds a vertical LinearLayoutManager and a
        // DueAdapter. For an empty list it only shows tv_error and leaves the RecyclerView without
        // an adapter.
        if (body.size > 0) {
            activity.findViewById<TextView>(R.id.tv_error).visibility = View.GONE
            activity.findViewById<RecyclerView>(R.id.payment_history_recyclerview).layoutManager =
                LinearLayoutManager(activity)
            activity.findViewById<RecyclerView>(R.id.payment_history_recyclerview).adapter =
                DueAdapter(body)
        } else {
            activity.findViewById<TextView>(R.id.tv_error).visibility = View.VISIBLE
        }
    }

}
