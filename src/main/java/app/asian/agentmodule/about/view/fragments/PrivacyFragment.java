/*
 * Shows a fixed web page in a WebView bound with Butter Knife. onCreateView inflates the layout
 * and keeps the Unbinder. onViewCreated turns on JavaScript and then loads the page. onDestroyView
 * calls unbind when the view goes away.
 */
package app.asian.agentmodule.about.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.insurance.valrelor.R;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

public class PrivacyFragment extends Fragment {
    public Unbinder unbinder;
    @BindView(R.id.webview)
    public WebView webview;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_privacy, container, false);
        // The Unbinder is stored because onDestroyView needs it to release the bound webview
        // field.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    public void onDestroyView() {
        super.onDestroyView();
        this.unbinder.unbind();
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        // JavaScript is enabled before loadUrl, so scripts can run from the first load.
        this.webview.getSettings().setJavaScriptEnabled(true);
        this.webview.loadUrl("https://www.insurer.example/PrivacyPolicy/privpolicy.php");
    }
}
