/*
 * Opens PolicyDetailActivity for a tapped policy. It puts the policy in the "policy" extra that
 * the detail screen reads and starts the activity from the adapter's saved context.
 */
package app.asian.agentmodule.user.policies.adapter

import android.content.Intent
import android.view.View
import app.asian.agentmodule.user.policies.PolicyDetailActivity
import app.asian.agentmodule.user.policies.PolicyResponse

class PolicyItemClickListener(
    private val adapter: PoliciesAdapter,
    private val policyResponse: PolicyResponse
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val intent = Intent(adapter.context, PolicyDetailActivity::class.java)
        intent.putExtra("policy",policyResponse)
        adapter.context.startActivity(intent)
    }
}
