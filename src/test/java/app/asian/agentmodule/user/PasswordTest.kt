/*
 * Checks the change-password screen for both kinds of account. A dashboard is built from a real
 * login, the screen is opened through the bar menu's action_password, its three fields are filled
 * and submitted, and field errors and toasts are read. Each test ends with a fresh login whose
 * second field holds the new password, proving that the server now accepts it.
 * ClientLoginTest.login receives the tab and dashboard class that match the account kind.
 */
package app.asian.agentmodule.user

import android.app.Activity
import android.view.View
import android.widget.EditText
import app.asian.agentmodule.TestSupport
import app.asian.agentmodule.agent.AgentDashboardActivity
import app.asian.agentmodule.login.AgentLoginFragment
import app.insurance.valrelor.R
import com.google.android.material.bottomappbar.BottomAppBar
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Changing the password from either dashboard's menu; the new one is then the one the login takes. */
@RunWith(RobolectricTestRunner::class)
class PasswordTest {

    private val server = TestSupport.startServer()

    @Before
    fun setUp() = TestSupport.startApp()

    @After
    fun tearDown() = server.stop()

    private fun open(board: Activity): PasswordActivity {
        board.findViewById<BottomAppBar>(R.id.bar).menu.performIdentifierAction(R.id.action_password, 0)
        // The screen is built from the Intent the dashboard started, so it gets exactly what the
        // dashboard passed.
        return Robolectric.buildActivity(PasswordActivity::class.java, TestSupport.nextStarted(board)).setup().get()
    }

    private fun field(screen: Activity, id: Int) = screen.findViewById<EditText>(id)

    /**
     * confirm defaults to new, so a call with two passwords submits a matching pair.
     */
    private fun submit(screen: Activity, old: String, new: String, confirm: String = new) {
        field(screen, R.id.et_old_password).setText(old)
        field(screen, R.id.et_new_password).setText(new)
        field(screen, R.id.et_confirm_password).setText(confirm)
        screen.findViewById<View>(R.id.btn_submit).performClick()
    }

    private fun toastAfter(action: () -> Unit): String {
        // Clearing earlier toasts means the latest toast after the wait is one this action
        // produced. Without it, a toast from a previous step would satisfy the wait at once.
        ShadowToast.reset()
        action()
        TestSupport.waitUntil { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    @Test
    fun clientPasswordChecksItsFieldsAndTheOldPasswordThenTakesTheNewOne() {
        val board = Robolectric.buildActivity(UserDashboardActivity::class.java, ClientLoginTest.login("C1001", "9841000001")).setup().get()
        val screen = open(board)
        // The checks follow field order: an empty old password is flagged first, an empty new one
        // next, and a mismatched confirmation only once both are filled.
        submit(screen, "", "")
        assertEquals("Please Enter Old Password", field(screen, R.id.et_old_password).error)
        submit(screen, "9841000001", "")
        assertEquals("Please Enter New Password", field(screen, R.id.et_new_password).error)
        submit(screen, "9841000001", "secret1", "secret2")
        assertEquals("New Password Not Matched", field(screen, R.id.et_confirm_password).error)
        // A wrong old password gets a toast and leaves the screen open. The right one, at first
        // the mobile number, gives the success toast and finishes the screen.
        assertEquals("Old Password Did Not Match", toastAfter { submit(screen, "wrong", "secret1") })
        assertFalse(screen.isFinishing)
        assertEquals("Password Change Successful", toastAfter { submit(screen, "9841000001", "secret1") })
        assertTrue(screen.isFinishing)
        // login asserts that the dashboard starts, so this fails unless secret1 is now accepted.
        ClientLoginTest.login("C1001", "secret1")
    }

    @Test
    fun agentPasswordChangesTheAgentsOne() {
        // The agent logs in on the AgentLoginFragment tab and lands on AgentDashboardActivity,
        // whose bar menu must offer the same action_password.
        val login = ClientLoginTest.login("A300", "9851000300", AgentLoginFragment::class.java, AgentDashboardActivity::class.java)
        val screen = open(Robolectric.buildActivity(AgentDashboardActivity::class.java, login).setup().get())
        assertEquals("Password Change Successful", toastAfter { submit(screen, "9851000300", "secret3") })
        assertTrue(screen.isFinishing)
        ClientLoginTest.login("A300", "secret3", AgentLoginFragment::class.java, AgentDashboardActivity::class.java)
    }
}
