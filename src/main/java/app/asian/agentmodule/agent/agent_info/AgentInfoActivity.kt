/*
 * Shows one agent's details. onCreate takes a VerifyAgentResponse from the "agent" intent extra,
 * builds the action bar title from the agent's first, middle and last names, and binds the object
 * to the layout. The home arrow goes back through onBackPressed.
 */
package app.asian.agentmodule.agent.agent_info

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.asian.agentmodule.databinding.ActivityAgentInfoBinding
import app.asian.agentmodule.token.model.VerifyAgentResponse
import app.insurance.valrelor.R

class AgentInfoActivity : AppCompatActivity() {
    lateinit var binding: ActivityAgentInfoBinding
    lateinit var agentResponse: VerifyAgentResponse
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_agent_info)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // The extra must be present under the key "agent", because the !! throws when it is
        // missing.
        agentResponse = intent.getParcelableExtra("agent")!!
        supportActionBar!!.title = agentResponse.firstname + " " + agentResponse.middleName + " " + agentResponse.lastname
        binding.setAgent(agentResponse)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            android.R.id.home->{
                onBackPressed()
                return true; }
        }
        return super.onOptionsItemSelected(item)
    }
}
