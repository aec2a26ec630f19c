/*
 * Exercises the premium calculator end to end. Each test reaches CalculatorOffActivity through the
 * splash and home screens, fills fields through the same dialogs a user would, then taps
 * Calculate. It reads either the alert raised by a field check or the CalcResultOffActivity built
 * from the intent the calculator starts. The extension helpers run the main looper after each
 * click, so listeners and queued work finish before the next step. Expected premiums are fixed
 * figures, except one yearly premium recomputed from a rate read out of ProductDatabase.
 */
package app.asian.agentmodule.calculator

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.widget.CheckBox
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.asian.agentmodule.SplashActivity
import app.asian.agentmodule.TestSupport
import app.asian.agentmodule.calculator.database.ProductDatabase
import app.asian.agentmodule.calculator.model.CalcOffResponse
import app.asian.agentmodule.calculator.model.PlanChilds
import app.asian.agentmodules.MainActivity
import app.insurance.valrelor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

/**
 * The premium calculator as a user drives it: the splash loads the rate tables, the home screen's
 * Calculator tile opens CalculatorOffActivity, and the fields are filled through their dialogs.
 * Ages are ages at the next birthday, the dates of birth derived from today.
 */
@RunWith(RobolectricTestRunner::class)
class CalculatorTest {

    /**
     * No server is started in this class.
     */
    @Before
    fun setUp() = TestSupport.startApp()

    @Test
    fun plan1FromAnAdDateWithTheAdbRider() {
        val calc = open()
        calc.pick("Endowment Plan")
        calc.adDate(R.id.tv_date_select, 30)
        calc.sumAssured("500000")
        calc.tick("ADB")
        val result = calc.calculate()
        // Reads plan "1"'s rate at age 31, term 10, through TestSupport.inBackground. Age 31 is
        // the next-birthday age of a date 30 years and two months back.
        val rate = TestSupport.inBackground { ProductDatabase.INSTANCE!!.daoAccess().getProductRate("1", 31, 10)!!.rate }
        // The band 500,000-999,999 takes 1.0 off the rate per thousand, yearly pay 2% off; ADB 1.2 per thousand
        assertEquals((rate - 1.0) * 500 * 0.98 + 1.2 * 500, result.intent.getParcelableExtra<CalcOffResponse>("response")!!.yearly, 1e-6)
        // The parcelled yearly premium must match within 1e-6, where 500 is the sum assured of
        // 500000 in thousands. The shown list is age, mode label, four modal premiums and the
        // ticked rider.
        assertEquals(listOf("31", "Yearly Premium", "50335.00", "26055.63", "13154.69", "4493.13", "ADB"), result.shown())
    }

    @Test
    fun plan5FromBsDatesWithProposerAndPwb() {
        val calc = open()
        calc.pick("Child Endowment Plan")
        // BS is the calendar the screen starts on
        calc.bsDate(R.id.tv_date_select, 5)
        // 5 and 34 completed years give the next-birthday ages 6 and 35 shown first.
        calc.bsDate(R.id.tv_proposerdatecalendar, 34)
        calc.sumAssured("500000")
        calc.choose(R.id.policy_term, "12")
        calc.tick("PWB")
        // Child 6, term 12: 86.8 per thousand; PWB 3.2% (proposer 35, rider term 18 - 6) on the basic
        assertEquals(listOf("6", "35", "Yearly Premium", "44355.00", "22828.00", "11522.70", "PWB"), calc.calculate().shown())
        // A second tick unchecks PWB, so the rider line goes away and the yearly premium drops by
        // 44355.00 - 42966.00 = 1389.00. Only three premiums show for this plan.
        calc.tick("PWB")
        assertEquals(listOf("6", "35", "Yearly Premium", "42966.00", "22134.00", "11175.50"), calc.calculate().shown())
    }

    @Test
    fun plan21TwoXOnATermFromTheList() {
        val calc = open()
        calc.pick("Double Cover Endowment Plan")
        calc.adDate(R.id.tv_date_select, 30)
        calc.sumAssured("2000000")
        calc.choose(R.id.policy_term, "12")
        // Traced: (99.03 - 1.5) × 2000 = 195,060, and with 1.5% off for yearly pay, 195,060 ×
        // 0.985 = 192,134.10.
        calc.tap(R.id.rb_twox)
        // 2X rate 99.03, less 1.5 for 1,000,000 and more; yearly 1.5% off, the others loaded
        assertEquals(listOf("31", "Yearly Premium", "192134.10", "99480.60", "50227.95", "17067.75"), calc.calculate().shown())
    }

    @Test
    fun plan11WithAPayingTermAndAdb() {
        val calc = open()
        calc.pick("Limited Payment Endowment Plan")
        calc.adDate(R.id.tv_date_select, 30)
        calc.sumAssured("1000000")
        calc.choose(R.id.policy_term, "15")
        calc.choose(R.id.paying_term_text, "10")
        // Traced: 95.8 × 1000 = 95,800, 2% off for yearly pay gives 93,884, and ADB adds 1.2 ×
        // 1000 = 1,200, giving 95,084.00.
        calc.tick("ADB")
        // Term 15 paid over 10 years: 95.8 per thousand; ADB 1.2 per thousand
        assertEquals(listOf("31", "Yearly Premium", "95084.00", "49218.50", "24848.75", "ADB"), calc.calculate().shown())
    }

    @Test
    fun singlePremiumsOfPlans19And15HideTheOtherModes() {
        val calc = open()
        calc.pick("Flexible Premium Endowment Plan")
        calc.adDate(R.id.tv_date_select, 30)
        calc.sumAssured("1000000")
        calc.choose(R.id.policy_term, "15")
        // In single mode only the single premium shows. Traced: 508.89 × 1000 = 508,890, and 1%
        // off gives 503,801.10.
        calc.tap(R.id.singleMode)
        // The single-premium table's 508.89 per thousand, 1% off
        assertEquals(listOf("31", "Single Premium", "503801.10"), calc.calculate().shown())
        calc.pick("Single Premium Endowment Plan")
        // The plan is switched on the same screen, keeping the date. 300,000 is twice 150,000, so
        // 2 × 121,267.14 = 242,534.28.
        calc.sumAssured("300000")
        // Term 5: the table's 121,267.14 is the premium for 150,000
        assertEquals(listOf("31", "Single Premium", "242534.28"), calc.calculate().shown())
    }

    @Test
    fun fieldChecksAlertInTheCodesOrderAndNoRateToasts() {
        val calc = open()
        // The paying term, which reads the policy term, shows only once a plan that has one is picked
        assertFalse(calc.findViewById<View>(R.id.paying_term_layout).isShown)
        // Each alert() taps Calculate, dismisses the alert and returns its message, so these
        // expectations follow the order in which the checks run.
        assertEquals("Please Select Product ", calc.alert())
        calc.pick("Double Cover Endowment Plan")
        assertEquals("Enter Valid Date of Birth", calc.alert())
        // 41 completed years give a next-birthday age of 42. That age passes every field check,
        // and its missing rate surfaces only at the end.
        calc.adDate(R.id.tv_date_select, 41)
        assertEquals("Enter Valid Sum Assured", calc.alert())
        calc.sumAssured("50000")
        assertEquals("Select the Plan Option", calc.alert())
        calc.tap(R.id.rb_onex)
        assertEquals("Sum Assure must be between 100000 - 10000000", calc.alert())
        // 50000 fails below the range and 10000001 fails one above it, so both bounds are checked.
        calc.sumAssured("10000001")
        assertEquals("Sum Assure must be between 100000 - 10000000", calc.alert())
        calc.sumAssured("2000000")
        // The term lists offer only the plan's range, so the field is set directly
        calc.findViewById<TextView>(R.id.policy_term).text = "16"
        assertEquals("Term must be between 10 - 15", calc.alert())
        calc.choose(R.id.policy_term, "12")
        // Plan 21 has rates up to age 40 only
        calc.tap(R.id.btn_calculate)
        // This time no alert appears. The missing rate shows as a toast, awaited because it
        // arrives after the click.
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() == "Please Enter Valid Data" }

        calc.pick("Limited Payment Endowment Plan")
        // After the plan switch, only the paying term is chosen before calculating.
        calc.choose(R.id.paying_term_text, "10")
        assertEquals("Policy term  should be equal or greater than Paying term", calc.alert())
    }

    @Test
    fun aPlanKeepsItsRidersThroughAParcel() {
        // Plan 19 has riders. Written to a Parcel and read back through CREATOR, it must keep them
        // in order.
        val plan = open().planChildsList.first { it.planID == 19 }
        val parcel = Parcel.obtain()
        plan.writeToParcel(parcel, 0)
        // Rewinds the parcel so createFromParcel reads from the start of what was written.
        parcel.setDataPosition(0)
        assertEquals(listOf("PWB", "ADB"), PlanChilds.CREATOR.createFromParcel(parcel).riderList.map { it.riderid })
        parcel.recycle()
    }

    @Test
    fun calculatorActivityOpensOnTheCalculatorLayout() {
        // Built directly with no intent. Only the presence of two views is checked.
        val activity = Robolectric.buildActivity(CalculatorActivity::class.java).setup().get()
        assertNotNull(activity.findViewById(R.id.productSelection))
        assertNotNull(activity.findViewById(R.id.btn_calculate))
    }

    /**
     * Starting from the splash means the home screen and the calculator receive the intents the
     * app itself starts.
     */
    private fun open(): CalculatorOffActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val home = Robolectric.buildActivity(MainActivity::class.java, TestSupport.nextStarted(splash)).setup().get()
        home.findViewById<View>(R.id.layout_calc).performClick()
        return Robolectric.buildActivity(CalculatorOffActivity::class.java, TestSupport.nextStarted(home)).setup().get()
    }

    /**
     * Runs the tasks queued on the main looper.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    // Butter Knife takes no second click until the main looper has run
    private fun Activity.tap(id: Int) { findViewById<View>(id).performClick(); idle() }

    /**
     * The most recently shown dialog, read right after the click that shows it.
     */
    private fun latest() = ShadowDialog.getLatestDialog()

    /**
     * Opens the product dialog and clicks the attached row whose label equals the plan name.
     */
    private fun CalculatorOffActivity.pick(plan: String) {
        tap(R.id.tv_productselect)
        val list = latest().findViewById<RecyclerView>(R.id.recycler)
        (0 until list.childCount).map { list.getChildAt(it) }
                .first { it.findViewById<TextView>(R.id.textView1).text == plan }.performClick()
        idle()
    }

    /**
     * Searches the whole adapter for the item's string, not only the visible rows, and fires the
     * list's item click with a view made for that position.
     */
    private fun CalculatorOffActivity.choose(id: Int, item: String) {
        tap(id)
        val list = (latest() as AlertDialog).listView
        val at = (0 until list.adapter.count).first { list.adapter.getItem(it).toString() == item }
        list.performItemClick(list.adapter.getView(at, null, list), at, at.toLong())
        idle()
    }

    private fun CalculatorOffActivity.sumAssured(text: String) = findViewById<TextView>(R.id.sum_assure).setText(text)

    /**
     * Clicks the first checkbox labelled with the rider, toggling it, so a second call unchecks
     * it.
     */
    private fun CalculatorOffActivity.tick(rider: String) {
        val boxes = findViewById<android.view.ViewGroup>(R.id.checkboxlayout)
        (0 until boxes.childCount).map { boxes.getChildAt(it) as CheckBox }.first { it.text == rider }.performClick()
    }

    // A date `years` and two months back, through the date picker
    private fun CalculatorOffActivity.adDate(id: Int, years: Int) {
        // Switches to AD entry first, since the screen starts on BS.
        tap(R.id.rb_addate)
        tap(id)
        // Two months back means the birthday passed this year, so completed years equal `years`
        // and the next-birthday age is one more; 30 gives 31.
        val born = Calendar.getInstance().apply { add(Calendar.MONTH, -2); add(Calendar.YEAR, -years) }
        val picker = latest() as DatePickerDialog
        // Calendar.MONTH is already 0-based, as updateDate expects.
        picker.updateDate(born.get(Calendar.YEAR), born.get(Calendar.MONTH), born.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    // 1 Baisakh falls in mid-April, 1 Kartik in mid-October of the AD year BS - 57: the one whose
    // birthday this year lies months from today gives `years` completed years
    private fun CalculatorOffActivity.bsDate(id: Int, years: Int) {
        tap(id)
        val today = Calendar.getInstance()
        // Example: in March of AD year Y with years 5, early holds and the date is BS (Y - 5 + 57
        // - 1)/7/1, Kartik of AD year Y - 6, about five years five months back. From June the date
        // is BS (Y - 5 + 57)/1/1, Baisakh of AD year Y - 5.
        val early = today.get(Calendar.MONTH) < Calendar.JUNE
        val date = listOf(today.get(Calendar.YEAR) - years + 57 - (if (early) 1 else 0), if (early) 7 else 1, 1)
        val dialog = latest() as AlertDialog
        listOf(R.id.year, R.id.month, R.id.day).forEachIndexed { i, spinnerId ->
            val spinner = dialog.findViewById<Spinner>(spinnerId)!!
            // The spinners hold strings, so each number is matched as text. The looper runs after
            // each selection before the next spinner is set.
            spinner.setSelection((0 until spinner.count).first { spinner.getItemAtPosition(it) == date[i].toString() })
            idle()
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun CalculatorOffActivity.alert(): String {
        // Asserts that the check raised a showing alert, dismisses it, and returns its message.
        tap(R.id.btn_calculate)
        val dialog = latest() as AlertDialog
        assertTrue(dialog.isShowing)
        dialog.dismiss()
        return dialog.findViewById<TextView>(android.R.id.message)!!.text.toString()
    }

    private fun CalculatorOffActivity.calculate(): Activity {
        tap(R.id.btn_calculate)
        // The result screen is built from the intent the calculator started.
        return Robolectric.buildActivity(CalcResultOffActivity::class.java, TestSupport.nextStarted(this)).setup().get()
    }

    // The result screen's visible texts, labels of fixed text left out
    private fun Activity.shown() = listOf(R.id.tv_result_age, R.id.tv_result_proposer_age, R.id.tv_result_yearly_label,
            R.id.tv_result_yearly, R.id.tv_result_halfyearly, R.id.tv_result_quarterly, R.id.tv_result_monthly, R.id.tv_result_riders)
            .map { findViewById<TextView>(it) }.filter { it.isShown }.map { it.text.toString() }
}
