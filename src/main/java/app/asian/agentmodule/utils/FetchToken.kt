/*
 * Requests a token through the view model, suspending until the response arrives, and on success
 * saves the body's token string under the "access_token" key through PreferenceHelper's editor.
 */
package app.asian.agentmodule.utils

import app.asian.agentmodule.https.PreferenceHelper
import app.asian.agentmodule.token.model.AuthRequest
import app.asian.agentmodule.token.viewmodel.AuthViewModel

    suspend fun fetchToken(authModel: AuthViewModel, authRequest: AuthRequest) {
        val response = authModel.getToken(authRequest).await()
        if (response.isSuccessful) {
            PreferenceHelper.editor.putString(
                "access_token",
                response.body()!!.tokenString!!
            )
                .commit()
        } else {
            response.errorBody()!!.string()
        }
    }
