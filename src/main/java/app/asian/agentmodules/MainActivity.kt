/*
 * Home screen activity: it inflates activity_main and wires seven tappable views to start their
 * own activities, such as the account, calculator and branch screens. Each listener builds an
 * explicit Intent with no extras. It also shows an options menu whose settings item does nothing.
 */
package app.asian.agentmodules

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity

import app.asian.agentmodule.MainModuleActivity
import app.asian.agentmodule.aboutus_v2.AboutusActivity
import app.asian.agentmodule.branch_v2.BranchActivity
import app.asian.agentmodule.calculator.CalculatorOffActivity
import app.asian.agentmodule.insurance_plan_v2.InsurancePlanActivity
import app.asian.agentmodule.language.LanguageActivity
import app.asian.agentmodule.media_center.view.InformationActivity

import app.insurance.valrelor.R

    class MainActivity : AppCompatActivity() {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // The layout must be set before the findViewById calls below, or they return null and
            // the setOnClickListener calls throw.
            setContentView(R.layout.activity_main)

            // Main Account Module
            findViewById<ImageView>(R.id.iv_account).setOnClickListener {
                // This activity is not finished, so returning from the started screen brings the
                // user back here.
                startActivity(Intent(this, MainModuleActivity::class.java))
            }

            // Calculator Module
            findViewById<LinearLayout>(R.id.layout_calc).setOnClickListener {
                startActivity(Intent(this, CalculatorOffActivity::class.java))
            }

            // About Us Module
            findViewById<LinearLayout>(R.id.about_layout).setOnClickListener {
                startActivity(Intent(this, AboutusActivity::class.java))
            }

            // Language Module
            findViewById<LinearLayout>(R.id.layout_language).setOnClickListener {
                startActivity(Intent(this, LanguageActivity::class.java))
            }

            // Product Module
            findViewById<LinearLayout>(R.id.product_layout).setOnClickListener {
                startActivity(Intent(this, InsurancePlanActivity::class.java))
            }

            // Branch Module
            findViewById<LinearLayout>(R.id.network_layout).setOnClickListener {
                startActivity(Intent(this, BranchActivity::class.java))
            }

            // Information Module
            findViewById<LinearLayout>(R.id.layout_info).setOnClickListener {
                startActivity(Intent(this, InformationActivity::class.java))
            }
        }

        override fun onCreateOptionsMenu(menu: Menu): Boolean {
            // Inflate the menu; this adds items to the action bar if it is present.
            menuInflater.inflate(R.menu.menu_main, menu)
            // Returning true lets the inflated menu be shown.
            return true
        }

        override fun onOptionsItemSelected(item: MenuItem): Boolean {

            when (item.itemId) {
                // The settings item is consumed without doing anything: returning true stops
                // further handling, but no screen opens.
                R.id.action_settings -> return true
            }

            // Any other item goes to the default handling.
            return super.onOptionsItemSelected(item)
        }
    }
