/*
 * Shows a bundled HTML FAQ page from the app's assets in a WebView, under an action bar titled FAQ
 * whose up arrow acts like the back button.
 */
package app.asian.agentmodule

import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import app.insurance.valrelor.R

class FAQActivity : AppCompatActivity() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_faq)
        // The !! requires the theme to supply an action bar.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        supportActionBar!!.title = "FAQ"
        val webView = findViewById<WebView>(R.id.web_view)
        webView.loadUrl("file:///android_asset/faqasian.html")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // The up arrow closes the screen as back would; returning true stops other
                // handling of the item.
                onBackPressed()
                return true
            }
            else -> {
            }
        }
        return super.onOptionsItemSelected(item)
    }

}
