/*
 * Reads the result extras from the launching intent and writes them into the result layout, hiding
 * every row that has nothing to show. Every premium is formatted by amount. Each pay mode other
 * than yearly goes through showMode, which sets the row's visibility from the figure itself.
 */
package app.asian.agentmodule.calculator

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.asian.agentmodule.calculator.model.CalcOffResponse
import app.insurance.valrelor.R

/**
 * Shows what CalculatorOffActivity worked out: the premium of each pay mode the response fills,
 * the age, the proposer's age ("page", 0 when the plan has no proposer) and the riders ("adbval").
 * With "single" the yearly figure is a single premium, so no other pay mode is shown.
 */
class CalcResultOffActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calc_result_off)

        // With no response extra, a new CalcOffResponse is used, so the reads below never see
        // null.
        val response = intent.getParcelableExtra<CalcOffResponse>("response") ?: CalcOffResponse()
        val single = intent.getBooleanExtra("single", false)
        val proposerAge = intent.getIntExtra("page", 0)
        val riders = intent.getStringExtra("adbval").orEmpty()

        findViewById<TextView>(R.id.tv_result_age).text = intent.getIntExtra("age", 0).toString()
        findViewById<TextView>(R.id.tv_result_proposer_age).text = proposerAge.toString()
        // A proposer age of 0 or less, a missing extra included, hides the proposer row.
        findViewById<View>(R.id.layout_result_proposer_age).visibility = if (proposerAge > 0) View.VISIBLE else View.GONE

        findViewById<TextView>(R.id.tv_result_yearly_label).text = if (single) "Single Premium" else "Yearly Premium"
        findViewById<TextView>(R.id.tv_result_yearly).text = amount(response.yearly)
        // For single, passing 0.0 makes showMode hide the half-yearly, quarterly and monthly rows.
        showMode(R.id.layout_result_halfyearly, R.id.tv_result_halfyearly, if (single) 0.0 else response.halfyearly)
        showMode(R.id.layout_result_quarterly, R.id.tv_result_quarterly, if (single) 0.0 else response.quarterly)
        showMode(R.id.layout_result_monthly, R.id.tv_result_monthly, if (single) 0.0 else response.monthly)

        findViewById<TextView>(R.id.tv_result_riders).text = riders
        // Riders show only when the adb flag is true and the rider text is not empty. A missing
        // adbval counts as empty.
        findViewById<View>(R.id.layout_result_riders).visibility =
                if (intent.getBooleanExtra("adb", false) && riders.isNotEmpty()) View.VISIBLE else View.GONE
    }

    // A pay mode the response left at 0 is hidden.
    private fun showMode(layoutId: Int, textId: Int, premium: Double) {
        findViewById<TextView>(textId).text = amount(premium)
        // Negative and NaN premiums are hidden too, since neither is greater than 0.
        findViewById<View>(layoutId).visibility = if (premium > 0) View.VISIBLE else View.GONE
    }

    /**
     * Two decimals in the device's default locale: 1234.5 becomes 1234.50, and some locales use a
     * comma for the point.
     */
    private fun amount(premium: Double) = String.format("%.2f", premium)
}
