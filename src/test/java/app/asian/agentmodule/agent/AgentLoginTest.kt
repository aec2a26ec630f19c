/*
 * Tests the Agent tab of the login screen against a server started for each test. setUp builds the
 * login activity, selects tab 1 and waits until the AgentLoginFragment's view exists, keeping that
 * view in form. submit fills the code and mobile number fields and clicks the button. The tests
 * then check field errors, toasts, the stored preferences and the started activity. A successful
 * login is followed into AgentDashboardActivity, which is built from the started intent and shows
 * the agent's details from the server.
 */
package app.asian.agentmodule.agent

import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.asian.agentmodule.MainModuleActivity
import app.asian.agentmodule.TestSupport
import app.asian.agentmodule.https.PreferenceHelper
import app.asian.agentmodule.login.AgentLoginFragment
import app.insurance.valrelor.R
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The Agent tab of the login screen. */
@RunWith(RobolectricTestRunner::class)
class AgentLoginTest {

    private val server = TestSupport.startServer()
    private lateinit var login: MainModuleActivity
    /**
     * Set only in setUp, once the fragment's view exists; field and submit both read through it.
     */
    private lateinit var form: View

    @Before
    fun setUp() {
        TestSupport.startApp()
        login = Robolectric.buildActivity(MainModuleActivity::class.java).setup().get()
        login.findViewById<TabLayout>(R.id.tabs).getTabAt(1)!!.select()
        TestSupport.waitUntil {
            // also stores the view while the condition tests it, so form is set by the time the
            // wait ends.
            login.supportFragmentManager.fragments.filterIsInstance<AgentLoginFragment>().firstOrNull()?.view?.also { form = it } != null
        }
    }

    @After
    fun tearDown() = server.stop()

    private fun field(id: Int) = form.findViewById<EditText>(id)

    private fun submit(code: String, password: String) {
        field(R.id.et_username).setText(code)
        field(R.id.et_user_password).setText(password)
        form.findViewById<View>(R.id.btn_submit).performClick()
    }

    @Test
    fun emptyFieldsShowTheirErrorsInOrder() {
        // With both fields empty, only the code gets an error, so validation stops at the first
        // empty field.
        submit("", "")
        assertEquals("Please Enter AgentCode", field(R.id.et_username).error)
        assertNull(field(R.id.et_user_password).error)
        submit("A200", "")
        assertEquals("Please Enter Mobile Number", field(R.id.et_user_password).error)
        // A failed validation must not start any activity.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun wrongPairShowsTheServersDescription() {
        submit("A200", "9851000100")
        // The refusal arrives as a later response, so the test waits for the toast, whose text is
        // the server's description.
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid Agent Code or Password", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(login).nextStartedActivity)
        // A refused login must leave the login flag false.
        assertFalse(PreferenceHelper.pref!!.getBoolean("isAgentLogin", false))
    }

    @Test
    fun aFailedConnectionIsShown() {
        server.stop()
        submit("A200", "9851000200")
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"))
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun rightPairOpensTheDashboardWithTheAgentsNameNumberAndCounts() {
        submit("A200", "9851000200")
        val next = TestSupport.nextStarted(login)
        assertEquals(AgentDashboardActivity::class.java.name, next.component!!.className)
        // Finishing is waited for rather than asserted at once, as it is not checked to happen in
        // the same step as the start.
        TestSupport.waitUntil { login.isFinishing }
        val pref = PreferenceHelper.pref!!
        // The code and mobile number are stored exactly as typed.
        assertEquals("A200", pref.getString("agent_code", null))
        assertEquals("9851000200", pref.getString("mobile_number", null))
        assertTrue(pref.getBoolean("isAgentLogin", false))

        val dashboard = Robolectric.buildActivity(AgentDashboardActivity::class.java, next).setup().get()
        fun text(id: Int) = dashboard.findViewById<TextView>(id).text.toString()
        assertEquals("Gita Kumari Shrestha", text(R.id.tv_agent_name))
        assertEquals("9851000200", text(R.id.tv_agent_number))
        // The counts from the server are shown as plain text.
        assertEquals("4", text(R.id.tv_business_count))
        assertEquals("1", text(R.id.tv_agent_count))
    }
}
