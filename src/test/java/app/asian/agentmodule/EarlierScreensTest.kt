/*
 * Robolectric tests of the older package's branch, product, news and about screens, run against a
 * local server that each test starts. Each test builds an activity with setup and lets background
 * responses reach the views through TestSupport.waitUntil or rowsOf. It then compares the visible
 * texts with the server's data. Several tests then go offline or stop the server and rebuild the
 * screen, which checks that it falls back on what the first online visit cached. A screen opened
 * by a click is rebuilt from the intent the previous activity started, so it gets the same extras.
 */
package app.asian.agentmodule

import android.app.AppOpsManager
import android.app.DownloadManager
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.os.Process
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ExpandableListView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import app.asian.agentmodule.about.view.fragments.CharterFragment
import app.asian.agentmodule.about.view.fragments.MissionFragment
import app.asian.agentmodule.about.view.fragments.PrivacyFragment
import app.asian.agentmodule.about.view.fragments.ReinsurerFragment
import app.asian.agentmodule.branch.view.BranchActivity
import app.asian.agentmodule.branch.view.BranchDetailActivity
import app.asian.agentmodule.insurance_plan.ProductActivity
import app.asian.agentmodule.insurance_plan.ProductDetailActivity
import app.asian.agentmodule.media_center.model.News
import app.asian.agentmodule.media_center.view.CalendarFragment
import app.asian.agentmodule.media_center.view.NewsDetailActivity
import app.asian.agentmodule.utils.Session
import app.insurance.valrelor.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkInfo
import org.robolectric.shadows.ShadowToast
import java.io.File

/** The earlier version's screens, started by their intents, against the public-information stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class EarlierScreensTest {

    /**
     * JUnit builds a new instance for every test, so each test starts its own server before setUp
     * runs, and tearDown stops it.
     */
    private val server = TestSupport.startServer()

    /**
     * Must run before any activity is built, since it sets up Picasso, the main-thread Retrofit
     * callbacks and empty database singletons.
     */
    @Before
    fun setUp() = TestSupport.startApp()

    @After
    fun tearDown() {
        // Runs what the clicks left queued, such as the re-enabling of ButterKnife's click debouncer, which all its views share
        shadowOf(Looper.getMainLooper()).idle()
        server.stop()
    }

    @Test
    fun branchListIsCachedAndShownOffline() {
        // setup runs create, start and resume, which sends the branch request. rowsOf then drives
        // the looper until the response has produced three rows.
        val online = Robolectric.buildActivity(BranchActivity::class.java).setup().get()
        val rows = rowsOf(online.findViewById(R.id.recyclerView), 3)
        // visibleTexts drops views that are not VISIBLE, so the length of each list shows what the
        // adapter hid. Head Office shows six texts, Pokhara five (no fax) and Biratnagar four (no
        // fax and no manager).
        assertEquals(listOf("Head Office", "Kamaladi, Kathmandu", "01-4411111", "01-4411113", "Ram Prasad Sharma", "headoffice@insurer.example"), visibleTexts(rows[0]))
        assertEquals(listOf("Pokhara Branch", "New Road, Pokhara", "061-522222", "Hari Gurung", "pokhara@insurer.example"), visibleTexts(rows[1]))
        assertEquals(listOf("Biratnagar Branch", "Main Road, Biratnagar", "021-533333", "biratnagar@insurer.example"), visibleTexts(rows[2]))
        // The online load leaves branch.txt in the app's files folder, which is the cache the
        // offline build reads.
        assertTrue(File(online.filesDir, "branch.txt").exists())

        // The server keeps running, and only the network state the app sees changes.
        goOffline()
        val offline = Robolectric.buildActivity(BranchActivity::class.java).setup().get()
        assertEquals("Biratnagar Branch", rowsOf(offline.findViewById(R.id.recyclerView), 3)[2].findViewById<TextView>(R.id.title).text.toString())
        // The cached path must hide the progress bar too, not only the network path.
        assertEquals(View.GONE, offline.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun aBranchButtonOpensItsSubBranches() {
        val branches = Robolectric.buildActivity(BranchActivity::class.java).setup().get()
        val rows = rowsOf(branches.findViewById(R.id.recyclerView), 3)
        // The click starts BranchDetailActivity; the started intent is taken from the shadow and
        // used to build the detail screen.
        rows[0].findViewById<View>(R.id.btn_branch).performClick()
        val head = Robolectric.buildActivity(BranchDetailActivity::class.java, shadowOf(branches).nextStartedActivity).setup().get()
        assertEquals("Head Office", head.findViewById<TextView>(R.id.title).text.toString())
        val subRows = rowsOf(head.findViewById(R.id.recyclerView), 2)
        assertEquals(listOf("Lalitpur Sub-branch", "Bhaktapur Sub-branch"), subRows.map { it.findViewById<TextView>(R.id.title).text.toString() })
        // Sub-branch rows reuse the branch row layout, with the button hidden.
        assertEquals(View.GONE, subRows[0].findViewById<View>(R.id.btn_branch).visibility)

        rows[1].findViewById<View>(R.id.btn_branch).performClick()
        val pokhara = Robolectric.buildActivity(BranchDetailActivity::class.java, shadowOf(branches).nextStartedActivity).setup().get()
        val error = pokhara.findViewById<TextView>(R.id.error)
        // The empty result arrives later than setup, so the test waits for the error view before
        // reading its text, which names the parent branch.
        TestSupport.waitUntil { error.visibility == View.VISIBLE }
        assertEquals("No Sub-branches in Pokhara Branch", error.text.toString())
    }

    @Test
    fun aProductOfTheFixedGroupsOpensItsCachedCmsPage() {
        val products = Robolectric.buildActivity(ProductActivity::class.java).setup().get()
        val list = products.findViewById<ExpandableListView>(R.id.simpleExpandableListView)
        // Checked straight after setup with no wait, so the four groups exist before any response.
        assertEquals(4, list.expandableListAdapter.groupCount)
        list.expandGroup(0)
        // Flat positions count headers and expanded children together. With group 0 expanded,
        // child 0 of group 0 sits at flat position 1, just under its header.
        val position = list.getFlatListPosition(ExpandableListView.getPackedPositionForChild(0, 0))
        // Eight laid-out rows ensure that the row at that position exists.
        val row = rowsOf(list, 8)[position]
        assertEquals("Joint Life (Dampatti Suraksha)", row.findViewById<TextView>(R.id.title).text.toString())
        // Goes through the list's child click handling, which starts the detail with the product's
        // id as a string extra.
        list.performItemClick(row, position, list.getItemIdAtPosition(position))
        val next = TestSupport.nextStarted(products)
        assertEquals("72", next.getStringExtra("id"))

        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, next).setup().get()
        // The page loads in the background, and a GONE progress bar marks the end of the load.
        TestSupport.waitUntil { detail.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        assertEquals("Joint Life (Dampatti Suraksha)", detail.findViewById<TextView>(R.id.title_text).text.toString())
        // The product name is set both on the page and in the action bar.
        assertEquals("Joint Life (Dampatti Suraksha)", detail.supportActionBar!!.title.toString())
        assertTrue(detail.findViewById<TextView>(R.id.content_text).text.startsWith("One policy covering husband and wife."))

        goOffline()
        // Built again from the same intent while offline, the page must come from the cache the
        // online load wrote.
        val offline = Robolectric.buildActivity(ProductDetailActivity::class.java, next).setup().get()
        assertEquals("Joint Life (Dampatti Suraksha)", offline.findViewById<TextView>(R.id.title_text).text.toString())
        assertEquals(View.GONE, offline.findViewById<View>(R.id.progressBar).visibility)
    }

    @Test
    fun newsDetailShowsTheTitleAndTheDescriptionOfTheLanguage() {
        // Only the id and title are set. The description is not in the extra, so it has to be
        // fetched.
        val news = News().apply { newsId = "7"; title = "New branch opened in Pokhara" }
        val intent = Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity::class.java).putExtra("news", news)
        val detail = Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
        // The title comes straight from the extra, so it is checked before the wait.
        assertEquals("New branch opened in Pokhara", detail.findViewById<TextView>(R.id.title).text.toString())
        TestSupport.waitUntil { detail.findViewById<View>(R.id.progress).visibility == View.GONE }
        assertEquals("Our Pokhara branch is now open at New Road, Sunday to Friday.", detail.findViewById<TextView>(R.id.desc).text.toString())

        // Session writes the shared language preference, so the next build from the same intent
        // shows the other language's description.
        Session(detail).setKeyLang(1)
        val nepali = Robolectric.buildActivity(NewsDetailActivity::class.java, intent).setup().get()
        TestSupport.waitUntil { nepali.findViewById<View>(R.id.progress).visibility == View.GONE }
        assertEquals("हाम्रो पोखरा शाखा न्यूरोडमा आइतबारदेखि शुक्रबारसम्म खुला छ।", nepali.findViewById<TextView>(R.id.desc).text.toString())
    }

    @Test
    fun aboutFragmentsShowTheirPagesAndLinks() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // commitNow replaces the content synchronously, so the fragment's views are attached
        // before details() reads them, and ids resolve in the latest fragment only.
        fun show(fragment: Fragment) = host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        fun details() = host.findViewById<TextView>(R.id.details).text.toString().trim()
        // Online, the first visit fetches each page into its cache and shows it
        show(MissionFragment())
        assertEquals("Our mission is to protect every family we serve with fair and simple life insurance.", details())
        show(ReinsurerFragment())
        assertEquals("Our risks are reinsured with an international reinsurer rated A.", details())
        // The reinsurer page hides the download link, while the charter page shows it for the
        // click below.
        assertEquals(View.GONE, host.findViewById<View>(R.id.text_download).visibility)
        show(CharterFragment())
        assertTrue(details().startsWith("The services we offer"))

        // The click must queue exactly one DownloadManager request, for the charter's PDF, and
        // toast that it started.
        host.findViewById<View>(R.id.text_download).performClick()
        val downloads = shadowOf(host.getSystemService(DownloadManager::class.java))
        assertEquals(1, downloads.requestCount)
        assertEquals("https://www.insurer.example/uploads/cmsfiles/file/citizen-Charter_20170106074211.pdf", shadowOf(downloads.getRequest(0)).uri.toString())
        assertEquals("Downloading started", ShadowToast.getTextOfLatestToast())

        show(PrivacyFragment())
        val web = host.findViewById<WebView>(R.id.webview)
        // The privacy page is loaded into a WebView with JavaScript on, rather than fetched into
        // the details text.
        assertEquals("https://www.insurer.example/PrivacyPolicy/privpolicy.php", shadowOf(web).lastLoadedUrl)
        assertTrue(web.settings.javaScriptEnabled)
    }

    @Test
    fun failedRequestsStopTheProgressAndShowTheCache() {
        // This online pass only fills the branch and product caches. Its rows are waited for but
        // not checked.
        rowsOf(Robolectric.buildActivity(BranchActivity::class.java).setup().get().findViewById(R.id.recyclerView), 3)
        val product = Intent(RuntimeEnvironment.getApplication(), ProductDetailActivity::class.java).putExtra("id", "72")
        val cached = Robolectric.buildActivity(ProductDetailActivity::class.java, product).setup().get()
        TestSupport.waitUntil { cached.findViewById<View>(R.id.progressBar).visibility == View.GONE }

        // Connectivity still reports online, so every request now reaches its failure callback
        // rather than an offline check.
        server.stop()
        val branches = Robolectric.buildActivity(BranchActivity::class.java).setup().get()
        assertEquals("Biratnagar Branch", rowsOf(branches.findViewById(R.id.recyclerView), 3)[2].findViewById<TextView>(R.id.title).text.toString())
        assertEquals(View.GONE, branches.findViewById<View>(R.id.progressBar).visibility)
        val detail = Robolectric.buildActivity(ProductDetailActivity::class.java, product).setup().get()
        TestSupport.waitUntil { detail.findViewById<View>(R.id.progressBar).visibility == View.GONE }
        assertEquals("Joint Life (Dampatti Suraksha)", detail.findViewById<TextView>(R.id.title_text).text.toString())
        val news = Intent(RuntimeEnvironment.getApplication(), NewsDetailActivity::class.java).putExtra("news", News().apply { newsId = "7"; title = "" })
        val newsDetail = Robolectric.buildActivity(NewsDetailActivity::class.java, news).setup().get()
        // No text is checked here: the failed news request only has to end with the progress
        // hidden.
        TestSupport.waitUntil { newsDetail.findViewById<View>(R.id.progress).visibility == View.GONE }
    }

    @Test
    fun aDeniedStoragePermissionIsToldAndNotAskedAgain() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode(AppOpsManager.OPSTR_WRITE_SETTINGS, Process.myUid(), app.packageName, AppOpsManager.MODE_ERRORED)
        // Both fragments with a download link share the same permission flow, and each runs in a
        // fresh host activity.
        for (fragment in listOf(CharterFragment(), CalendarFragment())) {
            val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
            host.supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
            host.findViewById<View>(R.id.text_download).performClick()
            // Lets the permission request posted by the click reach the shadow activity.
            shadowOf(Looper.getMainLooper()).idle()
            val asked = shadowOf(host).lastRequestedPermission
            assertTrue(asked.requestedPermissions.contains("android.permission.WRITE_EXTERNAL_STORAGE"))
            // The test delivers the denial itself, by calling the fragment's result method with
            // every result DENIED.
            fragment.onRequestPermissionsResult(112, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED))
            // assertSame shows the denial did not trigger a second request, because the last
            // request is still the same object.
            assertSame(asked, shadowOf(host).lastRequestedPermission)
            assertEquals("Storage permission is needed to download", ShadowToast.getTextOfLatestToast())
            // After a denial, no download may be queued.
            assertEquals(0, shadowOf(host.getSystemService(DownloadManager::class.java)).requestCount)
        }
    }

    /**
     * Reports an active Wi-Fi network in the DISCONNECTED state, so a connectivity check reads
     * offline while the server stays up.
     */
    private fun goOffline() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
        ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED))

    /** The list's first rows, once it has laid out count of them (the screen is tall enough to hold them). */
    private fun rowsOf(list: ViewGroup, count: Int): List<View> {
        // Delayed UI tasks run on every pass because new rows may be laid out through posted work,
        // and waitUntil also idles the main looper between checks.
        TestSupport.waitUntil { ShadowLooper.runUiThreadTasksIncludingDelayedTasks(); list.childCount >= count }
        // getChildAt indexes laid-out views, which match adapter positions here only because the
        // list has not scrolled.
        return (0 until count).map { list.getChildAt(it) }
    }

    /**
     * The ids are in the row's visual order, so the result reads as the row does with its hidden
     * fields left out.
     */
    private fun visibleTexts(row: View) = listOf(R.id.title, R.id.address, R.id.phone, R.id.fax, R.id.manager, R.id.email)
        .map { row.findViewById<TextView>(it) }.filter { it.visibility == View.VISIBLE }.map { it.text.toString() }
}
