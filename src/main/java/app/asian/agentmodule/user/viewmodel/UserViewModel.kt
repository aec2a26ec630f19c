/*
 * Gives user screens two network calls. Each one creates a new RestApi and returns its Deferred
 * Retrofit Response, which the caller awaits and checks for success.
 */
package app.asian.agentmodule.user.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import app.asian.agentmodule.https.RestApi
import app.asian.agentmodule.user.renewal.model.DuePayment
import app.asian.agentmodule.user.renewal.model.RenewalRequest
import app.asian.agentmodule.user.user_info.model.InfoRequestBody
import app.asian.agentmodule.user.user_info.model.UserInfo
import kotlinx.coroutines.Deferred
import retrofit2.Response

/**
 * Extends AndroidViewModel so the Application is reachable through getApplication().
 */
class UserViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Nothing is cached here, so each call sends a new request, even for the same body.
     */
    fun getInsuredDetails(body: InfoRequestBody): Deferred<Response<UserInfo>> {
        return RestApi()
            .getInsuredDetails(body)
    }

    fun getPaymentHistory(request: RenewalRequest): Deferred<Response<List<DuePayment>>> {
        return RestApi()
            .getPaymentHistory(request)
    }
}
