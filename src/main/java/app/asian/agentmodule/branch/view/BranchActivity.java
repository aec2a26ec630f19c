/*
 * Shows all branches in a list built from a cached JSON file that a network fetch refreshes.
 * onCreate binds the views and opens a FileCacher on branch.txt. Online, it enqueues the request,
 * and the callback writes a successful body to the cache before calling setAdapter. Offline, it
 * calls setAdapter directly. setAdapter is the only place the list is built, so the rows always
 * come from the file. With no cache, the list stays empty.
 */
package app.asian.agentmodule.branch.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;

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

public class BranchActivity extends AppCompatActivity {
    @BindView(R.id.recyclerView)
    public RecyclerView recyclerView;
    @BindView(R.id.progressBar)
    public ProgressBar progressBar;
    /**
     * The cache file outlives the activity, so a later offline launch can still show the last
     * fetched list.
     */
    public FileCacher<String> stringCacher;
    public List<Branch> branchList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_branch);
        // Must come after setContentView, or the bound views would not exist yet.
        ButterKnife.bind(this,getWindow().getDecorView());
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(getResources().getString(R.string.networks));
        branchList=new ArrayList<Branch>();
        stringCacher = new FileCacher<>(this, "branch.txt");

        // false keeps the normal item order.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        recyclerView.setLayoutManager(linearLayoutManager);
        if(Helpers.checkInternet(this)){
            progressBar.setVisibility(View.VISIBLE);
            AsianApi asianApi = ServiceGenerators.createService(AsianApi.class);
            Call<ResponseBody> branches = asianApi.getBranchesString();
            branches.enqueue(new Callback<ResponseBody>() {
                @Override
                public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                    try {
                        // Retrofit on Android delivers callbacks on the main thread, so views can
                        // be changed here directly.
                        progressBar.setVisibility(View.GONE);
                        // The body is written to the cache first and setAdapter then reads it back
                        // from the file. Online and offline paths therefore parse the same way. An
                        // error status has no body, and the earlier cache is shown.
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
                    // On failure the earlier cache, if any, is shown, as offline.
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
        // home is the up arrow enabled in onCreate. It closes the screen.
        if(item.getItemId()==android.R.id.home)
        {
           finish();
        }
        return super.onOptionsItemSelected(item);
    }

    public void setAdapter(){

        // Without a cache, no adapter is set and the list stays empty.
        if(stringCacher.hasCache()){
            try {
                String json=stringCacher.readCache();
                Gson gson=new Gson();
                // The cached text must be a JSON array of branch objects.
                Branch[] branches=gson.fromJson(json,Branch[].class);
                // Arrays.asList gives a fixed-size list backed by the parsed array.
                branchList=Arrays.asList(branches);
                // A new adapter is built on every call, replacing any earlier one.
                BranchAdapter branchAdapter=new BranchAdapter(branchList);
                recyclerView.setAdapter(branchAdapter);
            } catch (IOException e) {
                e.printStackTrace();
            }catch (ClassCastException e){
                e.printStackTrace();
            }
        }
    }
}
