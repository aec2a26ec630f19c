/*
 * Loads and shows an about-us page. On create it shows a progress bar. If the internet check
 * passes, it builds an OkHttp client and a Retrofit service inside a background coroutine and
 * awaits the getAboutus response. On the UI thread it then hides the bar and renders the returned
 * Content as HTML in tv_aboutus. The resulting Deferred is handed to showFailure together with a
 * callback that hides the bar.
 */
package app.asian.agentmodule.aboutus_v2

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.insurance.valrelor.R
import app.asian.agentmodule.https.RestHttp
import app.asian.agentmodule.https.RestHttpInterceptor
import app.asian.agentmodule.utils.showFailure
import app.asian.agentmodule.utils.MyTagHandler
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory
import com.localebro.okhttpprofiler.OkHttpProfilerInterceptor
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AboutusActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_aboutus)
        // Shows the up arrow in the action bar; taps on it arrive in onOptionsItemSelected as
        // android.R.id.home.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true);
        val progressBar: ProgressBar =findViewById(R.id.progressBar)
        // The bar is shown before the request starts and is hidden again in the success branch,
        // the error branch and the showFailure callback below.
        progressBar.visibility = View.VISIBLE
        if(app.asian.agentmodule.checkInternet(this)) {
            // The block runs off the main thread, so each view change inside it is posted through
            // runOnUiThread.
            GlobalScope.async {
                val logging = HttpLoggingInterceptor()
                // BODY level logs headers and full bodies of both requests and responses.
                logging.level = HttpLoggingInterceptor.Level.BODY
                // The connect timeout is 5 minutes, and the read and write timeouts are 500
                // seconds each.
                val builder =
                    OkHttpClient().newBuilder().connectTimeout(5, TimeUnit.MINUTES)
                        .readTimeout(500, TimeUnit.SECONDS)

                        .writeTimeout(500, TimeUnit.SECONDS)

                        .addInterceptor(OkHttpProfilerInterceptor())
                        .addInterceptor(logging)
                // OkHttp runs application interceptors in the order they are added, so this one
                // runs after the profiler and logging interceptors.
                builder.addInterceptor(RestHttpInterceptor)
                val client = builder.build()
                val retrofit = Retrofit.Builder()
                    .baseUrl("http://" + System.getProperty("api.host", "203.0.113.10") + ":1020/api/")
                    .client(client)

                    .addCallAdapterFactory(CoroutineCallAdapterFactory())
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                // CoroutineCallAdapterFactory lets getAboutus return a Deferred, which the next
                // lines await.
                val apiService = retrofit.create(RestHttp.ApiServices::class.java)
                val deferredAboutus = apiService.getAboutus()
                val response = deferredAboutus.await()
                // isSuccessful is true only for HTTP status codes from 200 to 299.
                if(response.isSuccessful){
                    val data = response.body()
                    runOnUiThread{
                        val progressBar: ProgressBar =findViewById(R.id.progressBar)
                        progressBar.visibility = View.GONE
                        println(data!!.Content)
                        // The fromHtml overload that takes mode flags exists from API 24 (N) on,
                        // so older devices use the three-argument form. MyTagHandler is passed for
                        // tags that Html does not handle itself.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            val aboutus: TextView =findViewById(R.id.tv_aboutus)
                            aboutus.text =
                                Html.fromHtml(
                                    data.Content,
                                    Html.FROM_HTML_MODE_COMPACT, null,
                                    MyTagHandler()
                                )
                        } else {
                            val aboutus: TextView =findViewById(R.id.tv_aboutus)
                            aboutus.text =
                                Html.fromHtml(data.Content, null, MyTagHandler())
                        }
                    }
                }else {
                    // On an error status, the error body is printed and the bar is hidden, and
                    // tv_aboutus is left unchanged.
                    println("error " + response.errorBody()!!.string())
                    runOnUiThread { progressBar.visibility = View.GONE }
                }
            }.showFailure(this) { progressBar.visibility = View.GONE }
        }
    }

    /**
     * The up arrow triggers back navigation, and the returned value still comes from the
     * superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
