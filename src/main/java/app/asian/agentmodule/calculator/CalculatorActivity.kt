/*
 * Shows the calculator screen: onCreate inflates activity_calculator and then looks up the
 * date-of-birth, paying-term, notes, product and date text views.
 */
package app.asian.agentmodule.calculator

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.insurance.valrelor.R

class CalculatorActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_calculator)

        // Views can only be looked up once the content view is set
        val tvProposerDob = findViewById<TextView>(R.id.tv_proposer_dob_text)
        val payingTerm = findViewById<TextView>(R.id.payingTerm)
        val tvNotes = findViewById<TextView>(R.id.tv_notes)

        // The typed-declaration form and the findViewById<TextView> form return the same view.
        val productName: TextView = findViewById(R.id.productSelection)
        val productDate: TextView = findViewById(R.id.dateCalendar)

    }
}
