/*
 * Lists PlanChilds entries in a RecyclerView, one planName per row, and on a row click pushes the
 * chosen plan into CalculatorOffActivity. onCreateViewHolder inflates a row and builds a MyHolder,
 * whose constructor wires the click handler; onBindViewHolder only fills in the name. The handler
 * reads the clicked PlanChilds, closes the activity's dialog1, stores the plan's ID, term and
 * sum-assured bounds on the activity, then shows or hides form sections by comparing the plan ID
 * with fixed numbers.
 */
package app.asian.agentmodule.calculator.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.asian.agentmodule.calculator.CalculatorOffActivity;
import app.asian.agentmodule.calculator.model.PlanChilds;
import app.insurance.valrelor.R;

import java.util.List;

/**
 * Raw RecyclerView.Adapter, so holders arrive as the base ViewHolder type and onBindViewHolder has
 * to cast them.
 */
public class SimpleProductAdapter extends RecyclerView.Adapter {

    public List<PlanChilds> planChildsList;
    /**
     * Must be a CalculatorOffActivity, because the click handler casts it to that class before
     * touching any field.
     */
    public OnProductClickListener productClickListener;

    public SimpleProductAdapter(List<PlanChilds> planChildsList, OnProductClickListener productClickListener) {
        this.planChildsList = planChildsList;
        this.productClickListener = productClickListener;
    }

    @Override
    public int getItemCount() {
        return planChildsList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates MyHolder.
        MyHolder myHolder = (MyHolder) holder;
        PlanChilds planChilds =planChildsList.get(position);

        myHolder.name.setText(planChilds.planName);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView, which attaches the view itself.
        View view = (LayoutInflater.from(parent.getContext())).inflate(R.layout.layout_spinner_item, parent, false);
        return new MyHolder(view);
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        public TextView name;

        public MyHolder(View itemView) {
            super(itemView);
            this.name = itemView.findViewById(R.id.textView1);

            // The listener is registered once per holder; the clicked item is looked up at click
            // time, so rebinding the holder to other positions needs no new listener.
            itemView.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // getAdapterPosition gives the holder's current position in the adapter, not
                    // the position it was bound at.
                    PlanChilds planChilds = planChildsList.get(getAdapterPosition());

                    // The click listener is always the hosting calculator screen
                    final CalculatorOffActivity mActivity = (CalculatorOffActivity) SimpleProductAdapter.this.productClickListener;


                    mActivity.dialog1.dismiss();
                    mActivity.productSelect.setText(planChilds.planName);
                    mActivity.selectedPlanChild = planChilds.planID;
                    mActivity.planChilds = planChilds;
                    // Term and sum-assured bounds arrive as strings; a value like "10 yrs" throws
                    // NumberFormatException here, before the later fields are set.
                    mActivity.minTerm = Integer.parseInt(planChilds.minTerm);
                    mActivity.maxTerm = Integer.parseInt(planChilds.maxTerm);
                    mActivity.minSumAssured = Double.parseDouble(planChilds.minSumAssured);
                    mActivity.maxSumAssured = Double.parseDouble(planChilds.maxSumAssured);
                    // The policy term field starts at the plan's minimum term text, e.g. minTerm
                    // "5" shows 5.
                    mActivity.policyTerm.setText(planChilds.minTerm);
                    
                    // Each visibility block sets both VISIBLE and GONE, so sections opened for an
                    // earlier plan are hidden again when another plan is picked. Plans 5 and 7 ask
                    // for a proposer birth date; 12 and 20 reuse the same field for a spouse.
                    if (mActivity.selectedPlanChild == 5 || mActivity.selectedPlanChild == 7) {
                        mActivity.proposerDobTitleText.setText("Proposer Date Of Birth");
                        mActivity.proposerDobLayout.setVisibility(View.VISIBLE);
                    } else if (mActivity.selectedPlanChild == 12 || mActivity.selectedPlanChild == 20) {
                        mActivity.proposerDobTitleText.setText("Spouse Date Of Birth");
                        mActivity.proposerDobLayout.setVisibility(View.VISIBLE);
                    } else {
                        mActivity.proposerDobLayout.setVisibility(View.GONE);
                    }

                    if(mActivity.selectedPlanChild == 11 || mActivity.selectedPlanChild == 13 || mActivity.selectedPlanChild == 17
                    || mActivity.selectedPlanChild == 18 || mActivity.selectedPlanChild == 23){
                        mActivity.payingTermLayout.setVisibility(View.VISIBLE);
                    } else {
                        mActivity.payingTermLayout.setVisibility(View.GONE);
                    }

                    // Riders are laid out for the new plan before the rider note below is set.
                    mActivity.setRiderLayout(planChilds);
                    if (mActivity.selectedPlanChild == 5){
                        mActivity.tvNotes.setVisibility(View.VISIBLE);
                        mActivity.tvNotes.setText("Note: Rider term should be 18-Child Age");
                    } else if(mActivity.selectedPlanChild == 7){
                        mActivity.tvNotes.setVisibility(View.VISIBLE);
                        mActivity.tvNotes.setText("Note: Rider term should be 16-Child Age");
                    }else {
                        mActivity.tvNotes.setVisibility(View.GONE);
                    }

                    if(mActivity.selectedPlanChild == 19){
                        mActivity.singleMode.setVisibility(View.VISIBLE);
                    } else {
                        mActivity.singleMode.setVisibility(View.GONE);
                    }

                    // Clearing planOptionGroup when the plan is not 21 keeps an earlier option
                    // choice from staying checked once another plan is selected.
                    if(mActivity.selectedPlanChild == 21){
                        mActivity.planoptionLayout.setVisibility(View.VISIBLE);
                    } else {
                        mActivity.planoptionLayout.setVisibility(View.GONE);
                        mActivity.planOptionGroup.clearCheck();
                    }
                }
            });
        }
    }
}
