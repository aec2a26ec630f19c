/*
 * Binds each AgentHierachy entry to one agent_hierarchy_item row, showing its code, full name,
 * licence, superior ID, status and parent agent as labelled text. MyHolder finds the seven
 * TextViews once, when a row is inflated. On reuse, onBindViewHolder only replaces their text.
 */
package app.asian.agentmodule.agent.hierarchy.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.asian.agentmodule.token.model.AgentHierachy
import app.insurance.valrelor.R

class HierarchyAdapter(val agentHierarcList: List<AgentHierachy>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return agentHierarcList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder returns a MyHolder for every view type.
        val myHolder = holder as MyHolder
        val item = agentHierarcList[position]

        myHolder.agentcode.text = "Agent Code: ${item.agentCode}"

        // Kotlin string templates render a null value as the word null. For example, no middle
        // name gives "Name: Ann null Lee".
        myHolder.name.text = "Name: ${item.firstname} ${item.middleName} ${item.lastname}"
        myHolder.lisence.text = "Lisence: ${item.licenseNumber}"
        myHolder.superiorId.text = "SuperiorID: ${item.agentSuperiorId}"
        myHolder.activation.text = "Status: ${item.agentStatus}"

        myHolder.parentCode.text = "ParentCode: ${item.parentAgentCode}"
        myHolder.parentName.text = "ParentName: ${item.parentAgentName}"
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflating with a null parent means the layout params in the row's root XML are not
        // applied. The RecyclerView's layout manager supplies default params instead.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.agent_hierarchy_item, null)
        return MyHolder(view)
    }

    /**
     * Holds the row's TextView references so later binds don't repeat findViewById.
     */
    class MyHolder(view: View) : RecyclerView.ViewHolder(view) {
        val agentcode = view.findViewById<TextView>(R.id.tv_agent_code)
        val name = view.findViewById<TextView>(R.id.tv_agent_name)
        val lisence = view.findViewById<TextView>(R.id.tv_agent_lisence)
        val superiorId = view.findViewById<TextView>(R.id.tv_agent_superior_id)
        val activation = view.findViewById<TextView>(R.id.tv_active)

        val parentCode = view.findViewById<TextView>(R.id.tv_parent_code)
        val parentName = view.findViewById<TextView>(R.id.tv_parent_name)
    }
}
