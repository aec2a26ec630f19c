/*
 * Shows the branch list fetched from the server. When the connectivity check passes, a background
 * coroutine builds an HTTP client and Retrofit service, awaits the branch list, and passes a
 * successful body to setView, which attaches the RecyclerView adapter on the main thread. A
 * non-success response only has its error body printed, so the screen stays empty. The action
 * bar's up arrow is routed to back navigation.
 */
package app.asian.agentmodule.branch_v2

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.asian.agentmodule.branch_v2.model.Branch
import app.asian.agentmodule.checkInternet
import app.asian.agentmodule.https.RestHttp.ApiServices
import app.asian.agentmodule.https.RestHttpInterceptor
import app.asian.agentmodule.utils.showFailure
import app.insurance.valrelor.R
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class BranchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_branch)
        // The up arrow enabled here is handled in onOptionsItemSelected. The !! throws if the
        // theme supplies no action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Without connectivity nothing is requested and the list stays empty.
        if(checkInternet()){
            // The block runs off the main thread, so it must not touch views directly. The
            // Deferred it returns is handed to showFailure.
            GlobalScope.async() {


                val interceptor = HttpLoggingInterceptor()
                // BODY logs headers plus the full request and response bodies.
                interceptor.level = HttpLoggingInterceptor.Level.BODY

                // The client and Retrofit instance are rebuilt on every onCreate, so each
                // recreation of the activity sends a new request.
                val client = OkHttpClient().newBuilder()
                    .connectTimeout(5, TimeUnit.MINUTES)
                    .readTimeout(500, TimeUnit.SECONDS)
                    .writeTimeout(500, TimeUnit.SECONDS)
                    .addInterceptor(OkHttpProfilerInterceptor())
                    .addInterceptor(interceptor)
                // Application interceptors run in the order they are added, so this one sees the
                // request after the two above.
                client.addInterceptor(RestHttpInterceptor)

                val retrofit = Retrofit.Builder()
                    .baseUrl("http://" + System.getProperty("api.host", "203.0.113.10") + ":1020/api/")
                    .client(client.build())
                    .addCallAdapterFactory(CoroutineCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()

                val service = retrofit.create(ApiServices::class.java)
                val request = service.branchList
                // await suspends until the response arrives. A network failure throws out of the
                // block instead of reaching the else branch.
                val response = request.await()
                if (response.isSuccessful) {
                    // A successful response with an empty body makes the !! throw.
                    setView(response.body()!!)
                }else{
                    val jsonerr=response.errorBody()!!.string()
                    println(jsonerr)
                }

            }.showFailure(this)
        }
    }

    private fun setView(body: List<Branch>) {
        // runOnUiThread is required because setView is called from the background coroutine.
        runOnUiThread {
            findViewById<RecyclerView>(R.id.recycler).layoutManager= LinearLayoutManager(this)
            findViewById<RecyclerView>(R.id.recycler).adapter=BranchAdapter(body)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Execution still falls through to super, whose result is returned in both cases.
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
