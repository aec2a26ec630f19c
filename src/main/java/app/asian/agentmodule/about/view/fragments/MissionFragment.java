package app.asian.agentmodule.about.view.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.asian.agentmodule.R$menu;
import app.insurance.valrelor.R;

public class MissionFragment extends Fragment {
    public String id = "62";
    public TextView textView;

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mission, container, false);
        // Yields null if fragment_mission has no R.id.details, and that null then reaches
        // getDetails.
        this.textView = (TextView) view.findViewById(R.id.details);
        return view;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
        // getDetails runs either way. Online, getDetailsString is called first.
        if (R$menu.checkInternet(getActivity())) {
            R$menu.getDetailsString(this.id, getActivity());
            R$menu.getDetails(this.id, getActivity(), this.textView);
            return;
        }
        R$menu.getDetails(this.id, getActivity(), this.textView);
    }
}
