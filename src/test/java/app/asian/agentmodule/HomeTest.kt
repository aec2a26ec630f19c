/*
 * Tests the newer home screen. Each of seven tiles is clicked in turn and must start its module's
 * activity. The toolbar menu must then hold a Settings item, which the activity handles without
 * closing. No server is started, since only started intents and the menu are read.
 */
package app.asian.agentmodule

import android.os.Looper
import android.view.View
import androidx.appcompat.widget.Toolbar
import app.asian.agentmodule.aboutus_v2.AboutusActivity
import app.asian.agentmodule.branch_v2.BranchActivity
import app.asian.agentmodule.calculator.CalculatorOffActivity
import app.asian.agentmodule.insurance_plan_v2.InsurancePlanActivity
import app.asian.agentmodule.language.LanguageActivity
import app.asian.agentmodule.media_center.view.InformationActivity
import app.asian.agentmodules.MainActivity
import app.insurance.valrelor.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The home screen: each tile opens its module, and the options menu holds the settings item. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() = TestSupport.startApp()

    @Test
    fun eachTileOpensItsScreenAndTheMenuShowsSettings() {
        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tiles = listOf(R.id.iv_account to MainModuleActivity::class.java, R.id.layout_calc to CalculatorOffActivity::class.java,
            R.id.about_layout to AboutusActivity::class.java, R.id.layout_language to LanguageActivity::class.java,
            R.id.product_layout to InsurancePlanActivity::class.java, R.id.network_layout to BranchActivity::class.java,
            R.id.layout_info to InformationActivity::class.java)
        for ((tile, screen) in tiles) {
            home.findViewById<View>(tile).performClick()
            // nextStartedActivity removes the intent it returns, so each click is matched with its
            // own started activity.
            assertEquals(screen.name, shadowOf(home).nextStartedActivity.component!!.className)
        }
        // The options menu is built through posted work, so the looper is idled before the
        // toolbar's menu is read.
        shadowOf(Looper.getMainLooper()).idle()
        val settings = home.findViewById<Toolbar>(R.id.action_bar).menu.findItem(R.id.action_settings)
        assertEquals("Settings", settings.title)
        // true means the activity handled the item, and the screen must stay open afterwards.
        assertTrue(home.onOptionsItemSelected(settings))
        assertTrue(!home.isFinishing)
    }
}
