/*
 * Exposes four agent-side network calls. Each builds a new RestApi and returns its Deferred
 * Retrofit Response unchanged, so callers must await it and check the status and body themselves.
 * The policy calls yield lists of PolicyResponse, and the renewal call yields a list of
 * DuePayment.
 */
package app.asian.agentmodule.agent.view_model

import androidx.lifecycle.ViewModel
import app.asian.agentmodule.agent.business.BusinessRequestBody
import app.asian.agentmodule.agent.duepayment.model.RenewalAgentRequest
import app.asian.agentmodule.https.RestApi
import app.asian.agentmodule.token.model.RequestBody
import app.asian.agentmodule.user.policies.PolicyResponse
import app.asian.agentmodule.user.renewal.model.DuePayment
import kotlinx.coroutines.Deferred
import retrofit2.Response

/**
 * This class has no state. As a ViewModel, it survives configuration changes when
 * obtained through a ViewModelProvider.
 */
class AgentViewModel : ViewModel() {

    /**
     * Takes the token-module RequestBody, unlike the summary and agent-policy calls below, which
     * take BusinessRequestBody.
     */
    fun getAllDownlinePolicies(body: RequestBody): Deferred<Response<List<PolicyResponse>>> {
        return RestApi()
            .getDownlinePolicies(body)
    }

    /**
     * The request carries the agent code and the from/to date range.
     */
    fun getRenewalAgent(request: RenewalAgentRequest): Deferred<Response<List<DuePayment>>> {
        return RestApi()
            .getRenewalAgent(request)
    }

    fun getAgentPolicySummary(body: BusinessRequestBody): Deferred<Response<List<PolicyResponse>>> {
        return RestApi()
            .getAgentPolicySummary(body)
    }

    fun getAgentPolicies(body: BusinessRequestBody): Deferred<Response<List<PolicyResponse>>> {
        return RestApi()
            .getAgentPolicies(body)
    }
}
