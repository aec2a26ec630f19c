/*
 * Shows an agent's hierarchy as a vertical list. It reads a VerifyAgentResponse passed as the
 * "agent" intent extra and hands that response's agentHierachy list to HierarchyAdapter for
 * display.
 */
package app.asian.agentmodule.agent.hierarchy

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import app.asian.agentmodule.agent.hierarchy.adapter.HierarchyAdapter
import app.asian.agentmodule.token.model.VerifyAgentResponse
import app.insurance.valrelor.R

import kotlinx.android.synthetic.main.activity_agent_hierarchy.*

class AgentHierarchyActivity : AppCompatActivity() {
    lateinit var agentResponse: VerifyAgentResponse
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agent_hierarchy)
        // The launching intent must carry a parcelled VerifyAgentResponse under the "agent" key.
        agentResponse = intent.getParcelableExtra("agent")

        // A vertical, non-reversed list.
        recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        // The !! throws if the response has no hierarchy list, so the sender must fill
        // agentHierachy before starting this screen.
        recyclerView.adapter =
            HierarchyAdapter(agentResponse.agentHierachy!!)
    }
}
