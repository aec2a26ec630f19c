/*
 * Shows one policy. It reads the PolicyResponse from the "policy" intent extra and hands it to the
 * data-binding layout, which fills the fields. The action bar's up arrow acts like back.
 */
package app.asian.agentmodule.user.policies

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.asian.agentmodule.databinding.ActivityPolicyDetailBinding
import app.insurance.valrelor.R

class PolicyDetailActivity : AppCompatActivity() {
    lateinit var policyResponse : PolicyResponse
    lateinit var policyDetailBinding: ActivityPolicyDetailBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        policyDetailBinding= DataBindingUtil.setContentView(this, R.layout.activity_policy_detail)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The extra is set by PolicyItemClickListener when a list row is tapped.
        policyResponse = intent.getParcelableExtra("policy")
        policyDetailBinding.policy = policyResponse
    }
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
       when(item.itemId){
           android.R.id.home-> onBackPressed()
           else -> return super.onOptionsItemSelected(item)
       }
        // Only the home item reaches this line, so that click is reported as handled.
        return true
    }
}
