/*
 * Helpers shared by every test class. startApp resets process-wide state before each test, and
 * startServer gives each test instance a running server. waitUntil, inBackground and nextStarted
 * let tests reach the results of work done on other threads. waitUntil is the base: nextStarted
 * and the row helpers in the test classes all wait through it, with the main looper run on every
 * pass.
 */
package app.asian.agentmodule

import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.asian.agentmodule.https.ServiceGenerators
import app.asian.agentmodule.calculator.database.ProductDatabase
import app.asian.agentmodule.calculator.database.RiderDatabase
import app.asian.agentmodule.calculator.database.SingleProductDatabase
import backend.StubServer
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** What the tests share: the backend stand-in, what Android sets up at start, and waiting on background work. */
object TestSupport {

    /** Sets up what Android sets up at start and Robolectric does not: Picasso's provider, Retrofit's main thread. */
    fun startApp() {
        // The authority is the application id followed by Picasso's suffix, which is where
        // Picasso's provider is looked up on a device.
        Robolectric.setupContentProvider(PicassoProvider::class.java, "app.insurance.valrelor.com.squareup.picasso")
        // Retrofit on Android runs enqueue's callbacks on the main thread; on the JVM it would use OkHttp's
        ServiceGenerators.builder.callbackExecutor { Handler(Looper.getMainLooper()).post(it) }
        // Each test has a new application and data folder, so the databases are built again
        ProductDatabase.INSTANCE = null
        RiderDatabase.INSTANCE = null
        SingleProductDatabase.INSTANCE = null
    }

    /** Both servers as the app reaches them; every test class starts them afresh from their data files. */
    fun startServer(): StubServer = StubServer.start()

    /** Runs the main looper, where the background work posts its results, until the condition holds. */
    fun waitUntil(timeoutMs: Long = 20000, condition: () -> Boolean) {
        // The deadline is fixed at the start, so time spent idling and checking counts toward the
        // 20-second default.
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Idling before checking lets a condition already met by queued work pass without
            // sleeping.
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // check throws IllegalStateException, which fails the calling test once the deadline
            // has passed.
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            // The short sleep gives background threads time to post more results between looper
            // runs.
            Thread.sleep(10)
        }
    }

    /** Runs block on a thread of its own, as Room wants its queries off the main thread. */
    fun <T> inBackground(block: () -> T): T {
        var result: Result<T>? = null
        // join makes the call synchronous. runCatching carries an exception or failed assertion
        // back to this thread, where getOrThrow rethrows it, so the test fails normally.
        thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }

    /** The next activity that activity starts, once it has started one. */
    fun nextStarted(activity: Activity): Intent {
        var next: Intent? = null
        // Each read of nextStartedActivity removes the intent, so it is kept in next the moment it
        // appears.
        waitUntil { next = shadowOf(activity).nextStartedActivity; next != null }
        return next!!
    }
}
