/*
 * Shows the sub-branches of one branch, whose id and name arrive as intent extras from
 * BranchAdapter. It follows the same fetch, cache, then parse flow as BranchActivity, but it keys
 * the cache file by branch id and requests by that id. setAdapter treats a short cache as having
 * no entries and shows a message instead of the list. The title gets the same transition name as
 * the adapter's row title, so the shared-element animation lands on it.
 */
package app.asian.agentmodule.branch.view;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.asian.agentmodule.Helpers;
import app.asian.agentmodule.branch.adapter.BranchAdapter;
import app.asian.agentmodule.branch.model.Branch;
import app.asian.agentmodule.https.AsianApi;
import app.asian.agentmodule.https.ServiceGenerators;
import app.asian.agentmodule.utils.FileCacher;
import app.insurance.valrelor.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BranchDetailActivity extends AppCompatActivity {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.error)
    public TextView error;
    public FileCacher<String> stringCacher;
    /**
     * Starts empty and is replaced by the parsed list in setAdapter.
     */
    public List<Branch> branchList=new ArrayList<>();

    public String id;
    public String name;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_branch_detail);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // This local variable hides the bound field. It is found by id directly, and both refer to
        // the same view once binding runs.
        TextView title= findViewById(R.id.title);

        ButterKnife.bind(this,getWindow().getDecorView());
        // The transition name must equal the one BranchAdapter sets from the same resource, or the
        // animation has no matching view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            title.setTransitionName(getString(R.string.activity_text_trans));
        if(getIntent()!=null){
            id=getIntent().getStringExtra("id");
            name=getIntent().getStringExtra("name");
            title.setText(getIntent().getStringExtra("name"));
        }
        // Naming the file after the branch id gives each branch its own cache, so opening one
        // branch offline shows that branch's last fetched sub-branches.
        stringCacher = new FileCacher<>(this,id);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        if(Helpers.checkInternet(this)){
            error.setVisibility(View.GONE);
            progressBar.setVisibility(View.VISIBLE);
            AsianApi asianApi = ServiceGenerators.createService(AsianApi.class);
            // Requests only the sub-branches of the branch whose id was passed in.
            Call<ResponseBody> branches = asianApi.getsubBranchesString(id);
            branches.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        progressBar.setVisibility(View.GONE);
                        // An error status has no body, and the earlier cache is shown.
                        if (response.isSuccessful()) {
                            stringCacher.writeCache(response.body().string());
                        }
                        setAdapter();

                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onFailure(Call<ResponseBody> call, Throwable t) {
                    t.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                    setAdapter();
                }
            });
        }
        else
        {
            setAdapter();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId()==android.R.id.home)
        {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void setAdapter(){

        if(stringCacher.hasCache()){

            try {
                String json=stringCacher.readCache();
                Gson gson=new Gson();
                // Logs the raw cached text under the tag "caches".
                Log.d("caches",stringCacher.readCache());
                // Cached text of 50 characters or fewer counts as no sub-branches. For example,
                // "[]" has length 2, so the error message is shown instead of a list.
                if(stringCacher.readCache().length()>50){
                    error.setVisibility(View.GONE);
                    Branch[] branches=gson.fromJson(json,Branch[].class);
                    branchList=Arrays.asList(branches);
                    BranchAdapter branchAdapter=new BranchAdapter(branchList);
                    // Reuses BranchAdapter. This activity is not BranchActivity, so the adapter
                    // keeps each row's button hidden and sub-branches cannot be opened further.
                    recyclerView.setAdapter(branchAdapter);
                }else {
                    error.setVisibility(View.VISIBLE);
                    // String concatenation prints "null" here if no name extra was passed.
                    error.setText("No Sub-branches in "+name);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }catch (ClassCastException e){
                e.printStackTrace();
            }
        }
    }

}
