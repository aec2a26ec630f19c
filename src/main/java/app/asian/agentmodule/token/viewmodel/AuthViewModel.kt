/*
 * Gives screens one method per auth request: getting a token, changing an agent or user password,
 * and verifying an agent or client. Each method builds a new RestApi and returns its Deferred
 * Retrofit response as is. Nothing is cached or shared between calls. Callers must await the
 * result and check both the HTTP status and the body themselves.
 */
package app.asian.agentmodule.token.viewmodel

import androidx.lifecycle.ViewModel
import app.asian.agentmodule.https.RestApi
import app.asian.agentmodule.token.model.AgentLoginRequest
import app.asian.agentmodule.token.model.AuthRequest
import app.asian.agentmodule.token.model.AuthResponse
import app.asian.agentmodule.token.model.ChangeAgentPasswordRequest
import app.asian.agentmodule.token.model.ChangeUserPasswordRequest
import app.asian.agentmodule.token.model.PasswordResponse
import app.asian.agentmodule.token.model.UserRequestBody
import app.asian.agentmodule.token.model.VerifyAgentResponse
import app.asian.agentmodule.user.user_info.model.UserInfo
import kotlinx.coroutines.Deferred
import retrofit2.Response

class AuthViewModel : ViewModel() {

    fun getToken(authRequest: AuthRequest): Deferred<Response<AuthResponse>> {
        return RestApi()
            .getToken(authRequest)
    }

    fun changeAgentPassword(request: ChangeAgentPasswordRequest): Deferred<Response<PasswordResponse>> {
        return RestApi()
            .changeAgentPassword(request)
    }

    /**
     * User password changes go through RestApi's client-password call, so user and client refer to
     * the same account here.
     */
    fun changeUserPassword(request: ChangeUserPasswordRequest): Deferred<Response<PasswordResponse>> {
        return RestApi()
            .changeClientPassword(request)
    }

    fun verifyAgent(request: AgentLoginRequest): Deferred<Response<VerifyAgentResponse>> {
        return RestApi()
            .verifyAgent(request)
    }

    fun verifyClient(request: UserRequestBody): Deferred<Response<UserInfo>> {
        return RestApi()
            .verifyClient(request)
    }
}
