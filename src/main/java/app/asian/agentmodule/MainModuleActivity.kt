/*
 * Builds a login screen with two tabbed pages, policyholder and agent, and above them a slider of
 * three images that changes page by itself. Both pagers use the nested Adapter, which keeps
 * fragments and titles in two parallel lists that addFragment fills before the adapter is
 * attached. The slider is driven by one Timer per page, whose tasks hop to the UI thread to switch
 * pages, and onDestroy cancels all of them.
 */
package app.asian.agentmodule

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.asian.agentmodule.login.AgentLoginFragment
import app.asian.agentmodule.login.ImageFragment
import app.asian.agentmodule.login.UserLoginFragment
import app.insurance.valrelor.R
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

class MainModuleActivity : AppCompatActivity() {

    /**
     * Ends up holding the slider's adapter, not the login one; the timer loop reads its count.
     */
    lateinit var adapter: Adapter

    /** The slider's timers, which stop with the screen. */
    private val timers = ArrayList<Timer>()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main_module)


        val container = findViewById<ViewPager>(R.id.login_container)
        // This local shadows the field, which is given the slider adapter further down.
        val adapter = Adapter(supportFragmentManager)

        adapter.addFragment(UserLoginFragment(), "PolicyHolder")
        adapter.addFragment(AgentLoginFragment(), "Agent")


        container.adapter = adapter

        val tabLayout = findViewById<TabLayout>(R.id.tabs)
        // Same ViewPager as container, so the tab labels come from the adapter's page titles.
        tabLayout.setupWithViewPager(findViewById(R.id.login_container))

        val imagepager = findViewById<ViewPager>(R.id.slider)
        val imageadapter = Adapter(supportFragmentManager)
        imageadapter.addFragment(ImageFragment.newInstance(R.drawable.ic_asian_slider1), "PolicyHolder")
        imageadapter.addFragment(ImageFragment.newInstance(R.drawable.ic_asian_slider2), "Agent")
        imageadapter.addFragment(ImageFragment.newInstance(R.drawable.ic_asian_slider3), "Agent")


        imagepager.adapter = imageadapter
        // Must be set before the loop, which reads the page count through this field.
        this.adapter = imageadapter

        // One repeating timer per slider position, each moving the slider to its page
        for (i in 0 until this.adapter.count) {
            val timer = Timer()
            timers.add(timer)
            val position = i
            // Page i first shows 2000 ms after page i - 1, and each page again once the others
            // have had their 2000 ms.
            timer.scheduleAtFixedRate(object : TimerTask() {
                override fun run() {
                    this@MainModuleActivity.runOnUiThread {
                        val pager = findViewById<ViewPager>(R.id.slider)

                        pager.setCurrentItem(position, true)
                    }
                }
            }, 500L + 2000L * i, 2000L * this.adapter.count)
        }


    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops the tasks from posting page changes once the activity is gone.
        timers.forEach { it.cancel() }
    }

    /**
     * addFragment adds to both lists together, so one index picks a matching fragment and title.
     */
    class Adapter : FragmentPagerAdapter{
        val mFragments = ArrayList<Fragment>()
        val mFragmentTitles = ArrayList<String>()

        constructor(fm: FragmentManager) : super(fm) {}

        fun addFragment(fragment: Fragment, title: String) {
            mFragments.add(fragment)
            mFragmentTitles.add(title)
        }

        override fun getCount(): Int {
            return mFragments.size
        }

        override fun getItem(position: Int): Fragment {
            // Returns the instance added earlier rather than building a new one.
            return mFragments[position]
        }


        override fun getPageTitle(position: Int): CharSequence? {
            return mFragmentTitles[position]
        }

    }

}
