/*
 * Receives the PolicyResponse of a summary row the user taps.
 */
package app.asian.agentmodule.agent.business.adapter

import app.asian.agentmodule.user.policies.PolicyResponse

interface onSummaryClickListener {

    fun setProduct(policyResponse: PolicyResponse)
}
