/*
 * Butter Knife binding for TeamFragment. It looks up the required view with id recycler and casts
 * it to RecyclerView, and it fails if the view is missing or has another type.
 */
package app.asian.agentmodule.about.view.fragments;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.insurance.valrelor.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TeamFragment_ViewBinding implements Unbinder {
    public TeamFragment_ViewBinding(TeamFragment teamFragment, View view) {
        Utils.castView(Utils.findRequiredView(view, R.id.recycler, "field 'recyclerView'"), R.id.recycler, "field 'recyclerView'", RecyclerView.class);
        throw null;
    }

    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
