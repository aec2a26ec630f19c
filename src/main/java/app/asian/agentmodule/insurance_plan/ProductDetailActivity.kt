/*
 * Shows one product's image, title and HTML description, fetched by the "id" extra and cached in a
 * file per id so it can also show offline. onCreate sets up Session and a FileCacher keyed on the
 * id. Online, it downloads the product JSON, writes it to the cache and renders it. Offline, as
 * checkInternet reports, it renders straight from the cache. setProduct is the only renderer and
 * reads only the cache, so every path depends on writeCache having run now or on an earlier visit.
 */
package app.asian.agentmodule.insurance_plan

import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import app.asian.agentmodule.checkInternet
import app.asian.agentmodule.https.AsianApi
import app.asian.agentmodule.https.ServiceGenerators
import app.asian.agentmodule.model.Products
import app.asian.agentmodule.utils.FileCacher
import app.asian.agentmodule.utils.Session
import app.insurance.valrelor.R

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.gson.Gson

import java.io.IOException

import kotlinx.android.synthetic.main.activity_product_detail.*

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Callback

class ProductDetailActivity : AppCompatActivity() {
  lateinit var id: String

  lateinit var session: Session
  /**
   * Product image file names are appended to this folder URL in setProduct.
   */
  var imageUrl= "http://www.insurer.example/uploads/cmsfiles/image/"
  var stringCacher: FileCacher<String>? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_product_detail)
    session = Session(this@ProductDetailActivity)
    supportActionBar!!.setDisplayHomeAsUpEnabled(true)
    if (intent != null) {
      // getStringExtra returns a nullable String; assigning it to the non-null id throws when the
      // extra is missing.
      id = intent.getStringExtra("id")
    }
    // Keying the cache on the product id gives each product its own cached JSON.
    stringCacher = FileCacher<String>(this, id)


    if (checkInternet(this)) {
      progressBar.visibility = View.VISIBLE
      val clinet= ServiceGenerators.createService(AsianApi::class.java)
      val call = clinet.getProductsString(id)
      call.enqueue(object  : Callback<ResponseBody> {
        override fun onResponse(call: Call<ResponseBody>, response: retrofit2.Response<ResponseBody>) {
          if (response.isSuccessful) {
            try {
              // body().string() reads the whole body once; the text is stored rather than parsed
              // here, and setProduct then reads it back from the cache.
              stringCacher!!.writeCache(response.body()!!.string())
              setProduct()
              progressBar.visibility = View.GONE
            } catch (e: IOException) {
              e.printStackTrace()
            }
          }
        }

        override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
          t.printStackTrace()
          // The earlier cache, if any, is shown, as offline.
          setProduct()
          progressBar.visibility = View.GONE
        }
      })
    } else {
      setProduct()
    }
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    if (item.itemId == android.R.id.home) {
      finish()
    }
    return super.onOptionsItemSelected(item)
  }

  fun setProduct() {
    // With no cache nothing is drawn, which is what the offline path shows on a first visit.
    if (stringCacher!!.hasCache()) {
      try {
        val gson = Gson()
        // Caches of 50 characters or fewer are skipped, so a reply such as "[]" (2 characters)
        // never reaches productList[0].
        if (stringCacher!!.readCache().length > 50) {
          // The cached JSON is an array of Products, and only its first element is shown.
          val products = gson.fromJson(stringCacher!!.readCache(), Array<Products>::class.java)
          val productList = products.toList()
          val IMAGEURL = imageUrl + productList[0].image
          Glide.with(applicationContext)
            .load(IMAGEURL)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
          val pageDetails: String
          // getKeyLang 0 selects getPageDetails and any other value getPageDetailsNp; the title is
          // the same in both branches.
          if (session.getKeyLang() == 0) {
            pageDetails = productList[0].getPageDetails()
            title_text.setText(productList[0].title)
            supportActionBar!!.setTitle(productList[0].title)
          } else {
            pageDetails = productList[0].getPageDetailsNp()
            title_text.setText(productList[0].title)
            supportActionBar!!.setTitle(productList[0].title)
          }
          val content: Spanned
          // The flag form of fromHtml exists only from API 24; older versions fall back to the
          // one-argument call.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Newlines become <br /> because HTML rendering collapses them to spaces; "a\nb" thus
            // shows on two lines.
            content = Html.fromHtml(pageDetails.replace("\n".toRegex(), "<br />"), Html.FROM_HTML_MODE_LEGACY)
          } else {
            content = Html.fromHtml(pageDetails.replace("\n".toRegex(), "<br />"))
          }
          content_text.text = content
        }
      } catch (e: IOException) {
        e.printStackTrace()
      } catch (e: ClassCastException) {
        e.printStackTrace()
      }
    }
  }
}
