/*
 * Checks connectivity and moves a CMS page from the network into a file cache keyed by id, and
 * from there into a TextView. getDetailsString must have run for an id before getDetails can show
 * anything, because getDetails reads only the cache. When there is no active network,
 * checkInternet answers false.
 */
package app.asian.agentmodule

import android.content.Context
import android.net.ConnectivityManager
import android.text.Html
import android.widget.TextView

import app.asian.agentmodule.https.AsianApi
import app.asian.agentmodule.https.ServiceGenerators
import app.asian.agentmodule.model.Products
import app.asian.agentmodule.utils.FileCacher
import app.asian.agentmodule.utils.MyTagHandler
import app.asian.agentmodule.utils.Session

import com.google.gson.Gson

import okhttp3.ResponseBody

import java.io.IOException

import kotlin.concurrent.thread

/**
 * Helpers the screens share: Java callers reach them as Helpers, Kotlin callers through the
 * top-level checkInternet forms below.
 */
object Helpers {

    /** Whether the device has a connected network. */
    @JvmStatic
    fun checkInternet(context: Context): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true

    /**
     * Fetches CMS page id into the cache file named by the id, which getDetails shows; returns once
     * the page is cached or the fetch has failed. The fetch runs on a worker thread that this waits
     * for, as Android refuses network on the main thread.
     */
    @JvmStatic
    fun getDetailsString(id: String, context: Context) {
        // join blocks the calling thread until the worker ends, so a caller on the main thread
        // stalls for as long as the request takes.
        thread {
            try {
                val response = ServiceGenerators.createService(AsianApi::class.java).getProductsString(id).execute()
                // A failed response writes nothing, so any page cached earlier for this id stays
                // as it was.
                if (response.isSuccessful) FileCacher<String>(context, id).writeCache(response.body()!!.string())
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }.join()
    }

    /** Shows the cached CMS page's details, English or Nepali as Session says, in textView. */
    @JvmStatic
    fun getDetails(id: String, context: Context, textView: TextView) {
        val stringCacher = FileCacher<String>(context, id)
        // With no cache file for the id, the TextView is left untouched.
        if (!stringCacher.hasCache()) return
        try {
            val pages = Gson().fromJson(stringCacher.readCache(), Array<Products>::class.java)
            if (pages.isNotEmpty()) {
                // Only the first page is shown. A key language other than 0 picks the Np details.
                val details = if (Session(context).getKeyLang() == 0) pages[0].getPageDetails() else pages[0].getPageDetailsNp()
                // MyTagHandler receives the tags that Html does not handle itself.
                textView.text = Html.fromHtml(details, null, MyTagHandler())
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }
    }
}

fun checkInternet(context: Context) = Helpers.checkInternet(context)

/**
 * Both top-level forms would compile to a static checkInternet(Context) in the same class, so this
 * one gets another JVM name.
 */
@JvmName("checkInternetOf")
fun Context.checkInternet() = Helpers.checkInternet(this)
