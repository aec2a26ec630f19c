/*
 * Shows a detail text loaded through Helpers with key "85". It uses the same layout as
 * CharterFragment but hides the download link. onCreateView binds both TextViews with Butter
 * Knife. onViewCreated then hides text_download and passes textView to Helpers, and calls
 * getDetailsString first only when Helpers.checkInternet is true.
 */
package app.asian.agentmodule.about.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.asian.agentmodule.Helpers;
import app.insurance.valrelor.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class ReinsurerFragment extends Fragment {
    public String id = "85";
    @BindView(R.id.details)
    public TextView textView;
    @BindView(R.id.text_download)
    public TextView text_download;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reinsurer, container, false);
        // The Unbinder returned here is not kept, so these bindings are never released.
        ButterKnife.bind(this, view);
        return view;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        // GONE also removes the link's space from the layout. No click handler is bound to it in
        // this fragment.
        this.text_download.setVisibility(View.GONE);
        if (Helpers.checkInternet(getActivity())) {
            Helpers.getDetailsString(this.id, getActivity());
            Helpers.getDetails(this.id, getActivity(), this.textView);
            return;
        }
        Helpers.getDetails(this.id, getActivity(), this.textView);
    }
}
