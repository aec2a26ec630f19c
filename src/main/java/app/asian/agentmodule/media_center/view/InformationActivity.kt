/*
 * Builds a five-page pager of media-center fragments and ties a tab strip to it; the order of the
 * addFragment calls is the order of the pages and tabs.
 */
package app.asian.agentmodule.media_center.view

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager.widget.ViewPager
import app.asian.agentmodule.MainModuleActivity
import app.insurance.valrelor.R
import com.google.android.material.tabs.TabLayout

/**
 * The media center: one tab per media-center page.
 */
class InformationActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_information)

        // The pages live in this activity's fragment manager.
        val adapter = MainModuleActivity.Adapter(supportFragmentManager)
        adapter.addFragment(NewsFragment(), "News")
        adapter.addFragment(NoticeFragment(), "Notice")
        adapter.addFragment(PressFragment(), "Press")
        adapter.addFragment(AgencyFragment(), "Agency")
        adapter.addFragment(CalendarFragment(), "Calendar")

        val viewPager = findViewById<ViewPager>(R.id.view_pager)
        viewPager.adapter = adapter
        // Makes one tab per adapter page, labelled with that page's title, and keeps tab selection
        // and swiping in step.
        findViewById<TabLayout>(R.id.tabs).setupWithViewPager(viewPager)
    }
}
