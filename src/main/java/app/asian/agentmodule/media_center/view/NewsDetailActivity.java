/*
 * Shows one news item: the title comes from the News parcelable passed under the extra key "news",
 * and the body text is fetched asynchronously by its newsId through AsianApi.getNewsDesc. Retrofit
 * runs the callback on the main thread, and it fills desc with either description or descriptionNp
 * depending on the session's language key. Up navigation simply finishes the activity.
 */
package app.asian.agentmodule.media_center.view;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.asian.agentmodule.https.AsianApi;
import app.asian.agentmodule.https.ServiceGenerators;
import app.asian.agentmodule.media_center.model.News;
import app.asian.agentmodule.media_center.model.NewsDescription;
import app.asian.agentmodule.utils.Session;
import app.insurance.valrelor.R;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NewsDetailActivity extends AppCompatActivity {


    @BindView(R.id.title)
    public TextView title;
    @BindView(R.id.desc)
    public TextView desc;

    @BindView(R.id.progress)
    public ProgressBar progressBar;

    public Session session;
    public String id;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        // Binding must follow setContentView, because it looks up the bound views in the inflated
        // layout.
        ButterKnife.bind(NewsDetailActivity.this);

        session = new Session(NewsDetailActivity.this);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The spinner stays until a successful response or a failed request hides it.
        progressBar.setVisibility(View.VISIBLE);

        if (getIntent() != null) {
            News news = getIntent().getParcelableExtra("news");
            title.setText(news.title);
            id = news.newsId;
            final AsianApi service = ServiceGenerators.createService(AsianApi.class);
            Call<List<NewsDescription>> videoCall = service.getNewsDesc(news.newsId);
            videoCall.enqueue(new Callback<List<NewsDescription>>() {
                @Override
                public void onResponse(Call<List<NewsDescription>> call, Response<List<NewsDescription>> response) {
                    if (response.isSuccessful()) {
                        progressBar.setVisibility(View.GONE);

                        // Language key 0 selects description, and any other value selects
                        // descriptionNp; either way only the first list element is used, so the
                        // body must hold at least one.
                        if (session.getKeyLang() == 0) {
                            NewsDescription description = response.body().get(0);
                            desc.setText(description.description);
                        } else {
                            NewsDescription description = response.body().get(0);
                            desc.setText(description.descriptionNp);
                        }
                    }
                }

                @Override
                public void onFailure(Call<List<NewsDescription>> call, Throwable t) {
                    // A network or parsing failure only logs the trace and hides the spinner,
                    // leaving desc unchanged.
                    t.printStackTrace();
                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // super is still called after finish, so the return value comes from the base class.
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
