/*
 * Drives the agent side of the app under Robolectric against a server each test instance starts
 * for itself. Each test logs in through MainModuleActivity's Agent tab, builds
 * AgentDashboardActivity from the intent the login starts, then clicks cards, menus and sheets. It
 * checks which activity each click starts and what the opened screen shows. The helpers share one
 * pattern: a click, then TestSupport.nextStarted reads the intent started from the source
 * activity, and Robolectric builds the target from that same intent so every screen gets exactly
 * the extras the app sends. Asynchronous results are awaited with TestSupport.waitUntil, never
 * assumed.
 */
package app.asian.agentmodule.agent

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import app.asian.agentmodule.FAQActivity
import app.asian.agentmodule.MainModuleActivity
import app.asian.agentmodule.TestSupport
import app.asian.agentmodule.agent.agent_info.AgentInfoActivity
import app.asian.agentmodule.agent.business.AgentBusinessSummaryActivity
import app.asian.agentmodule.agent.business.AgentPoliciesActivity
import app.asian.agentmodule.agent.business.view.BusinessReportActivity
import app.asian.agentmodule.agent.downline_policy.DownlinePolicyActivity
import app.asian.agentmodule.agent.duepayment.DuePaymentAgentActivity
import app.asian.agentmodule.agent.hierarchy.AgentHierarchyActivity
import app.asian.agentmodule.agent.view_model.BottomAgentPopSheet
import app.asian.agentmodule.https.PreferenceHelper
import app.asian.agentmodule.login.AgentLoginFragment
import app.asian.agentmodule.notification.NotificationActivity
import app.asian.agentmodule.token.model.VerifyAgentResponse
import app.asian.agentmodule.user.PasswordActivity
import app.asian.agentmodule.user.policies.PolicyDetailActivity
import app.asian.agentmodule.user.policies.PolicyResponse
import app.insurance.valrelor.R
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.tabs.TabLayout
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The agent's dashboard and the screens it opens, each started as the app starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w400dp-h2000dp")
class AgentScreensTest {

    /**
     * JUnit makes a new instance for every test, so every test gets its own server. tearDown stops
     * it, and the failure test stops it early so that later requests cannot connect.
     */
    private val server = TestSupport.startServer()

    /**
     * Field initializers run at construction, so the server is already up when this runs before
     * each test.
     */
    @Before
    fun setUp() = TestSupport.startApp()

    /**
     * Stops this instance's server after every test, whether the test passed or failed.
     */
    @After
    fun tearDown() = server.stop()

    /** Logs in on the Agent tab and starts the dashboard with what the login hands it. */
    private fun dashboard(code: String, password: String): AgentDashboardActivity {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // the tabs exist before one is selected.
        val login = Robolectric.buildActivity(MainModuleActivity::class.java).setup().get()
        // Index 1 is the Agent tab. The login fragment it shows is not there at once, hence the
        // wait below.
        login.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        // Assigned inside the wait's condition once the fragment has a view, and read only after
        // the wait returns.
        lateinit var form: View
        TestSupport.waitUntil {
            login.supportFragmentManager.fragments.filterIsInstance<AgentLoginFragment>().firstOrNull()?.view?.also { form = it } != null
        }
        form.findViewById<EditText>(R.id.et_username).setText(code)
        form.findViewById<EditText>(R.id.et_user_password).setText(password)
        form.findViewById<View>(R.id.btn_submit).performClick()
        // The dashboard is built from the intent the login started, so it receives the login's own
        // extras rather than hand-made ones.
        val dashboard = Robolectric.buildActivity(AgentDashboardActivity::class.java, TestSupport.nextStarted(login)).setup().get()
        // The dashboard's own token request has stored the API token
        TestSupport.waitUntil { pref("access_token") != pref("policy_number") }
        return dashboard
    }

    /**
     * Returns null when the key is absent. PreferenceHelper.pref must already be set by app start
     * and login.
     */
    private fun pref(key: String) = PreferenceHelper.pref!!.getString(key, null)

    /** The intent that clicking view starts. */
    private fun clicked(from: Activity, view: View) = view.performClick().let { TestSupport.nextStarted(from) }

    /**
     * Fails the test if the click started any activity other than T, then builds T from that exact
     * intent. The reified T lets the class name be compared without passing a Class.
     */
    private inline fun <reified T : Activity> open(from: Activity, view: View): T {
        val intent = clicked(from, view)
        assertEquals(T::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(T::class.java, intent).setup().get()
    }

    /**
     * Gives only the target's class name, for clicks whose screen the test does not need to build.
     */
    private fun name(from: Activity, view: View) = clicked(from, view).component!!.className

    /**
     * Collects text depth-first in child order, so the list follows the order of the view tree.
     * Buttons and EditTexts count because they are TextViews, and hidden views are included too.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The list, once it shows rows. */
    private fun rows(activity: Activity, id: Int): RecyclerView {
        val list = activity.findViewById<RecyclerView>(id)
        // childCount counts only the rows that are attached and laid out, not the adapter's item
        // count.
        TestSupport.waitUntil { list.childCount > 0 }
        return list
    }

    /**
     * Month is 1-based here. For example, pick(label, 2019, 2, 20) calls updateDate(2019, 1, 20),
     * because DatePickerDialog takes 0-based months, then waits for the label to end with
     * "2019-02-20".
     */
    private fun pick(label: TextView, year: Int, month: Int, day: Int) {
        label.performClick()
        // The label's click must show a DatePickerDialog; otherwise the cast fails the test.
        val dialog = ShadowDialog.getLatestDialog() as DatePickerDialog
        dialog.updateDate(year, month - 1, day)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.waitUntil { label.text.endsWith("%d-%02d-%02d".format(year, month, day)) }
    }

    /**
     * The visibility constant of the screen's tv_error view, compared with View.GONE or
     * View.VISIBLE.
     */
    private fun error(activity: Activity) = activity.findViewById<View>(R.id.tv_error).visibility

    @Test
    fun dashboardCardsBellAndFabOpenTheirScreens() {
        // The same agent code and password reappear below as the code and number on the info
        // screen.
        val d = dashboard("A200", "9851000200")
        assertEquals(DownlinePolicyActivity::class.java.name, name(d, d.findViewById(R.id.card_downline_policy)))
        assertEquals(AgentBusinessSummaryActivity::class.java.name, name(d, d.findViewById(R.id.card_business_report)))
        assertEquals(DuePaymentAgentActivity::class.java.name, name(d, d.findViewById(R.id.card_due_date)))
        assertEquals(NotificationActivity::class.java.name, name(d, d.findViewById(R.id.iv_agent_bell)))
        // Of the cards checked here, the hierarchy card also passes a parcelable agent under
        // "agent", whose code must be the one used to log in.
        clicked(d, d.findViewById(R.id.card_agent_hierarchy)).let {
            assertEquals(AgentHierarchyActivity::class.java.name, it.component!!.className)
            assertEquals("A200", it.getParcelableExtra<VerifyAgentResponse>("agent")!!.agentCode)
        }

        // The FAB opens the profile, whose title, name, number, status and fields are all read
        // from the agent response.
        val info = open<AgentInfoActivity>(d, d.findViewById(R.id.fab))
        assertEquals("Gita Kumari Shrestha", info.supportActionBar!!.title)
        assertEquals("Gita Kumari Shrestha", info.binding.tvAgentName.text.toString())
        assertEquals("9851000200", info.binding.tvAgentNumber.text.toString())
        assertEquals("status: Active", info.binding.tvAgentStatus.text.toString())
        assertTrue(texts(info.binding.root).containsAll(listOf("A200", "LIC-0200", "gita.shrestha@example.com", "Kalimati, Kathmandu", "Himal Bank")))
        // An agent without a middle or last name
        val bare = info.agentResponse.apply { middleName = null; lastname = null }
        // apply changes the first info screen's own response object, and a new screen is built
        // from a hand-made intent carrying it. The expected text is the first name followed by two
        // spaces, so null name parts show as empty strings around the separators.
        val again = Robolectric.buildActivity(AgentInfoActivity::class.java, Intent().putExtra("agent", bare)).setup().get()
        assertEquals("Gita  ", again.binding.tvAgentName.text.toString())
    }

    @Test
    fun bottomMenuOpensFaqPasswordAndLogout() {
        val d = dashboard("A200", "9851000200")
        // The menu items are fired by id, without opening any overflow UI. Flag 0 means no special
        // flags.
        val menu = d.findViewById<BottomAppBar>(R.id.bar).menu
        menu.performIdentifierAction(R.id.action_faq, 0)
        assertEquals(FAQActivity::class.java.name, TestSupport.nextStarted(d).component!!.className)
        menu.performIdentifierAction(R.id.action_password, 0)
        // The password screen must get the isAgent extra set to true; getBooleanExtra falls back
        // to false if the extra is absent.
        TestSupport.nextStarted(d).let {
            assertEquals(PasswordActivity::class.java.name, it.component!!.className)
            assertTrue(it.getBooleanExtra("isAgent", false))
        }
        menu.performIdentifierAction(R.id.action_logout, 0)
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Are You sure to Logout?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // Choosing No must leave the session intact, with the stored agent_code still the one that
        // logged in.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        TestSupport.waitUntil { !dialog.isShowing }
        assertEquals("A200", pref("agent_code"))
    }

    @Test
    fun navigationSheetItemsAndLogoutNoThenYes() {
        val d = dashboard("A200", "9851000200")
        val bar = d.findViewById<BottomAppBar>(R.id.bar)
        // Opens the navigation sheet by clicking the bar's first ImageButton child, then waits for
        // BottomAgentPopSheet, tagged by its class name, to have a view. It is called anew each
        // time because tapping a sheet item closes the sheet.
        fun sheet(): View {
            (0 until bar.childCount).map { bar.getChildAt(it) }.first { it is ImageButton }.performClick()
            lateinit var view: View
            TestSupport.waitUntil { d.supportFragmentManager.findFragmentByTag(BottomAgentPopSheet::class.java.name)?.view?.also { view = it } != null }
            return view
        }
        val items = sheet()
        assertEquals(AgentInfoActivity::class.java.name, name(d, items.findViewById(R.id.bottom_profile)))
        assertEquals(FAQActivity::class.java.name, name(d, items.findViewById(R.id.bottom_faq)))
        val password = clicked(d, items.findViewById(R.id.bottom_password))
        assertEquals(PasswordActivity::class.java.name, password.component!!.className)
        assertTrue(password.getBooleanExtra("isAgent", false))
        // Waiting until the fragment is gone keeps the next sheet() from finding the old instance.
        TestSupport.waitUntil { d.supportFragmentManager.findFragmentByTag(BottomAgentPopSheet::class.java.name) == null }

        // Each call reopens the sheet, taps logout, checks the confirmation text, presses the
        // given button and waits for the dialog to close.
        fun logout(button: Int) {
            sheet().findViewById<View>(R.id.bottom_logout).performClick()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            assertEquals("Are You sure to Logout?", dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
            dialog.getButton(button).performClick()
            TestSupport.waitUntil { !dialog.isShowing }
        }
        logout(DialogInterface.BUTTON_NEGATIVE)
        // After No, the dashboard stays open and the preference survives.
        assertFalse(d.isFinishing)
        assertEquals("A200", pref("agent_code"))
        // After Yes, the app returns to MainModuleActivity, the dashboard finishes, and every
        // stored preference is cleared, the API token included.
        logout(DialogInterface.BUTTON_POSITIVE)
        assertEquals(MainModuleActivity::class.java.name, TestSupport.nextStarted(d).component!!.className)
        assertTrue(d.isFinishing)
        assertTrue(PreferenceHelper.pref!!.all.isEmpty())
    }

    @Test
    fun hierarchyListsEveryAgentBelowFromTheExtra() {
        val d = dashboard("A100", "9851000100")
        val list = rows(open<AgentHierarchyActivity>(d, d.findViewById(R.id.card_agent_hierarchy)), R.id.recyclerView)
        val shown = texts(list)
        // The order is asserted exactly and is not sorted by code: A400 comes before A300.
        assertEquals(listOf("Agent Code: A200", "Agent Code: A400", "Agent Code: A300"), shown.filter { it.startsWith("Agent Code") })
        // Rows also show parent code and name. One name with an empty middle part keeps both
        // separating spaces.
        assertTrue(shown.containsAll(listOf("Name: Bikash  Rai", "ParentCode: A200", "ParentName: Gita Shrestha")))
    }

    @Test
    fun downlinePoliciesListTheChildAgentsPoliciesAndOpenTheirDetail() {
        val d = dashboard("A100", "9851000100")
        val downline = open<DownlinePolicyActivity>(d, d.findViewById(R.id.card_downline_policy))
        val list = rows(downline, R.id.downline_recycler_view)
        // Five policy numbers in this order, read from the rows attached at once.
        assertEquals(listOf("10010001", "10010003", "10010004", "10010005", "10010006"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tv_policy_no).text.toString() })
        // Tapping the second row must open that row's policy, not the first one, so the row index
        // maps to the item.
        val detail = open<PolicyDetailActivity>(downline, list.getChildAt(1))
        assertEquals("10010003", detail.policyResponse.policyNumber)
        // The number must also appear in the detail screen's view tree, not only in the object it
        // received.
        assertTrue(texts(detail.window.decorView).contains("10010003"))
    }

    @Test
    fun businessSummaryListsOneRowPerTypeAndOpensThatTypesPolicies() {
        val d = dashboard("A200", "9851000200")
        val summary = open<AgentBusinessSummaryActivity>(d, d.findViewById(R.id.card_business_report))
        // Both dates are picked before submit. Between 2019-01-01 and 2019-02-20 the summary has
        // exactly two business types.
        pick(summary.findViewById(R.id.tv_from), 2019, 1, 1)
        pick(summary.findViewById(R.id.tv_to), 2019, 2, 20)
        summary.findViewById<View>(R.id.btn_submit).performClick()
        val list = rows(summary, R.id.agent_policies_summary_recycler_view)
        assertEquals(2, list.childCount)
        // Each row reads in layout order: agent code, type, premium, policy count and sum assured.
        // The double spaces after the colons are part of the labels. First covers 2 policies and
        // 85000; Renewal covers 1 policy and 40000.
        assertEquals(listOf("A200", "First", "Premium:  85000", "Policy No:  2", "SumAssured: 1300000",
            "A200", "Renewal", "Premium:  40000", "Policy No:  1", "SumAssured: 800000"), texts(list))

        // The First row opens its two policies for the picked range, and the error view stays
        // hidden.
        val first = open<AgentPoliciesActivity>(summary, list.getChildAt(0))
        val policies = rows(first, R.id.agent_policies_recycler_view)
        assertEquals(listOf("10010001", "10010005"),
            (0 until policies.childCount).map { policies.getChildAt(it).findViewById<TextView>(R.id.tv_policy_no).text.toString() })
        assertEquals(View.GONE, error(first))

        // A range with no renewal, picked after the list was shown, reaches the policies screen as it is
        pick(summary.findViewById(R.id.tv_from), 2018, 1, 1)
        pick(summary.findViewById(R.id.tv_to), 2018, 6, 30)
        // The summary list still shows the 2019 rows, but the Renewal row opens with the 2018
        // dates picked afterwards. The policies screen then shows its error and never sets an
        // adapter.
        val none = open<AgentPoliciesActivity>(summary, list.getChildAt(1))
        TestSupport.waitUntil { error(none) == View.VISIBLE }
        assertNull(none.findViewById<RecyclerView>(R.id.agent_policies_recycler_view).adapter)
    }

    @Test
    fun duePaymentsListTheRenewalsInTheRangeOrShowTheError() {
        val d = dashboard("A200", "9851000200")
        val due = open<DuePaymentAgentActivity>(d, d.findViewById(R.id.card_due_date))
        pick(due.findViewById(R.id.tv_from), 2019, 1, 1)
        pick(due.findViewById(R.id.tv_to), 2019, 2, 20)
        due.findViewById<View>(R.id.btn_submit).performClick()
        val list = rows(due, R.id.due_recycler_view)
        // Only one renewal, 10010004, falls due between 2019-01-01 and 2019-02-20.
        assertEquals(1, list.childCount)
        assertEquals("10010004", list.getChildAt(0).findViewById<TextView>(R.id.tv_policy_no).text.toString())
        assertEquals(View.GONE, error(due))

        // A later range with no due renewals makes the error view visible. Nothing is asserted
        // about the old rows.
        pick(due.findViewById(R.id.tv_from), 2019, 3, 1)
        pick(due.findViewById(R.id.tv_to), 2019, 12, 31)
        due.findViewById<View>(R.id.btn_submit).performClick()
        TestSupport.waitUntil { error(due) == View.VISIBLE }
    }

    @Test
    fun aFailedConnectionClosesEachDialogAndIsShown() {
        val d = dashboard("A200", "9851000200")
        // Both screens are opened before the server stops, so only their submits meet the failure.
        val summary = open<AgentBusinessSummaryActivity>(d, d.findViewById(R.id.card_business_report))
        val due = open<DuePaymentAgentActivity>(d, d.findViewById(R.id.card_due_date))
        server.stop()
        // Each submit shows a dialog. It is taken right after the click, and the test waits for
        // the failure path to close it.
        for (screen in listOf(summary, due)) {
            screen.findViewById<View>(R.id.btn_submit).performClick()
            val dialog = ShadowDialog.getLatestDialog()
            TestSupport.waitUntil { !dialog.isShowing }
        }
        // The downline screen loads as it opens, so its progressDialog must close once that load
        // fails.
        val downline = open<DownlinePolicyActivity>(d, d.findViewById(R.id.card_downline_policy))
        TestSupport.waitUntil { !downline.progressDialog.isShowing }
        // Built from a hand-made intent with an empty PolicyResponse and the same date strings the
        // summary screen passes.
        val policies = Robolectric.buildActivity(AgentPoliciesActivity::class.java, Intent().putExtra("policy", PolicyResponse())
            .putExtra("fromDateString", "2019-01-01").putExtra("toDateString", "2019-02-20")).setup().get()
        TestSupport.waitUntil { !policies.progressDialog.isShowing }
        // Only the latest toast is checked, and it must start with the connection-failure text.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"))
    }

    @Test
    fun screensHiddenWhileLoadingFinishWhenShownAgain() {
        // The login here only prepares the stored state; the dashboard is not used.
        dashboard("A100", "9851000100")
        // Created and started, then stopped before post-create and resume, as if sent to the
        // background while its load runs.
        val downline = Robolectric.buildActivity(DownlinePolicyActivity::class.java).create().start().stop()
        // Brought back, it must still fill its list and close the dialog.
        rows(downline.restart().postCreate(null).resume().visible().get(), R.id.downline_recycler_view)
        assertFalse(downline.get().progressDialog.isShowing)
        val policies = Robolectric.buildActivity(AgentPoliciesActivity::class.java, Intent().putExtra("policy", PolicyResponse())
            .putExtra("fromDateString", "2019-01-01").putExtra("toDateString", "2019-02-20")).create().start().stop()
        policies.restart().postCreate(null).resume().visible()
        TestSupport.waitUntil { !policies.get().progressDialog.isShowing }
        val due = Robolectric.buildActivity(DuePaymentAgentActivity::class.java).setup()
        due.get().findViewById<View>(R.id.btn_submit).performClick()
        // Paused and stopped right after submit, then resumed. The dialog must still close.
        due.pause().stop().restart().resume()
        TestSupport.waitUntil { !due.get().progressDialog.isShowing }
    }

    @Test
    fun businessReportShowsAHeaderThenAlternatingRowsInAGrid() {
        // Built with no login and no intent, unlike the other screens.
        val report = Robolectric.buildActivity(BusinessReportActivity::class.java).setup().get()
        val grid = rows(report, R.id.recyclerView)
        // All 35 rows, the header included, are attached at once. The tall w400dp-h2000dp screen
        // from @Config makes room for them.
        assertEquals(35, grid.childCount)
        val row = (0 until grid.childCount).map { grid.getChildAt(it) }
        assertEquals(listOf("ID", "Branch", "Policy No", "Sum Assured", "Premium", "Term", "Mode", "DOC"), texts(row[0]))
        assertEquals(listOf("1", "KTM", "0213021", "2500000", "100000", "16", "Y", "01/01/2018"), texts(row[1]))
        assertEquals(listOf("1", "PKR", "0213021", "2500000", "100000", "16", "Y", "01/01/2018"), texts(row[2]))
        // Rows 1 and 3 have the same ColorDrawable colour and row 2 has no background, so data
        // rows alternate, starting with a coloured first row.
        assertEquals(0xFFE3F2FD.toInt(), (row[1].background as ColorDrawable).color)
        assertNull(row[2].background)
        assertEquals(0xFFE3F2FD.toInt(), (row[3].background as ColorDrawable).color)
        // Every row starts at the header's left edge and begins where the previous one ends,
        // giving one gapless column of rows.
        for (i in 1 until row.size) {
            assertEquals(row[0].left, row[i].left)
            assertEquals(row[i - 1].bottom, row[i].top)
        }
        // Each field's cells, the header's included, stand in a column of their own
        val fields = listOf(R.id.tv_id, R.id.tv_branch, R.id.tv_policy_no, R.id.tv_sum_assured, R.id.tv_premium, R.id.tv_term, R.id.tv_mode, R.id.tv_doc)
        // The window x of each field's view, in field order. Equal lists in two rows mean their
        // cells line up.
        fun columns(r: View) = fields.map { id -> IntArray(2).also { r.findViewById<View>(id).getLocationInWindow(it) }[0] }
        assertEquals(8, columns(row[0]).distinct().size)
        (1..3).forEach { assertEquals(columns(row[0]), columns(row[it])) }
    }
}
