/*
 * Checks the policyholder's screens reached from UserDashboardActivity, always starting from a
 * dashboard built on the Intent that a real login produced through ClientLoginTest.login. The open
 * helper clicks a control on one activity, takes the Intent that activity started and builds the
 * target class with Robolectric, so each screen receives exactly the extras its caller put in. The
 * sheet, texts and rows helpers handle views: sheet opens the bottom sheet, texts collects every
 * TextView's text in a tree, and rows waits for a RecyclerView to show rows. All screens share the
 * server TestSupport starts per test, and stopping it makes every load fail to connect.
 */
package app.asian.agentmodule.user

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.asian.agentmodule.FAQActivity
import app.asian.agentmodule.MainModuleActivity
import app.asian.agentmodule.TestSupport
import app.asian.agentmodule.https.PreferenceHelper
import app.asian.agentmodule.notification.NotificationActivity
import app.asian.agentmodule.user.payment_history.PaymentHistoryActivity
import app.asian.agentmodule.user.policies.PoliciesActivity
import app.asian.agentmodule.user.policies.PolicyDetailActivity
import app.asian.agentmodule.user.renewal.DuePaymentActivity
import app.asian.agentmodule.user.user_info.UserInfoActivity
import app.asian.agentmodule.user.viewmodel.BottomClientPopSheet
import app.insurance.valrelor.R
import com.google.android.material.bottomappbar.BottomAppBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The policyholder's screens, each opened as the dashboard opens it after a real login. */
@RunWith(RobolectricTestRunner::class)
class ClientScreensTest {

    private val server = TestSupport.startServer()

    @Before
    fun setUp() = TestSupport.startApp()

    @After
    fun tearDown() = server.stop()

    /**
     * Each call performs a whole login again, which also stores client_id C1001 anew.
     */
    private fun dashboard(id: String = "C1001", mobile: String = "9841000001") =
        Robolectric.buildActivity(UserDashboardActivity::class.java, ClientLoginTest.login(id, mobile)).setup().get()

    /** Starts the screen the dashboard action starts, as Android would. */
    private fun <T : Activity> open(from: Activity, screen: Class<T>, action: () -> Unit): T {
        // The action must start exactly the given class. The assertion fails otherwise, and
        // component!! throws for an Intent with no explicit component.
        action()
        val next = TestSupport.nextStarted(from)
        assertEquals(screen.name, next.component!!.className)
        // Robolectric's setup runs create, start, postCreate, resume and visible, so the screen's
        // loading has begun before open returns.
        return Robolectric.buildActivity(screen, next).setup().get()
    }

    /** Taps the bottom bar's navigation button and returns the sheet it opens. */
    private fun sheet(board: UserDashboardActivity): View {
        // The bar's navigation button is found as its first ImageButton child rather than by id;
        // first throws if the bar has none.
        val bar = board.findViewById<BottomAppBar>(R.id.bar)
        (0 until bar.childCount).map(bar::getChildAt).first { it is ImageButton }.performClick()
        var sheet: View? = null
        // The test expects the sheet to be added under its class name as tag. Its view exists only
        // once the fragment transaction has run, so the lambda reads it again on every check until
        // it is non-null.
        TestSupport.waitUntil { sheet = board.supportFragmentManager.findFragmentByTag(BottomClientPopSheet::class.java.name)?.view; sheet != null }
        return sheet!!
    }

    /**
     * The walk is depth-first. A ViewGroup gives its children's texts in child order, a TextView
     * (Button and EditText included) gives its own text, and any other view gives nothing. A row
     * holding 10010001 and Ram Sharma thus yields those two strings in that order, and callers
     * match whole texts, never substrings.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /**
     * Both conditions are needed: the adapter can report items before any row view is laid out,
     * and a null adapter counts as zero items.
     */
    private fun rows(screen: Activity, id: Int): RecyclerView {
        val list = screen.findViewById<RecyclerView>(id)
        TestSupport.waitUntil { (list.adapter?.itemCount ?: 0) > 0 && list.childCount > 0 }
        return list
    }

    @Test
    fun dashboardCardsBellFabMenuAndSheetOpenTheirScreens() {
        val board = dashboard()
        // The user-info card and the floating action button must both open UserInfoActivity.
        for ((id, screen) in listOf(R.id.card_user_policies to PoliciesActivity::class.java, R.id.card_due_date to PaymentHistoryActivity::class.java,
                R.id.card_due_payment to DuePaymentActivity::class.java, R.id.iv_user_bell to NotificationActivity::class.java,
                R.id.card_user_info to UserInfoActivity::class.java, R.id.fab to UserInfoActivity::class.java)) {
            board.findViewById<View>(id).performClick()
            assertEquals(screen.name, TestSupport.nextStarted(board).component!!.className)
        }
        val menu = board.findViewById<BottomAppBar>(R.id.bar).menu
        for ((id, screen) in listOf(R.id.action_faq to FAQActivity::class.java, R.id.action_password to PasswordActivity::class.java)) {
            // performIdentifierAction runs the item as if it were selected, so the bar's menu
            // handler receives action_faq and action_password.
            menu.performIdentifierAction(id, 0)
            assertEquals(screen.name, TestSupport.nextStarted(board).component!!.className)
        }
        for ((id, screen) in listOf(R.id.bottom_password to PasswordActivity::class.java, R.id.bottom_profile to UserInfoActivity::class.java,
                R.id.bottom_faq to FAQActivity::class.java)) {
            // sheet() taps the navigation button again for every item, so each item is clicked on
            // a freshly opened sheet.
            sheet(board).findViewById<View>(id).performClick()
            assertEquals(screen.name, TestSupport.nextStarted(board).component!!.className)
        }
    }

    @Test
    fun logoutNoKeepsTheSessionAndYesClearsItFromMenuAndSheet() {
        // The test runs once from the overflow menu and once from the sheet. Each pass logs in
        // again through dashboard(), so the second pass starts with client_id stored even though
        // the first pass cleared all preferences.
        for (fromSheet in listOf(false, true)) {
            val board = dashboard()
            val ask = {
                if (fromSheet) sheet(board).findViewById<View>(R.id.bottom_logout).performClick()
                else board.findViewById<BottomAppBar>(R.id.bar).menu.performIdentifierAction(R.id.action_logout, 0)
                ShadowDialog.getLatestDialog() as AlertDialog
            }
            // The cast requires the confirmation to be an androidx AlertDialog; the message is
            // read from the platform's android.R.id.message view.
            val dialog = ask()
            assertEquals("Are You sure to Logout?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            // No must only close the dialog: client_id stays stored, nothing is started and the
            // dashboard keeps running.
            dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
            TestSupport.waitUntil { !dialog.isShowing }
            assertEquals("C1001", PreferenceHelper.pref!!.getString("client_id", null))
            assertNull(shadowOf(board).nextStartedActivity)
            assertFalse(board.isFinishing)
            // Yes must start the login screen and finish the dashboard. It must also empty the
            // whole preferences file, not only client_id.
            ask().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            assertEquals(MainModuleActivity::class.java.name, TestSupport.nextStarted(board).component!!.className)
            assertTrue(PreferenceHelper.pref!!.all.isEmpty())
            assertTrue(board.isFinishing)
        }
    }

    @Test
    fun policiesListTheClientsAndATapShowsThePolicy() {
        val board = dashboard()
        val policies = open(board, PoliciesActivity::class.java) { board.findViewById<View>(R.id.card_user_policies).performClick() }
        val list = rows(policies, R.id.policies_recycler_view)
        // Five rows match the policy count that ClientLoginTest expects the dashboard to show for
        // C1001.
        assertEquals(5, list.adapter!!.itemCount)
        // The list row writes the plan as 12. Endowment Plus, while the detail screen below writes
        // 12 Endowment Plus without the dot.
        assertTrue(texts(list).containsAll(listOf("10010001", "12. Endowment Plus", "Ram Sharma")))
        // Clicking the first laid-out row must open PolicyDetailActivity for the policy that row
        // shows.
        val detail = open(policies, PolicyDetailActivity::class.java) { list.getChildAt(0).performClick() }
        val shown = texts(detail.window.decorView)
        // The message argument prints every collected text when the check fails.
        assertTrue(shown.toString(), shown.containsAll(listOf("10010001", "12 Endowment Plus", "1000000", "Ram Sharma", "C1001")))
        // A policy without a proposer's last name or a plan name
        val bare = detail.policyResponse.apply { proposerLastName = null; planName = null }
        // apply clears two fields on the detail screen's own policyResponse object, and the new
        // screen receives it under the policy extra. The expected 12 and Ram, each with a trailing
        // space, show that a missing part prints as nothing after its separating space rather than
        // as null.
        val again = Robolectric.buildActivity(PolicyDetailActivity::class.java, Intent().putExtra("policy", bare)).setup().get()
        assertTrue(texts(again.window.decorView).containsAll(listOf("12 ", "Ram ")))

        // Hidden while it loads and shown again, the screen still gets its list
        val hidden = Robolectric.buildActivity(PoliciesActivity::class.java).create().start().stop()
        // The activity was created and started, then stopped before postCreate or resume ran.
        // restart runs onRestart and onStart again, and rows must still find a filled list once
        // the rest of the lifecycle completes.
        rows(hidden.restart().postCreate(null).resume().visible().get(), R.id.policies_recycler_view)
    }

    @Test
    fun paymentHistoryAndDuePaymentsListTheRowsOrShowTheError() {
        val board = dashboard()
        val history = open(board, PaymentHistoryActivity::class.java) { board.findViewById<View>(R.id.card_due_date).performClick() }
        val paid = rows(history, R.id.payment_history_recyclerview)
        assertEquals(8, paid.adapter!!.itemCount)
        // Installment: 1 has two spaces and must equal a whole TextView text, so it pins the row's
        // exact formatting.
        assertTrue(texts(paid).containsAll(listOf("10010002", "Installment:  1", "Phone: 9841000001")))
        // tv_error stays GONE when rows came back.
        assertEquals(View.GONE, history.findViewById<View>(R.id.tv_error).visibility)
        val due = open(board, DuePaymentActivity::class.java) { board.findViewById<View>(R.id.card_due_payment).performClick() }
        val owed = rows(due, R.id.due_recycler_view)
        // Three due rows are expected for C1001.
        assertEquals(3, owed.adapter!!.itemCount)
        assertTrue(texts(owed).containsAll(listOf("10010001", "Next Due Date: 2020-01-15", "Amount: 52000")))

        // A client with nothing paid or due in the window
        PreferenceHelper.pref!!.edit().putString("client_id", "C9999").commit()
        // The changed client_id is written with commit, which is synchronous, before either screen
        // starts. Only the stored value differs, as the dashboard is not rebuilt, so both screens
        // must take the client from preferences to reach the no-rows case and show tv_error.
        for ((card, screen) in listOf(R.id.card_due_date to PaymentHistoryActivity::class.java, R.id.card_due_payment to DuePaymentActivity::class.java)) {
            val empty = open(board, screen) { board.findViewById<View>(card).performClick() }
            TestSupport.waitUntil { empty.findViewById<View>(R.id.tv_error).visibility == View.VISIBLE }
        }
    }

    @Test
    fun aFailedConnectionIsShownOnEachScreen() {
        // The server stops before anything loads. Each list screen is built without an intent, and
        // only one more toast than before is required of it, not its text.
        server.stop()
        for (screen in listOf(PoliciesActivity::class.java, PaymentHistoryActivity::class.java, DuePaymentActivity::class.java, UserInfoActivity::class.java)) {
            val shown = ShadowToast.shownToastCount()
            Robolectric.buildActivity(screen).setup()
            TestSupport.waitUntil { ShadowToast.shownToastCount() > shown }
        }
        // The confirmation matches the new password, so the screen's own field checks pass and the
        // request is sent; the failed connection must leave the screen open.
        val password = Robolectric.buildActivity(PasswordActivity::class.java).setup().get()
        for ((id, text) in listOf(R.id.et_old_password to "old", R.id.et_new_password to "new", R.id.et_confirm_password to "new")) {
            password.findViewById<TextView>(id).text = text
        }
        val shown = ShadowToast.shownToastCount()
        password.findViewById<View>(R.id.btn_submit).performClick()
        TestSupport.waitUntil { ShadowToast.shownToastCount() > shown }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"))
        assertFalse(password.isFinishing)
    }

    @Test
    fun userInfoShowsTheClientsDetails() {
        val board = dashboard()
        val info = open(board, UserInfoActivity::class.java) { board.findViewById<View>(R.id.fab).performClick() }
        // The check waits for the binding's user variable to be set, then reads every TextView in
        // the window, so the details must already be bound into the views by then.
        TestSupport.waitUntil { info.userInfoBinding.user != null }
        val shown = texts(info.window.decorView)
        assertTrue(shown.toString(), shown.containsAll(listOf("Ram Sharma", "10010001", "Endowment Plus", "1985-04-12")))
    }

    @Test
    fun notificationsPaymentDueAndFaqShowTheirContent() {
        val board = dashboard()
        val notes = open(board, NotificationActivity::class.java) { board.findViewById<View>(R.id.iv_user_bell).performClick() }
        // childCount counts laid-out row views, not adapter items.
        assertEquals(2, rows(notes, R.id.notification_recycerView).childCount)
        assertTrue(texts(notes.window.decorView).containsAll(listOf("Registration", "Happy Birthday")))
        // PaymentDueActivity is built directly rather than through open, with no intent.
        val due = Robolectric.buildActivity(PaymentDueActivity::class.java).setup().get()
        assertEquals(1, rows(due, R.id.payment_due_recycerView).childCount)
        assertTrue(texts(due.window.decorView).contains("Due at 2019-03-03"))
        val faq = open(board, FAQActivity::class.java) { board.findViewById<BottomAppBar>(R.id.bar).menu.performIdentifierAction(R.id.action_faq, 0) }
        // The WebView shadow records the URL without loading the page, so the asset file is opened
        // separately and must be non-empty.
        assertEquals("file:///android_asset/faqasian.html", shadowOf(faq.findViewById<WebView>(R.id.web_view)).lastLoadedUrl)
        assertTrue(faq.assets.open("faqasian.html").use { it.readBytes() }.isNotEmpty())
    }
}
