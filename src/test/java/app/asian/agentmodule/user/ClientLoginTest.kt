/*
 * Drives the policyholder login through MainModuleActivity under Robolectric, against the server
 * that TestSupport.startServer starts for each test and tearDown stops. Each test builds the login
 * screen and fills the id and mobile fields of the UserLoginFragment tab through the fields and
 * submit helpers. It then checks field errors, toasts, the dialog, stored preferences or the
 * started activity. The companion's login helper is shared with ClientScreensTest and
 * PasswordTest: it returns the Intent that the login screen started, so those tests build the
 * dashboard as Android would after a real login.
 */
package app.asian.agentmodule.user

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import app.asian.agentmodule.MainModuleActivity
import app.asian.agentmodule.TestSupport
import app.asian.agentmodule.https.PreferenceHelper
import app.asian.agentmodule.login.ImageFragment
import app.asian.agentmodule.login.UserLoginFragment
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The login screen and the policyholder login against the account stand-in. */
@RunWith(RobolectricTestRunner::class)
class ClientLoginTest {

    /**
     * JUnit builds a new instance for each test method, so this runs again before every test; a
     * test that stops the server does not leave the next test without one.
     */
    private val server = TestSupport.startServer()

    @Before
    fun setUp() = TestSupport.startApp()

    @After
    fun tearDown() = server.stop()

    @Test
    fun loginScreenShowsBothTabsAndTheSlider() {
        // java.util.Timer names its thread Timer- followed by a number when given no name, so this
        // counts the live Timer threads. The count taken before the screen is built is the
        // baseline for the final check.
        fun timers() = Thread.getAllStackTraces().keys.count { it.name.startsWith("Timer-") && it.isAlive }
        val running = timers()
        val controller = Robolectric.buildActivity(MainModuleActivity::class.java).setup()
        val screen = controller.get()
        val tabs = screen.findViewById<TabLayout>(R.id.tabs)
        // The tab titles must appear in this order, with the policyholder tab first.
        assertEquals(listOf("PolicyHolder", "Agent"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val slider = screen.findViewById<ViewPager>(R.id.slider)
        // The pager's adapter must report three pages. The check below covers only the
        // ImageFragment instances the fragment manager holds at that moment, and each of them must
        // show a drawable.
        assertEquals(3, slider.adapter!!.count)
        val pages = screen.supportFragmentManager.fragments.filterIsInstance<ImageFragment>()
        assertTrue(pages.isNotEmpty() && pages.all { it.requireView().findViewById<ImageView>(R.id.imageView).drawable != null })
        // One page after the other, then the timers stop with the screen
        TestSupport.waitUntil { slider.currentItem == 1 }
        TestSupport.waitUntil { slider.currentItem == 2 }
        // Walking the controller through pause, stop and destroy is what must end the slider's
        // timers.
        controller.pause().stop().destroy()
        // The count is compared with the baseline rather than zero, so Timer threads that were
        // alive before this screen was built do not fail the check.
        TestSupport.waitUntil { timers() == running }
    }

    @Test
    fun emptyFieldsShowTheirErrorsAndAWrongPairTheServersDescription() {
        // The three submits run in order. With both fields empty only the id is flagged. With the
        // id filled the empty mobile is flagged. Only with both filled does the request go out,
        // and the pair C1001 with 9841000002 is refused.
        val screen = Robolectric.buildActivity(MainModuleActivity::class.java).setup().get()
        val (id, mobile) = fields(screen)
        submit(screen)
        assertEquals("Please Enter Client Id", id.error)
        id.setText("C1001")
        submit(screen)
        assertEquals("Please Enter Mobile Number", mobile.error)
        mobile.setText("9841000002")
        submit(screen)
        // The reply arrives after submit returns, so the toast is awaited before its text is
        // compared.
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertEquals("Invalid Client Id or Mobile Number", ShadowToast.getTextOfLatestToast())
        // A refused pair must not start any activity.
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun aFailedConnectionClosesTheDialogAndIsShown() {
        val screen = Robolectric.buildActivity(MainModuleActivity::class.java).setup().get()
        val (id, mobile) = fields(screen)
        id.setText("C1001")
        mobile.setText("9841000001")
        // Stopping the server before the submit makes the request fail to connect.
        server.stop()
        submit(screen)
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"))
        // getLatestDialog gives null if the submit showed no dialog, so this line fails with a
        // NullPointerException unless a dialog was opened. It must also be closed once the failure
        // is reported.
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        assertNull(shadowOf(screen).nextStartedActivity)
    }

    @Test
    fun rightPairOpensTheDashboardWithTheClient() {
        // The dashboard is built from the Intent the login started, so it shows only what the
        // login passed on or stored. The counts 5 and 8 must match the policy and payment list
        // sizes that ClientScreensTest expects for C1001.
        val dashboard = Robolectric.buildActivity(UserDashboardActivity::class.java, login("C1001", "9841000001")).setup().get()
        assertEquals("Hello, Ram", dashboard.findViewById<TextView>(R.id.tv_user_name).text.toString())
        assertEquals("9841000001", dashboard.findViewById<TextView>(R.id.tv_user_number).text.toString())
        assertEquals("5", dashboard.findViewById<TextView>(R.id.tv_policy_count).text.toString())
        assertEquals("8", dashboard.findViewById<TextView>(R.id.tv_payment_count).text.toString())
        // The login must store client_id and the isUserLogin flag; ClientScreensTest's logout test
        // expects Yes to clear every stored key.
        assertEquals("C1001", PreferenceHelper.pref!!.getString("client_id", null))
        assertTrue(PreferenceHelper.pref!!.getBoolean("isUserLogin", false))
        // Request and response bodies are not logged outside a debuggable build
        assertTrue(ShadowLog.getLogs().none { "9841000001" in it.msg })
    }

    companion object {
        /**
         * first throws NoSuchElementException when no fragment of the given class is attached,
         * which fails the calling test.
         */
        private fun form(screen: MainModuleActivity, tab: Class<out Fragment>) =
            screen.supportFragmentManager.fragments.first { tab.isInstance(it) }.requireView()

        /**
         * The second field takes the mobile number. PasswordTest shows that the mobile number is
         * also the first password. The agent tab uses the same two view ids.
         */
        private fun fields(screen: MainModuleActivity, tab: Class<out Fragment> = UserLoginFragment::class.java) =
            form(screen, tab).findViewById<EditText>(R.id.et_username) to form(screen, tab).findViewById<EditText>(R.id.et_user_password)

        /**
         * performClick runs the button's click listener synchronously on the test thread.
         */
        private fun submit(screen: MainModuleActivity, tab: Class<out Fragment> = UserLoginFragment::class.java) =
            form(screen, tab).findViewById<View>(R.id.btn_submit).performClick()

        /** Logs in on the login screen's tab as a user does; returns the dashboard's intent, which the login finishes into. */
        fun login(id: String, mobile: String, tab: Class<out Fragment> = UserLoginFragment::class.java,
                  dashboard: Class<*> = UserDashboardActivity::class.java): Intent {
            // Every call builds a fresh login screen, so one test can log in several times, as
            // PasswordTest does after changing a password.
            val screen = Robolectric.buildActivity(MainModuleActivity::class.java).setup().get()
            val (idField, mobileField) = fields(screen, tab)
            idField.setText(id)
            mobileField.setText(mobile)
            submit(screen, tab)
            val next = TestSupport.nextStarted(screen)
            // component!! throws for an Intent without an explicit component, so the login must
            // start the dashboard by class.
            assertEquals(dashboard.name, next.component!!.className)
            // The login screen must finish itself, so a Back press from the dashboard does not
            // return to it.
            assertTrue(screen.isFinishing)
            return next
        }
    }
}
