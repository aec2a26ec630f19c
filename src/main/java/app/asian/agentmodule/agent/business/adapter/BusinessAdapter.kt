/*
 * Renders BusinessData rows as a striped table in a RecyclerView, using element 0 of the list as a
 * header. getItemViewType picks a row kind from the position alone, onCreateViewHolder inflates
 * the matching layout, and onBindViewHolder copies the element's eight text fields into MyHolder's
 * TextViews, skipping the header.
 */
package app.asian.agentmodule.agent.business.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import app.asian.agentmodule.agent.business.model.BusinessData
import app.insurance.valrelor.R

/**
 * Element 0 must exist to stand for the header; its field values are never shown.
 */
class BusinessAdapter(private var businessDataList: List<BusinessData>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * VIEW_TYPE reaches the plain layout through the else branch of onCreateViewHolder rather than
     * by comparison.
     */
    val VIEW_TYPE_HEADER = 1
    val VIEW_TYPE = 2
    val VIEW_TYPE_COLOURED = 3

    /**
     * Counts the header element too, so 35 elements give 34 data rows.
     */
    override fun getItemCount(): Int {
        return businessDataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        lateinit var viewHolder: MyHolder

        if (viewType == VIEW_TYPE_HEADER) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_table_item_header, null)
            viewHolder = MyHolder(view)
        } else if (viewType == VIEW_TYPE_COLOURED) {
            val view =
                LayoutInflater.from(parent.context).inflate(R.layout.row_table_item_coloured, null)
            viewHolder = MyHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.row_table_item, null)
            viewHolder = MyHolder(view)
        }

        return viewHolder
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header keeps the text of its layout.
        if (getItemViewType(position) == VIEW_TYPE_HEADER) return
        val data = businessDataList[position]
        // The cast holds because onCreateViewHolder returns a MyHolder for every view type.
        holder as MyHolder
        holder.id.text = data.id
        holder.branch.text = data.branch
        holder.policyNo.text = data.policyNo
        holder.sumAssured.text = data.sumAssured
        holder.premium.text = data.premium
        holder.term.text = data.term
        holder.mode.text = data.mode
        holder.doc.text = data.doc
    }

    /**
     * Example: positions 0, 1, 2, 3 give header, coloured, plain, coloured.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return VIEW_TYPE_HEADER
        } else if (position % 2 == 0) {
            return VIEW_TYPE
        } else
            return VIEW_TYPE_COLOURED
    }

    /**
     * The lookups run once per holder, so binding only sets text.
     */
    inner class MyHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val id = itemView.findViewById<TextView>(R.id.tv_id)
        val branch = itemView.findViewById<TextView>(R.id.tv_branch)
        val policyNo = itemView.findViewById<TextView>(R.id.tv_policy_no)
        val sumAssured = itemView.findViewById<TextView>(R.id.tv_sum_assured)
        val premium = itemView.findViewById<TextView>(R.id.tv_premium)
        val term = itemView.findViewById<TextView>(R.id.tv_term)
        val mode = itemView.findViewById<TextView>(R.id.tv_mode)
        val doc = itemView.findViewById<TextView>(R.id.tv_doc)
    }
}
