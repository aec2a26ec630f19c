/*
 * Serves as the agent's home screen: it shows the signed-in agent's name, mobile number and
 * business and agent counts, and routes taps to the other agent screens. onCreate must run first,
 * because it reads the agent record from the launching intent into verifyAgentResponse. Every
 * later step uses that record: the header text, the profile screen and the hierarchy screen. The
 * card clicks go through this activity's onClick. The bottom bar's menu items and navigation icon
 * have their own listeners.
 */
package app.asian.agentmodule.agent

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.asian.agentmodule.FAQActivity
import app.asian.agentmodule.agent.agent_info.AgentInfoActivity
import app.asian.agentmodule.agent.business.AgentBusinessSummaryActivity
import app.asian.agentmodule.agent.downline_policy.DownlinePolicyActivity
import app.asian.agentmodule.agent.duepayment.DuePaymentAgentActivity
import app.asian.agentmodule.agent.hierarchy.AgentHierarchyActivity
import app.asian.agentmodule.agent.view_model.BottomAgentPopSheet
import app.asian.agentmodule.https.PreferenceHelper
import app.asian.agentmodule.notification.NotificationActivity
import app.asian.agentmodule.token.model.AuthRequest
import app.asian.agentmodule.token.model.VerifyAgentResponse
import app.asian.agentmodule.token.viewmodel.AuthViewModel
import app.asian.agentmodule.user.PasswordActivity
import app.asian.agentmodule.utils.getToken
import app.asian.agentmodule.utils.logout
import app.insurance.valrelor.R
import kotlinx.android.synthetic.main.activity_agent_dashboard.*

class AgentDashboardActivity : AppCompatActivity()
    , View.OnClickListener {

    // Created on first use, which is the getToken call in onCreate. The factory builds the
    // instance directly rather than through a ViewModelProvider store, so it belongs to this
    // activity instance only.
    private val authModel: AuthViewModel by lazy {
        ViewModelProvider.AndroidViewModelFactory(application).create(AuthViewModel::class.java)
    }
    // Set once in onCreate from the "agent" extra and read afterwards by the header text,
    // openAgentProfile and the hierarchy click.
    lateinit var verifyAgentResponse: VerifyAgentResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agent_dashboard)
        // The home-as-up arrow enabled on the next line is handled in onOptionsItemSelected.
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // Request an access token in the background
        getToken(
                authModel,
                AuthRequest("YOUR_API_USERNAME", "YOUR_API_PASSWORD", "")
        )

        // The launching intent must carry a VerifyAgentResponse under "agent". Assigning a missing
        // extra to this non-null lateinit property fails here.
        verifyAgentResponse = intent.getParcelableExtra("agent")


        card_downline_policy.setOnClickListener(this)
        card_business_report.setOnClickListener(this)
        card_agent_hierarchy.setOnClickListener(this)
        card_due_date.setOnClickListener(this)
        iv_agent_bell.setOnClickListener(this)
        fab.setOnClickListener(this)

        // The bar's existing items are cleared before inflating, so the bar shows only the entries
        // from agent_bottom_menu.
        bar.menu.clear();
        bar.inflateMenu(R.menu.agent_bottom_menu)
        bar.setOnMenuItemClickListener(object: Toolbar.OnMenuItemClickListener {
            override fun onMenuItemClick(item: MenuItem?): Boolean {

                when {
                    item!!.itemId == R.id.action_faq -> {
                        startActivity(Intent(this@AgentDashboardActivity, FAQActivity::class.java))
                        return true
                    }
                    item.itemId == R.id.action_password -> {
                        var password: Intent = Intent(this@AgentDashboardActivity, PasswordActivity::class.java)
                        // PasswordActivity receives isAgent = true to mark that it was opened from
                        // the agent side.
                        password.putExtra("isAgent",true)
                        startActivity(password)
                        return true
                    }
                    item.itemId == R.id.action_logout -> {
                        this@AgentDashboardActivity.logout()
                        return true

                    }

                    else -> {
                        // Returning false for any other item leaves that item unhandled here.
                        return false
                    }
                }
            }

        });
        bar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The class name is used as the fragment tag for the bottom sheet.
                BottomAgentPopSheet().show(this@AgentDashboardActivity.supportFragmentManager, BottomAgentPopSheet::class.java.name)
            }
        });

        // The parts are joined with single spaces, so an empty middle name leaves a double space;
        // for example "Ann", "" and "Lee" give "Ann  Lee".
        tv_agent_name.text=verifyAgentResponse.firstname+" "+verifyAgentResponse.middleName+" "+verifyAgentResponse.lastname
        tv_agent_number.text=verifyAgentResponse.mobileNumber
        tv_business_count.text=verifyAgentResponse.businessCount
        tv_agent_count.text=verifyAgentResponse.agentCount
    }

    // Only the toolbar's up arrow is consumed here; every other item is left to the default
    // handling.
    override fun onOptionsItemSelected(item: MenuItem) = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // This logs the stored policy_number each time the screen returns to the foreground.
        // PreferenceHelper.pref must already be set, or the !! throws.
        Log.d("BearersssPP", " " + PreferenceHelper.pref!!.getString("policy_number", null))

    }


    // The agent record is forwarded under the same "agent" key that this activity reads in
    // onCreate.
    fun openAgentProfile() {
        var intent = Intent(this, AgentInfoActivity::class.java)
        intent.putExtra("agent", verifyAgentResponse)
        startActivity(intent)

    }

    // The clicked view is matched against each registered view in turn. Only the hierarchy card
    // and the fab pass the agent record on, and a view that matches none of them does nothing.
    override fun onClick(v: View?) {
        when {
            v == card_downline_policy -> {
                startActivity(Intent(this, DownlinePolicyActivity::class.java))
            }
            v == card_business_report -> {
                startActivity(Intent(this, AgentBusinessSummaryActivity::class.java))
            }
            v == card_agent_hierarchy -> {

                var intent = Intent(this, AgentHierarchyActivity::class.java)
                intent.putExtra("agent", verifyAgentResponse)
                startActivity(intent)
            }
            v == card_due_date -> {
                startActivity(Intent(this, DuePaymentAgentActivity::class.java))
            }
            v == iv_agent_bell -> {
                startActivity(Intent(this, NotificationActivity::class.java))
            }
            v == fab -> {
                openAgentProfile()
            }
        }
    }

}
