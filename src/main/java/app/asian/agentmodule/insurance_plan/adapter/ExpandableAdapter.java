/*
 * Feeds a two-level expandable list: each MainProduct is a group showing its title and image, and
 * its productList supplies child rows showing each Product's name. The list passed to the
 * constructor is kept by reference, so later changes to it show up in later calls. Rows are
 * inflated once and reused through convertView. Group rows are restyled on every call from their
 * expanded state, so a recycled row never keeps an old look.
 */
package app.asian.agentmodule.insurance_plan.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.asian.agentmodule.insurance_plan.model.MainProduct;
import app.asian.agentmodule.insurance_plan.model.Product;
import app.insurance.valrelor.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.ArrayList;
import java.util.List;

public class ExpandableAdapter extends BaseExpandableListAdapter {

    public Context context;
    public List<MainProduct> groupItem = new ArrayList<>();

    public ExpandableAdapter(Context context, List<MainProduct> groupItem) {
        this.context = context;
        this.groupItem = groupItem;
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // Throws if the group's productList is null or either position is out of range;
        // getChildrenCount needs the same non-null list.
        List<Product> chList = groupItem.get(groupPosition).productList;
        return chList.get(childPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions, unique only within one group. Because hasStableIds returns
        // true, the list view treats a position as the same item across data changes.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {

        String childPlanName = ((Product) getChild(groupPosition, childPosition)).name;
        // A recycled row is reused as is, and only its text is replaced.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.child_row, null);
        }
        TextView tvChildPlanName = convertView.findViewById(R.id.title);
        tvChildPlanName.setText(childPlanName);
        return convertView;
    }


    @Override
    public int getChildrenCount(int groupPosition) {
        List<Product> productArrayList = groupItem.get(groupPosition).productList;

        return productArrayList.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupItem.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return groupItem.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        MainProduct group = groupItem.get(groupPosition);
        String title = group.title;
        // image holds an Integer that Glide loads as a resource id, caching the results on disk.
        Integer imageViewId = group.image;
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.group_heading, null);
        }


        LinearLayout groupLayout = convertView.findViewById(R.id.groupLayout);


        ImageView expandedImage = convertView.findViewById(R.id.expanded_image);
        TextView tvTitle = convertView.findViewById(R.id.heading);
        tvTitle.setText(title);

        ImageView circleImageView = convertView
                .findViewById(R.id.circleimage);
        Glide.with(context)
                .load(imageViewId).diskCacheStrategy(DiskCacheStrategy.ALL).into(circleImageView);



        // Both branches set the background, the arrow and the text colour, because a reused row
        // may come from a group that was in the other state.
        if (isExpanded)// checking whether the group is expanded
        {
            groupLayout.setBackgroundResource(R.drawable.group_border_selected);
            tvTitle.setTextColor(context.getResources().getColor(R.color.white));
            expandedImage.setImageResource(R.drawable.arrow_expanded);

        } else {
            groupLayout.setBackgroundResource(R.drawable.group_border);
            expandedImage.setImageResource(R.drawable.arrow_expandable);
            tvTitle.setTextColor(context.getResources().getColor(R.color.expandtext_color));



        }
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected, so child click listeners receive taps.
        return true;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }
}
