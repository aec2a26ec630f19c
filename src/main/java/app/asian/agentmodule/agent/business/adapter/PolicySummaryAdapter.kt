/*
 * Lists PolicyResponse items as summary cards and reports a tapped card through
 * onSummaryClickListener. onBindViewHolder fills five TextViews with labelled values from the item
 * at the position and attaches a click listener that passes that same item to setProduct.
 */
package app.asian.agentmodule.agent.business.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.asian.agentmodule.user.policies.PolicyResponse
import app.insurance.valrelor.R

class PolicySummaryAdapter(
        private val policyResponseList: List<PolicyResponse>,
        private val onSummaryClickListener: onSummaryClickListener
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return policyResponseList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.summary_policy_list_item, null)
        return MyHolder(view)
    }

    /**
     * The view named policyNumber receives the agent code; the policy number itself goes into
     * paymode after a label.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyHolder).policyNumber.text = policyResponseList[position].agentCode
        // Only the exact value "F" shows First; every other value shows Renewal.
        if (policyResponseList[position].installmentType.equals("F")) {
            holder.policyName.text = "First"
        } else
            holder.policyName.text = "Renewal"

        holder.term.text = "Premium:  " + policyResponseList[position].policyPremium

        holder.paymode.text = "Policy No:  " + policyResponseList[position].policyNumber

        holder.sumAssured.text = "SumAssured: " + policyResponseList[position].policySumAssured
        // Captured per bind, so a recycled view reports the item it was last bound to.
        val policyResponse = policyResponseList[position]
        holder.itemView.setOnClickListener {
            onSummaryClickListener.setProduct(policyResponse)
        }
    }

    /**
     * Nested rather than inner, so holders keep no reference to the adapter.
     */
    class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val policyNumber = itemView.findViewById<TextView>(R.id.tv_policy_name)
        val policyName = itemView.findViewById<TextView>(R.id.tv_installment_type)
        val term = itemView.findViewById<TextView>(R.id.tv_policy_term)
        val paymode = itemView.findViewById<TextView>(R.id.tv_policy_paymode)
        val sumAssured = itemView.findViewById<TextView>(R.id.tv_policy_sum)
    }
}
