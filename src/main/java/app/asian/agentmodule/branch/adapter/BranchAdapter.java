/*
 * Turns a list of Branch records into rows. Session.getKeyLang() picks either the plain fields or
 * their Nep-suffixed twins, and a view whose chosen text is empty is hidden. onCreateViewHolder
 * stores the parent's context and a new Session in fields, which onBindViewHolder and the click
 * listener later read, so binding depends on at least one holder having been created first. Only
 * when the row sits in BranchActivity is the button shown. It opens BranchDetailActivity with the
 * branch's id and name, animating the title as a shared element.
 */
package app.asian.agentmodule.branch.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.asian.agentmodule.branch.model.Branch;
import app.asian.agentmodule.branch.view.BranchActivity;
import app.asian.agentmodule.branch.view.BranchDetailActivity;
import app.asian.agentmodule.utils.Session;
import app.insurance.valrelor.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class BranchAdapter extends RecyclerView.Adapter {

    /**
     * Held as given, not copied. getItemCount and every bind read it directly, so it must be
     * non-null.
     */
    public List<Branch> branchList;
    /**
     * Both are null until onCreateViewHolder runs, and they are reassigned each time a holder is
     * created.
     */
    public Context context;
    public Session session;
    public BranchAdapter(List<Branch> branchList) {
        this.branchList = branchList;
    }

    @Override
    public int getItemCount() {
        return branchList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast relies on every holder coming from onCreateViewHolder below.
        MyHolder myHolder=((MyHolder)holder);
        Branch branch=branchList.get(position);
        // The button is hidden up front so that a recycled holder shown outside BranchActivity
        // never keeps it visible from an earlier bind.
        myHolder.btn_branch.setVisibility(View.GONE);
        // recycled holders may still have fields hidden from a previous branch
        myHolder.title.setVisibility(View.VISIBLE);
        myHolder.address.setVisibility(View.VISIBLE);
        myHolder.manager.setVisibility(View.VISIBLE);
        myHolder.phone.setVisibility(View.VISIBLE);
        myHolder.fax.setVisibility(View.VISIBLE);
        myHolder.email.setVisibility(View.VISIBLE);
        // A value of 0 selects the plain fields, and any other value selects the Nep fields. Each
        // field read here must be non-null, because equals is called on it.
        if(session.getKeyLang()==0) {
            myHolder.title.setText(branch.branchName);
            myHolder.address.setText(branch.branchAdd);
            myHolder.manager.setText(branch.branchMng);
            myHolder.phone.setText(branch.tel);
            myHolder.fax.setText(branch.fax);
            if(branch.branchAdd.equals(""))
                myHolder.address.setVisibility(View.GONE);
            if(branch.branchName.equals(""))
                myHolder.title.setVisibility(View.GONE);
            if(branch.branchMng.equals(""))
                myHolder.manager.setVisibility(View.GONE);
            if(branch.fax.equals(""))
                myHolder.fax.setVisibility(View.GONE);
        }else {
            myHolder.title.setText(branch.branchNameNep);
            myHolder.address.setText(branch.branchAddNep);
            myHolder.manager.setText(branch.branchMngNep);
            myHolder.phone.setText(branch.telNep);
            myHolder.fax.setText(branch.faxNep);
            if(branch.branchAddNep.equals(""))
                myHolder.address.setVisibility(View.GONE);
            if(branch.branchNameNep.equals(""))
                myHolder.title.setVisibility(View.GONE);
            if(branch.branchMngNep.equals(""))
                myHolder.manager.setVisibility(View.GONE);
            if(branch.faxNep.equals(""))
                myHolder.fax.setVisibility(View.GONE);
        }

        // Email has no language variant, so it is set outside the branch.
        myHolder.email.setText(branch.email);

        // Phone visibility uses the same language choice as above. For example, with language 1,
        // an empty telNep hides the phone even if tel has a value.
        if((session.getKeyLang()==0 ? branch.tel : branch.telNep).equals(""))
            myHolder.phone.setVisibility(View.GONE);
        if(branch.email.equals(""))
            myHolder.email.setVisibility(View.GONE);

        // Matches by simple class name, ignoring case. BranchDetailActivity's name differs, so
        // rows shown there keep the button hidden.
        if(myHolder.itemView.getContext().getClass().getSimpleName()
                .equalsIgnoreCase(BranchActivity.class.getSimpleName()))
        {
            myHolder.btn_branch.setVisibility(View.VISIBLE);
            myHolder. btn_branch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent=new Intent(context,BranchDetailActivity.class);
                    // The "id" and "name" keys are the extras BranchDetailActivity reads. The
                    // branch is looked up again at click time, using the position captured when
                    // the row was bound.
                    intent.putExtra("id", branchList.get(position).branchId);

                    if(session.getKeyLang()==0)
                        intent.putExtra("name", branchList.get(position).branchName);
                    else
                        intent.putExtra("name", branchList.get(position).branchNameNep);
                    // Scene transitions exist only from API 21. Older devices start the activity
                    // without animation.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        // This transition name comes from the same string resource that
                        // BranchDetailActivity gives its title, which is what pairs the two views
                        // in the animation.
                        myHolder. title.setTransitionName(context.getString(R.string.activity_text_trans));
                       String transitionKey=  myHolder. title.getTransitionName();
                        // The cast requires the stored context to be an Activity, which holds when
                        // the parent belongs to the hosting activity.
                        Activity activity=(Activity)context;
                        ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,  myHolder. title, transitionKey);
                        context.startActivity(intent,options.toBundle());
                    } else {
                        context.startActivity(intent);
                    }
                }
            });
        }
        }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        /* create a new view */
        context=parent.getContext();
        session=new Session(parent.getContext());
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.branch_item, parent, false);
        return new MyHolder(v);
    }

    /**
     * Non-static, so each holder keeps a reference to its adapter.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.title)
        public TextView title;
        @BindView(R.id.address)
        public TextView address;
        @BindView(R.id.phone)
        public TextView phone;
        @BindView(R.id.fax)
        public TextView fax;
        @BindView(R.id.manager)
        public TextView manager;
        @BindView(R.id.email)
        public TextView email;
        @BindView(R.id.btn_branch)
        public TextView btn_branch;
        @BindView(R.id.loc)
        public Button fab;

        public MyHolder(final View itemView) {
            super(itemView);
            // Fills the annotated fields through the generated BranchAdapter$MyHolder_ViewBinding.
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                }
            });
        }
    }
}
