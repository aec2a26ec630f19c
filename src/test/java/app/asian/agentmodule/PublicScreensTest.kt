/*
 * Robolectric tests of the newer package's about, branch, product plan, language and media-center
 * screens, each run against a server started for every test. Views are read once background
 * responses have reached the main looper, through TestSupport.waitUntil or rowsOf. One test stops
 * the server to follow the failure path. The language test also builds the older package's branch
 * list, to show that both packages follow the same Session preference.
 */
package app.asian.agentmodule

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.asian.agentmodule.aboutus_v2.AboutusActivity
import app.asian.agentmodule.branch_v2.BranchActivity
import app.asian.agentmodule.insurance_plan_v2.InsurancePlanActivity
import app.asian.agentmodule.insurance_plan_v2.InsurancePlanDetailActivity
import app.asian.agentmodule.insurance_plan_v2.model.Product
import app.asian.agentmodule.language.LanguageActivity
import app.asian.agentmodule.media_center.view.InformationActivity
import app.asian.agentmodule.utils.Session
import app.insurance.valrelor.R
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The public screens of this version, against the public-information stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class PublicScreensTest {

    private val server = TestSupport.startServer()

    @Before
    fun setUp() = TestSupport.startApp()

    @After
    fun tearDown() {
        // Runs what the clicks left queued, such as the re-enabling of ButterKnife's click debouncer, which all its views share
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    @Test
    fun aboutUsShowsTheContentAsHtml() {
        val about = Robolectric.buildActivity(AboutusActivity::class.java).setup().get()
        // The text stays empty until the response arrives, so a non-empty text marks the load as
        // done.
        TestSupport.waitUntil { about.findViewById<TextView>(R.id.tv_aboutus).text.isNotEmpty() }
        val shown = about.findViewById<TextView>(R.id.tv_aboutus).text.toString()
        assertTrue(shown, shown.startsWith("Who we are\n") && shown.contains("A life insurer serving clients across Nepal"))
        // No '<' in the shown text means the markup was parsed rather than shown raw.
        assertTrue(shown, shown.contains("Micro insurance") && !shown.contains("<"))
        assertEquals(View.GONE, about.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun branchListHidesEmptyFields() {
        val screen = Robolectric.buildActivity(BranchActivity::class.java).setup().get()
        val list = screen.findViewById<RecyclerView>(R.id.recycler)
        val rows = rowsOf(list, 3)
        // Head Office shows five texts here, because fax is not among the checked ids. Biratnagar
        // keeps three, so its phone and manager are hidden.
        assertEquals(listOf("Head Office", "Kamaladi, Kathmandu", "01-4411111", "Ram Prasad Sharma", "headoffice@insurer.example"),
            visibleTexts(rows[0], R.id.title, R.id.address, R.id.phone, R.id.manager, R.id.email))
        assertEquals(listOf("Biratnagar Branch", "Main Road, Biratnagar", "biratnagar@insurer.example"),
            visibleTexts(rows[2], R.id.title, R.id.address, R.id.phone, R.id.manager, R.id.email))
        assertEquals(View.GONE, rows[0].findViewById<View>(R.id.btn_branch).visibility)
        // A row that hid fields shows them again for a branch that has them
        val adapter = list.adapter!!
        val holder = adapter.createViewHolder(list, 0)
        adapter.bindViewHolder(holder, 2)
        adapter.bindViewHolder(holder, 0)
        // Five is Head Office's full count from above, while three would mean the holder kept
        // Biratnagar's hidden fields after rebinding.
        assertEquals(5, visibleTexts(holder.itemView, R.id.title, R.id.address, R.id.phone, R.id.manager, R.id.email).size)
    }

    @Test
    fun aFailedConnectionStopsTheProgressAndIsShown() {
        // The server is down before any screen is built, so every request fails.
        server.stop()
        val about = Robolectric.buildActivity(AboutusActivity::class.java).setup().get()
        TestSupport.waitUntil { about.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        val product = Intent().putExtra("product", Product("11", "Asian Money Back 15", ""))
        val detail = Robolectric.buildActivity(InsurancePlanDetailActivity::class.java, product).setup().get()
        TestSupport.waitUntil { detail.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        for (screen in listOf(BranchActivity::class.java, InsurancePlanActivity::class.java)) {
            // Counting toasts before each build lets the wait spot a new one, which the latest
            // text alone could not tell apart from the previous failure.
            val shown = ShadowToast.shownToastCount()
            Robolectric.buildActivity(screen).setup()
            TestSupport.waitUntil { ShadowToast.shownToastCount() > shown }
        }
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Failed to connect"))
    }

    @Test
    fun productGroupsComeFromTheServerAndAProductOpensItsDetail() {
        val plans = Robolectric.buildActivity(InsurancePlanActivity::class.java).setup().get()
        val list = plans.findViewById<ExpandableListView>(R.id.simpleExpandableListView)
        // The adapter is set only once the groups arrive from the server, so its presence marks
        // the load as done.
        TestSupport.waitUntil { list.expandableListAdapter != null }
        val adapter = list.expandableListAdapter
        assertEquals(listOf("Endowment Plans", "Money Back Plans", "Micro Insurance"),
            (0 until adapter.groupCount).map { adapter.getGroupView(it, false, null, list).findViewById<TextView>(R.id.heading).text.toString() })
        list.expandGroup(1)
        // With only group 1 expanded, child 0 of group 1 sits at flat position 2: group 0's
        // header, then group 1's header, then the child.
        val position = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(1, 0))
        // Five laid-out rows cover position 2.
        val row = rowsOf(list, 5)[position]
        assertEquals("Asian Money Back 15", row.findViewById<TextView>(R.id.title).text.toString())
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
        val next = TestSupport.nextStarted(plans)
        assertEquals(InsurancePlanDetailActivity::class.java.name, next.component!!.className)

        val detail = Robolectric.buildActivity(InsurancePlanDetailActivity::class.java, next).setup().get()
        TestSupport.waitUntil { detail.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        assertEquals("Asian Money Back 15", detail.findViewById<TextView>(R.id.title_text).text.toString())
        assertEquals("Part of the sum assured is paid back every five years.", detail.findViewById<TextView>(R.id.detail_text).text.toString().trim())
    }

    @Test
    fun theChosenLanguageIsStoredAndFollowed() {
        val language = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        // Choosing Nepali must store 1 and close the screen.
        language.findViewById<View>(R.id.nep_layout).performClick()
        assertTrue(language.isFinishing)
        assertEquals(1, Session(language).getKeyLang())
        // The earlier version's branch list reads the choice
        val branches = Robolectric.buildActivity(app.asian.agentmodule.branch.view.BranchActivity::class.java).setup().get()
        val rows = rowsOf(branches.findViewById(R.id.recyclerView), 3)
        // The same Head Office row now reads in Nepali, with its fax showing as well.
        assertEquals(listOf("केन्द्रीय कार्यालय", "कमलादी, काठमाडौं", "०१-४४१११११", "०१-४४१११३", "राम प्रसाद शर्मा"),
            visibleTexts(rows[0], R.id.title, R.id.address, R.id.phone, R.id.fax, R.id.manager))

        val again = Robolectric.buildActivity(LanguageActivity::class.java).setup().get()
        again.findViewById<View>(R.id.eng_layout).performClick()
        // Choosing English stores 0 again, so the preference goes back to its default value.
        assertEquals(0, Session(again).getKeyLang())
    }

    @Test
    fun informationShowsTheMediaCenterTabs() {
        val info = Robolectric.buildActivity(InformationActivity::class.java).setup().get()
        val tabs = info.findViewById<TabLayout>(R.id.tabs)
        assertEquals(listOf("News", "Notice", "Press", "Agency", "Calendar"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        // Index 4 is the Calendar tab, the last of the five.
        tabs.getTabAt(4)!!.select()
        // Selecting a tab moves the ViewPager through posted work, so the UI tasks run before
        // currentItem is read.
        ShadowLooper.runUiThreadTasksIncludingDelayedTasks()
        assertEquals(4, info.findViewById<ViewPager>(R.id.view_pager).currentItem)
        assertEquals("Download Calendar", info.findViewById<TextView>(R.id.text_download).text.toString())
    }

    /** The list's first rows, once it has laid out count of them (the screen is tall enough to hold them). */
    private fun rowsOf(list: android.view.ViewGroup, count: Int): List<View> {
        // Same wait as in the older screens' tests: rows come from posted layout work after the
        // response.
        TestSupport.waitUntil { ShadowLooper.runUiThreadTasksIncludingDelayedTasks(); list.childCount >= count }
        return (0 until count).map { list.getChildAt(it) }
    }

    /**
     * The caller names the ids it compares, so each test can leave out fields such as fax.
     */
    private fun visibleTexts(row: View, vararg ids: Int) =
        ids.map { row.findViewById<TextView>(it) }.filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
}
