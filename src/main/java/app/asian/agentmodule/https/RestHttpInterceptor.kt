/*
 * Rebuilds each request with header(), which replaces any Accept value already present, then
 * passes it on down the chain.
 */
package app.asian.agentmodule.https

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Asks the public-information API for JSON, the only form its clients parse.
 */
object RestHttpInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        chain.proceed(chain.request().newBuilder().header("Accept", "application/json").build())
}
