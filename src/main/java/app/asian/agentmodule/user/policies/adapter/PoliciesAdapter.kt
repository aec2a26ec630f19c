/*
 * Turns a list of policies into rows. onCreateViewHolder inflates a row and caches its text views
 * in MyHolder. onBindViewHolder copies one policy's fields into them as labelled text and gives
 * the row a PolicyItemClickListener for that policy. The parent's context is saved when a holder
 * is made, and the listener starts the detail screen from it.
 */
package app.asian.agentmodule.user.policies.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.asian.agentmodule.user.policies.PolicyResponse
import app.insurance.valrelor.R

class PoliciesAdapter(private val policyResponseList : List<PolicyResponse>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    lateinit var context : Context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The listener reads this context, and RecyclerView always creates a holder before any row
        // can be tapped.
        context=parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.user_policy_list_item, null)
        return MyHolder(view)
    }

    override fun getItemCount(): Int {
        return policyResponseList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MyHolder).let {
            val policy = policyResponseList[position]
            it.policyNumber.text = policy.policyNumber
            // For example, planId 12 and planName "Life" give "12. Life". toString() on a null
            // value puts the word "null" in the row.
            it.policyName.text = policy.planId.toString()+". "+policy.planName.toString()
            it.term.text = "Term:  "+ policy.term.toString()
            it.paymode.text = "PayMode:  "+ policy.policyPremiumFrequency.toString()
            it.sumAssured.text = "SumAssured: "+ policy.policySumAssured.toString()
            it.insuree.text = policy.clientName.toString()
            // A new listener is set on every bind, so a recycled row opens the policy it now
            // shows.
            it.itemView.setOnClickListener(PolicyItemClickListener(this,policy))
        }
    }

    /**
     * Looks up each text view once per row, so binding does not repeat findViewById.
     */
    class MyHolder(view: View) : RecyclerView.ViewHolder(view) {
        val policyNumber: TextView
        val policyName: TextView
        val term: TextView
        val paymode: TextView
        val insuree: TextView
        val sumAssured: TextView
        init {
            policyNumber = view.findViewById<TextView>(R.id.tv_policy_no)
            policyName = view.findViewById<TextView>(R.id.tv_policy_name)
            term = view.findViewById<TextView>(R.id.tv_policy_term)
            paymode = view.findViewById<TextView>(R.id.tv_policy_paymode)
            val branch = view.findViewById<TextView>(R.id.tv_policy_branch)
            insuree = view.findViewById<TextView>(R.id.tv_policyholder)
            sumAssured = view.findViewById<TextView>(R.id.tv_policy_sum)
        }
    }


}
