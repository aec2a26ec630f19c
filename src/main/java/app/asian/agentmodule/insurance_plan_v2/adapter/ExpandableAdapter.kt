/*
 * Supplies a two-level expandable list in which each MainProduct in groupItem is a group row and
 * the entries of its productList are that group's child rows. The framework asks for counts, items
 * and ids by position and calls getGroupView and getChildView to build rows, passing back a
 * recycled view when it has one. Group rows show the title and an icon, and switch their
 * background, text colour and arrow to match the expanded state. Child rows show only the product
 * title.
 */
package app.asian.agentmodule.insurance_plan_v2.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import app.asian.agentmodule.insurance_plan_v2.model.MainProduct
import app.asian.agentmodule.insurance_plan_v2.model.Product
import app.insurance.valrelor.R

import com.squareup.picasso.Picasso

/**
 * Counts and rows are read from groupItem on every call, and nothing is cached.
 */
class ExpandableAdapter(var context: Context, var groupItem: List<MainProduct>)
    : BaseExpandableListAdapter() {
    override fun getChild(groupPosition: Int, childPosition: Int): Any {
        // Positions are not range-checked, so they must fall within groupItem and within that
        // group's productList.
        return this.groupItem[groupPosition].productList[childPosition]
    }

    override fun getChildView(
        groupPosition: Int,
        childPosition: Int,
        isLastChild: Boolean,
        view: View?,
        parent: ViewGroup
    ): View {

        // The cast holds because getChild returns an element of productList, which is a
        // List<Product>.
        val item = getChild(groupPosition, childPosition) as Product
        var view = view
        // A recycled view is reused as it is, and a new row is inflated only when the framework
        // passes none.
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.child_row, null)

        val title = view!!.findViewById<TextView>(R.id.title)
        title.text = item.title
        return view
    }

    override fun getChildId(groupPosition: Int, childPosition: Int): Long {
        // The id is only the position within the group, so the first child of group 0 and the
        // first child of group 1 both get id 0.
        return childPosition.toLong()

    }

    override fun hasStableIds(): Boolean {
        return true
    }

    /**
     * p0 is the group position, and the result is that group's number of products.
     */
    override fun getChildrenCount(p0: Int): Int {
        return this.groupItem[p0].productList.size
    }

    override fun getGroup(groupPosition: Int): Any {
        return groupItem[groupPosition]
    }

    override fun getGroupId(groupPosition: Int): Long {
        return groupPosition.toLong()
    }

    override fun getGroupView(
        groupPosition: Int,
        isExpanded: Boolean,
        view: View?,
        parent: ViewGroup
    ): View {
        val item = getGroup(groupPosition) as MainProduct
        var view = view
        if (view == null)
            view = LayoutInflater.from(context).inflate(R.layout.group_heading, null)

        val layout = view!!.findViewById<LinearLayout>(R.id.groupLayout)
        var expandableImage = view.findViewById<ImageView>(R.id.expanded_image)
        var heading = view.findViewById<TextView>(R.id.heading)
        heading.text = item.title
        var image = view.findViewById<ImageView>(R.id.circleimage)
        // Every group loads the same packaged launcher drawable through Picasso. The item's image
        // string is not read here.
        Picasso.get().load(R.drawable.ic_launcher).into(image)

        // Both branches set the background, the text colour and the arrow. A recycled row that
        // last showed a group in the other state is therefore fully reset.
        if (isExpanded) {
            layout.setBackgroundResource(R.drawable.group_border_selected)
            heading.setTextColor(context.resources.getColor(R.color.white))
            expandableImage.setImageResource(R.drawable.arrow_expanded)

        } else {
            layout.setBackgroundResource(R.drawable.group_border)
            heading.setTextColor(context.resources.getColor(R.color.expandtext_color))
            expandableImage.setImageResource(R.drawable.arrow_expandable)
        }

        return view
    }

    /**
     * Every child reports itself as selectable, so child clicks are delivered for all rows.
     */
    override fun isChildSelectable(p0: Int, p1: Int): Boolean {
        return true
    }

    override fun getGroupCount(): Int {
        return this.groupItem.size
    }

}
