/*
 * Builds a fresh Retrofit service for the backend's POST endpoints each time RestApi() is called.
 * The OkHttp client it builds has long timeouts, profiling in debuggable builds, and request
 * logging. When an access token is stored, it also sends a bearer header read from
 * PreferenceHelper at build time. Because that token is captured when invoke runs, a service built
 * before login, or before the agent flag changes, keeps the old header or none, so callers must
 * build a new one afterwards. PreferenceHelper.pref must be set first, since invoke dereferences
 * it with !!.
 */
package app.asian.agentmodule.https

import android.util.Log

import app.asian.agentmodule.agent.business.BusinessRequestBody
import app.asian.agentmodule.agent.duepayment.model.RenewalAgentRequest
import app.asian.agentmodule.token.model.AgentLoginRequest
import app.asian.agentmodule.token.model.AuthRequest
import app.asian.agentmodule.token.model.AuthResponse
import app.asian.agentmodule.token.model.ChangeAgentPasswordRequest
import app.asian.agentmodule.token.model.ChangeUserPasswordRequest
import app.asian.agentmodule.token.model.PasswordResponse
import app.asian.agentmodule.token.model.RequestBody
import app.asian.agentmodule.token.model.UserRequestBody
import app.asian.agentmodule.token.model.VerifyAgentResponse
import app.asian.agentmodule.user.ClientRequestBody
import app.asian.agentmodule.user.policies.PolicyResponse
import app.asian.agentmodule.user.renewal.model.DuePayment
import app.asian.agentmodule.user.renewal.model.RenewalRequest
import app.asian.agentmodule.user.user_info.model.InfoRequestBody
import app.asian.agentmodule.user.user_info.model.UserInfo

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Deferred

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST

object RestApi{
    /** Whether the app is a debuggable build; MyApplication sets it at start. */
    var debuggable = false

    /**
     * Nothing is cached between calls: each call makes a new OkHttpClient and service, so the
     * header and logging level reflect the preferences and debuggable at that moment.
     */
    operator fun invoke(): ApiServices
    {


        //////////////////////////////// Interceptor for Logging details during api call
        val interceptor = HttpLoggingInterceptor()
        // The bodies carry passwords and tokens, so only a debuggable build logs them and hands
        // them to the profiler.
        interceptor.level = if (debuggable) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        // A connect may wait up to 5 minutes and each read or write up to 500 seconds, so a
        // stalled server holds the awaiting coroutine for minutes before the Deferred fails.
        val httpClient = OkHttpClient().newBuilder()
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(500,TimeUnit.SECONDS).writeTimeout(500,TimeUnit.SECONDS)
        // Application interceptors run in the order added, so the profiler sees each request
        // before the logger does.
        if (debuggable) httpClient.addInterceptor(OkHttpProfilerInterceptor())
        httpClient.addInterceptor(interceptor)



        // The header is added only when access_token exists, even for an agent whose header
        // carries the policy number; without a stored access_token no Authorization header is sent
        // at all.
        if (PreferenceHelper.pref!!.getString("access_token", null) !=null)
        {
            Log.d("Bearer", "access token present")
            var token:String = ""
            // Agents authenticate with their policy number instead of the access token
            if (PreferenceHelper.pref!!.getBoolean("isAgentLogin",false))
            {
                // The !! throws NullPointerException when isAgentLogin is true but policy_number
                // was never stored.
                token = PreferenceHelper.pref!!.getString("policy_number", null)!!
            }
            else
            {
                 token = PreferenceHelper.pref!!.getString ("access_token", null)!!
            }
            // The interceptor captures token as it is now and adds the header to every request
            // from this client; addHeader appends rather than replaces, so a header set by a
            // caller would be sent alongside it.
            httpClient.addInterceptor (object: Interceptor
            {
                override fun intercept (chain: Interceptor.Chain): Response
                {
                    var request = chain.request ()

                    request = request.newBuilder ()
                        .addHeader ("Authorization", "Bearer $token")
                        .build ()

                    return chain.proceed (request)
                }
            })
        }



        // The host comes from the api.host system property, with a fixed fallback, then port 1010
        // and /api/; Retrofit needs the trailing slash so that auth/token resolves to
        // /api/auth/token.
        return Retrofit.Builder()
            .baseUrl("http://" + System.getProperty("api.host", "203.0.113.10") + ":1010/api/")
            .client(httpClient.build())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiServices::class.java)
    }


    /**
     * Every endpoint is a POST whose request object Gson serialises as the JSON body, and whose
     * reply Gson parses into the declared type; paths are relative to the base URL.
     */
    interface ApiServices {

        @POST("auth/token")
        fun getToken(@Body body: AuthRequest): Deferred<retrofit2.Response<AuthResponse>>

        @POST("getPoliciesByClient")
        fun getUserPolicies(@Body body: ClientRequestBody): Deferred<retrofit2.Response <List<PolicyResponse>>>

        @POST("getDownlinePoliciesByAgent")
        fun getDownlinePolicies(@Body body: RequestBody): Deferred<retrofit2.Response <List<PolicyResponse>>>

        @POST("getPoliciesByAgent")
        fun getAgentPolicies(@Body body: BusinessRequestBody): Deferred<retrofit2.Response <List<PolicyResponse>>>

        /**
         * The summary endpoint takes the same BusinessRequestBody as getAgentPolicies and is
         * declared to return the same list type.
         */
        @POST("getPoliciesSummaryByAgent")
        fun getAgentPolicySummary(@Body body: BusinessRequestBody): Deferred<retrofit2.Response <List<PolicyResponse>>>

        @POST("insureddetails")
        fun getInsuredDetails(@Body body: InfoRequestBody): Deferred<retrofit2.Response<UserInfo>>

        @POST("getRenewalPendingPolicies")
        fun getRenewal(@Body body: RenewalRequest): Deferred<retrofit2.Response<List<DuePayment>>>

        @POST("getRenewalPendingPoliciesAgent")
        fun getRenewalAgent(@Body body: RenewalAgentRequest): Deferred<retrofit2.Response<List<DuePayment>>>

        @POST("getPaymentHistoryByClient")
        fun getPaymentHistory(@Body body: RenewalRequest): Deferred<retrofit2.Response<List<DuePayment>>>

        @POST("verifyagent")
        fun verifyAgent(@Body body: AgentLoginRequest): Deferred<retrofit2.Response <VerifyAgentResponse>>

        @POST("changepasswordagent")
        fun changeAgentPassword(@Body body: ChangeAgentPasswordRequest): Deferred<retrofit2.Response <PasswordResponse>>

        @POST("changepasswordclient")
        fun changeClientPassword(@Body body: ChangeUserPasswordRequest): Deferred<retrofit2.Response <PasswordResponse>>

        @POST("validateclient")
        fun verifyClient(@Body  userData:UserRequestBody): Deferred<retrofit2.Response <UserInfo>>
    }
}
