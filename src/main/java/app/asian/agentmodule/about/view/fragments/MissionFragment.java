/*
 * Shows a detail text loaded through Helpers with key "62". onCreateView inflates the layout and
 * finds the details TextView. onViewCreated, which runs afterwards, passes that view to
 * Helpers.getDetails. When Helpers.checkInternet is true, getDetailsString is called first.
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

public class MissionFragment extends Fragment {
    public String id = "62";
    public TextView textView;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mission, container, false);
        // Must be set here, because onViewCreated passes this field to Helpers.
        this.textView = view.findViewById(R.id.details);
        return view;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (Helpers.checkInternet(getActivity())) {
            Helpers.getDetailsString(this.id, getActivity());
            Helpers.getDetails(this.id, getActivity(), this.textView);
            return;
        }
        Helpers.getDetails(this.id, getActivity(), this.textView);
    }
}
