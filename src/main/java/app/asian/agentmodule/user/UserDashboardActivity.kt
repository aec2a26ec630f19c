/*
 * Shows the dashboard for one user, whose UserInfo arrives as a parcelable extra named "USER" on
 * the launching intent. onCreate fills in the greeting, number, photo and counts, and registers
 * this activity as the click listener for the cards, the bell and the floating button. onClick
 * then turns each tap into a screen launch. The bottom app bar gets its menu rebuilt, plus item
 * and navigation listeners for FAQ, password, logout and a client bottom sheet. onCreate also
 * builds an AuthViewModel and passes it with an AuthRequest to getToken.
 */
package app.asian.agentmodule.user

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.asian.agentmodule.FAQActivity
import app.asian.agentmodule.notification.NotificationActivity
import app.asian.agentmodule.token.model.AuthRequest
import app.asian.agentmodule.token.viewmodel.AuthViewModel
import app.asian.agentmodule.user.payment_history.PaymentHistoryActivity
import app.asian.agentmodule.user.policies.PoliciesActivity
import app.asian.agentmodule.user.renewal.DuePaymentActivity
import app.asian.agentmodule.user.user_info.UserInfoActivity
import app.asian.agentmodule.user.user_info.model.UserInfo
import app.asian.agentmodule.user.viewmodel.BottomClientPopSheet
import app.asian.agentmodule.utils.CircleImageView
import app.asian.agentmodule.utils.getToken
import app.asian.agentmodule.utils.logout
import app.insurance.valrelor.R
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.squareup.picasso.Picasso

class UserDashboardActivity :AppCompatActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate from the intent extra, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userInfo: UserInfo


    override fun onClick(v: View?) {

        // View does not override equals, so each branch matches only the exact view instance with
        // that id. Every click repeats findViewById for each branch until one matches. A view with
        // no matching branch does nothing.
        when(v){
            findViewById<MaterialCardView>(R.id.card_user_policies)->{
                startActivity(Intent(this, PoliciesActivity::class.java))
            }
            findViewById<MaterialCardView>(R.id.card_due_date)->{
                startActivity(Intent(this, PaymentHistoryActivity::class.java))
            }
            findViewById<MaterialCardView>(R.id.card_due_payment)->{
                startActivity(Intent(this, DuePaymentActivity::class.java))
            }
            findViewById<ImageView>(R.id.iv_user_bell)->{
                startActivity(Intent(this, NotificationActivity::class.java))
            }
            findViewById<MaterialCardView>(R.id.card_user_info)->{
                openUserProfile()
            }
            // The floating button and the user info card lead to the same screen; the button's
            // listener is only attached later in onCreate.
            findViewById<FloatingActionButton>(R.id.fab)->{
                openUserProfile()
            }

        }
    }

    /**
     * Starts UserInfoActivity with no extras, so that screen does not receive this activity's
     * userInfo through the intent.
     */
    fun openUserProfile() {
        startActivity(Intent(this, UserInfoActivity::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_user_dashboard)

        setSupportActionBar(findViewById(R.id.user_toolbar))
        // setSupportActionBar must run first; without it supportActionBar is null and the !!
        // throws.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        findViewById<MaterialCardView>(R.id.card_user_policies).setOnClickListener(this)
        findViewById<MaterialCardView>(R.id.card_due_date).setOnClickListener(this)
        findViewById<MaterialCardView>(R.id.card_due_payment).setOnClickListener(this)
        findViewById<ImageView>(R.id.iv_user_bell).setOnClickListener (this)
        findViewById<MaterialCardView>(R.id.card_user_info).setOnClickListener (this)

        // factory.create builds a new instance directly instead of fetching one from the
        // activity's ViewModelStore, so every onCreate, rotation included, gets a fresh
        // AuthViewModel.
        val auth = ViewModelProvider.AndroidViewModelFactory(application).create(AuthViewModel::class.java)
        val authRequest= AuthRequest("YOUR_USERNAME","YOUR_PASSWORD","")
        getToken(auth, authRequest)

        // The cast throws if the "USER" extra is missing or is not a UserInfo, so callers must
        // always supply it.
        userInfo = intent.getParcelableExtra<Parcelable>("USER") as UserInfo
        findViewById<TextView>(R.id.tv_user_name).text = "Hello, "+userInfo.firstName
        findViewById<TextView>(R.id.tv_user_number).text = userInfo.mobileNo

        // The photo is loaded only for a non-null URL longer than 10 characters. A 10-character
        // string is skipped and leaves the layout's default image, while an 11-character one is
        // loaded.
        if(userInfo.profileUrl!=null && userInfo.profileUrl!!.length>10){
            Picasso.get().load(userInfo.profileUrl).into(findViewById<CircleImageView>(R.id.iv_user_image))
        }
        findViewById<TextView>(R.id.tv_policy_count).text = userInfo.policyCount
        findViewById<TextView>(R.id.tv_payment_count).text = userInfo.paymentCount

        findViewById<FloatingActionButton>(R.id.fab).setOnClickListener(this)

        val bottomBar = findViewById<BottomAppBar>(R.id.bar)

        // inflateMenu appends to any items the bar already has, so clearing first leaves only the
        // agent_bottom_menu items.
        bottomBar.menu.clear()
        bottomBar.inflateMenu(R.menu.agent_bottom_menu)

        findViewById<BottomAppBar>(R.id.bar).setOnMenuItemClickListener {item->

            var handled = false
            if (item.itemId == R.id.action_faq) {
                startActivity(Intent(this, FAQActivity::class.java))
                handled = true
            }else if(item.itemId == R.id.action_password){
                startActivity(Intent(this, PasswordActivity::class.java))
                handled = true
            }else if(item.itemId == R.id.action_logout){
                // Shows the logout confirmation dialog
                logout()
                handled = true
            }
           // Returning false for unknown item ids tells the bar that the click was not consumed.
           handled
        }

        // Each tap creates a new BottomClientPopSheet with no arguments and shows it under its
        // class name as a tag. The cast throws if that class is not a DialogFragment.
        findViewById<BottomAppBar>(R.id.bar).setNavigationOnClickListener {

            val bottomSheetFragment = Fragment.instantiate(this,
                BottomClientPopSheet::class.java.name, null)
            (bottomSheetFragment as DialogFragment).show(this.supportFragmentManager,
                BottomClientPopSheet::class.java.name)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            // Handles the up arrow enabled in onCreate. The inner return exits the whole function
            // with true.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
            else -> super.onOptionsItemSelected(item)
        }

    }
}
