/*
 * Builds a Retrofit service for the endpoints declared in ApiServices, each returning a Deferred
 * that completes with the whole HTTP response. Every request passes through the profiler, the body
 * logger and then RestHttpInterceptor, in that order.
 */
package app.asian.agentmodule.https

import app.asian.agentmodule.aboutus_v2.model.AboutusResponse
import app.asian.agentmodule.branch_v2.model.Branch
import app.asian.agentmodule.insurance_plan_v2.model.ProductDetail
import app.asian.agentmodule.insurance_plan_v2.model.ProductResponse

import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Deferred

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Client of the public-information API (about us, branches, products).
 */
object RestHttp {
    /**
     * Each call builds a new client and service; nothing is kept between calls.
     */
    operator fun invoke(): ApiServices {
        val interceptor = HttpLoggingInterceptor()
        interceptor.level = HttpLoggingInterceptor.Level.BODY

        // Allows five minutes to connect and 500 seconds each to read and write. Interceptors run
        // in the order added, so the logger records each request before RestHttpInterceptor adds
        // its Accept header.
        val httpClient = OkHttpClient().newBuilder()
            .connectTimeout(5, TimeUnit.MINUTES)
            .readTimeout(500, TimeUnit.SECONDS).writeTimeout(500, TimeUnit.SECONDS)
            .addInterceptor(OkHttpProfilerInterceptor())
            .addInterceptor(interceptor)
            .addInterceptor(RestHttpInterceptor)

        // The host comes from the api.host system property, with a fixed default. The base ends in
        // a slash, so relative paths such as products/{id} resolve under /api/.
        return Retrofit.Builder()
            .baseUrl("http://" + System.getProperty("api.host", "203.0.113.10") + ":1020/api/")
            .client(httpClient.build())
            .addCallAdapterFactory(CoroutineCallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiServices::class.java)
    }

    interface ApiServices {

        /**
         * A non-2xx reply still completes the Deferred, with a Response whose body is null. Only a
         * failed connection completes it with an exception.
         */
        @GET("aboutus")
        fun getAboutus(): Deferred<Response<AboutusResponse>>

        /**
         * Declared as a property, so Retrofit sees its getter as the GET method.
         */
        @get:GET("network/branch")
        val branchList: Deferred<Response<List<Branch>>>

        @GET("products")
        fun getProductList(): Deferred<Response<ProductResponse>>

        @GET("products/{id}")
        fun getProductDetail(@Path("id") id: String): Deferred<Response<ProductDetail>>
    }
}
