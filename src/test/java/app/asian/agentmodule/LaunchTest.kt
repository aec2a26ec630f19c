/*
 * Runs the launch path in order. The splash activity is built, and the intent it starts is taken
 * and used to build the home activity, so home receives whatever the splash passed. In between,
 * the rate tables the splash loaded are queried off the main thread. The home window is then
 * walked for its visible text and drawn, with native graphics, into a bitmap written as a PNG.
 */
package app.asian.agentmodule

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.asian.agentmodule.calculator.database.ProductDatabase
import app.asian.agentmodule.calculator.database.RiderDatabase
import app.asian.agentmodule.calculator.database.SingleProductDatabase
import app.asian.agentmodules.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream

/**
 * The start: the backend stand-in, then the launcher run as Android runs it. The splash loads the
 * rate tables and opens the home screen, whose text is printed and picture saved to target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchTest {

    private val server = TestSupport.startServer()

    @Before
    fun setUp() = TestSupport.startApp()

    @After
    fun tearDown() = server.stop()

    @Test
    fun splashLoadsTheRateTablesAndOpensHome() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // nextStarted drives the looper until the splash has started an activity, and the splash
        // must be finishing by then.
        val next = TestSupport.nextStarted(splash)
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        TestSupport.inBackground {
            // Room rejects queries on the main thread, hence inBackground. The delta of 0.0
            // demands that the stored rate match exactly.
            assertEquals(102.5, ProductDatabase.INSTANCE!!.daoAccess().getProductRate("1", 31, 10)!!.rate, 0.0)
            assertTrue(SingleProductDatabase.INSTANCE!!.daoAccess().getProductRate("19", 31, 15) != null)
            assertTrue(RiderDatabase.INSTANCE!!.daoAccess().getRiderRate(1, 31, 10, "ADB") != null)
        }

        val home = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val root = home.window.decorView
        val texts = ArrayList<String>()
        collectTexts(root, texts)
        println("Home screen shows: " + texts.joinToString(" | "))
        assertTrue(texts.containsAll(listOf("Calculator", "Products", "Branches")))

        // setup has already measured and laid out the window, so the decor view's width and height
        // give the bitmap size.
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        File("target").mkdirs()
        FileOutputStream("target/home-screen.png").use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Home screen saved to target/home-screen.png")
    }

    private fun collectTexts(view: View, texts: MutableList<String>) {
        // Skipping hidden views also skips their children, so only text a user could see is
        // collected.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collectTexts(view.getChildAt(i), texts)
    }
}
