/*
 * Shows one row per due renewal payment in a RecyclerView: onCreateViewHolder inflates a due-date
 * row and wraps it in MyHolder, and onBindViewHolder fills that row's text views from the
 * DuePayment at its position, putting a label before most values.
 */
package app.asian.agentmodule.user.renewal

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.asian.agentmodule.user.renewal.model.DuePayment
import app.insurance.valrelor.R

/**
 * The list can be reassigned, but nothing here calls a notify method, so a caller that swaps it
 * must notify the adapter for the rows to refresh.
 */
class DueAdapter(var duePaymentList: List<DuePayment>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return duePaymentList.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns a MyHolder for every view type.
        val holder :MyHolder = holder as MyHolder
        val data = duePaymentList[position]

        holder.policyNumber.text= data.policyNumber
        holder.policyName.text= data.productName.toString()
        // Field names follow the layout's view ids, not the data: term shows the installment,
        // branch the renewal deadline, sumAssured the premium and insuree the agent code.
        holder.term.text="Installment:  "+data.installment
        holder.paymode.text="Client ID:  "+data.clientId
        holder.branch.text="Next Due Date: "+data.renewalDeadlineDate
        holder.sumAssured.text="Amount: "+data.premiumAmount.toString()
        holder.insuree.text="AgentCode: "+data.agentCode
        holder.phone.text="Phone: "+data.mobileNo


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.due_date_list_item, null)
        return MyHolder(view)
    }

    /**
     * Finds the eight text views once when a row is created, so binding a recycled row only sets
     * text.
     */
    class MyHolder(view: View) : RecyclerView.ViewHolder(view) {
        val policyNumber: TextView = view.findViewById(R.id.tv_policy_no)
        val policyName: TextView = view.findViewById(R.id.tv_policy_name)
        val term: TextView = view.findViewById(R.id.tv_policy_term)
        val paymode: TextView = view.findViewById(R.id.tv_policy_paymode)
        val branch: TextView = view.findViewById(R.id.tv_policy_branch)
        val insuree: TextView = view.findViewById(R.id.tv_policyholder)
        val sumAssured: TextView = view.findViewById(R.id.tv_policy_sum)
        val phone: TextView = view.findViewById(R.id.tv_phone)

    }
}
