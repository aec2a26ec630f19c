/*
 * Shows the detail of the single product passed in the "product" extra. Its id is sent to the REST
 * service in a coroutine, and a successful response fills the title, an optional image and
 * HTML-formatted detail text on the UI thread. The progress bar is hidden both on success and in
 * the lambda given to showFailure.
 */
package app.asian.agentmodule.insurance_plan_v2

import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.asian.agentmodule.checkInternet
import app.asian.agentmodule.https.RestHttp
import app.asian.agentmodule.insurance_plan_v2.model.Product
import app.asian.agentmodule.utils.showFailure
import app.asian.agentmodule.utils.MyTagHandler
import app.insurance.valrelor.R
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.activity_insurance_plan_detail.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async

class InsurancePlanDetailActivity : AppCompatActivity() {

    var product: Product? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_insurance_plan_detail)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        // The key matches the one InsurancePlanActivity writes; if the extra is absent, product!!
        // at the request throws.
        product = intent.getParcelableExtra<Product>("product")

        if (checkInternet()) {
            GlobalScope.async {
                val service = RestHttp.invoke()
                val productList = service.getProductDetail(product!!.id)

                val response = productList.await()

                if (response.isSuccessful) {

                    runOnUiThread(Runnable {
                        progressBar.visibility = View.GONE
                        title_text.text = response.body()?.title
                        // Picasso is used only when the image URL is non-null and non-blank;
                        // otherwise imageView keeps whatever the layout gives it.
                        if (!response.body()?.image.isNullOrBlank())
                            Picasso.get().load(response.body()?.image).into(imageView)
                        // A null ImageGetter means img tags load no pictures, and tags that Html
                        // does not handle itself are passed to MyTagHandler.
                        detail_text.text =
                            Html.fromHtml(response.body()!!.detail, null, MyTagHandler())
                    })
                } else {
                    // A failed status is only printed, and none of the views are updated.
                    println("error " + response.errorBody()!!.string())
                }

            }.showFailure(this) { progressBar.visibility = View.GONE }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        if (item!!.itemId == android.R.id.home) {
            onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }
}
