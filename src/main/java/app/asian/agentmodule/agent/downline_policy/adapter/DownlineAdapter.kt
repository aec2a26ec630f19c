/*
 * Shows a list of policy responses in a RecyclerView, one row per entry. onCreateViewHolder
 * inflates the row layout and stores the parent's context in a shared field. onBindViewHolder then
 * fills the holder's text views and attaches a click listener. That listener uses the stored
 * context to open the policy detail screen with the tapped policy as an extra. RecyclerView
 * creates a holder before binding it, so the field is set before any row can be clicked.
 */
package app.asian.agentmodule.agent.downline_policy.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.asian.agentmodule.user.policies.PolicyDetailActivity
import app.asian.agentmodule.user.policies.PolicyResponse
import app.insurance.valrelor.R

class DownlineAdapter(val policyResponseList : List<PolicyResponse>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Overwritten on every holder creation; click listeners read it when tapped, not when bound.
     */
    lateinit var context : Context

    override fun getItemCount(): Int {
        return policyResponseList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only MyHolder instances.
        val myHolder = holder as MyHolder
        val response = policyResponseList[position]

        myHolder.policyNumber.text = response.policyNumber
        // For example, plan id 12 and plan name Endowment show as "12. Endowment".
        myHolder.policyName.text = "${response.planId}. ${response.planName}"
        myHolder.term.text = "Term:  ${response.term}"
        myHolder.paymode.text = "PayMode:  ${response.policyPremiumFrequency}"
        myHolder.branch.text = "${response.agentBranchName}  (${response.agentBranchCode})"
        myHolder.sumAssured.text = "SumAssured: ${response.policySumAssured}"
        myHolder.insuree.text = "Agent Name: ${response.agentFirstName} ${response.agentLastName}"

        myHolder.itemView.setOnClickListener {
            val intent = Intent(context, PolicyDetailActivity::class.java)
            // Each listener captures its own row's response, so a tap opens the policy at that
            // position.
            intent.putExtra("policy",response)
            context.startActivity(intent)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val v = LayoutInflater.from(parent.context).inflate(R.layout.user_policy_list_item,null)
        return MyHolder(v)
    }

    class MyHolder(v: View) : RecyclerView.ViewHolder(v){
        /**
         * Views are looked up once per holder, so binding only sets text.
         */
        val policyNumber = v.findViewById<TextView>(R.id.tv_policy_no)
        val insuree = v.findViewById<TextView>(R.id.tv_policyholder)
        val policyName = v.findViewById<TextView>(R.id.tv_policy_name)
        val term = v.findViewById<TextView>(R.id.tv_policy_term)
        val paymode = v.findViewById<TextView>(R.id.tv_policy_paymode)
        val branch = v.findViewById<TextView>(R.id.tv_policy_branch)
        val sumAssured = v.findViewById<TextView>(R.id.tv_policy_sum)
    }
}
