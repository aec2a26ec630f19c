/*
 * Butter Knife binding for TeamAdapter$MyHolder. It looks up the required view with id image in
 * the given view and casts it to ImageView, and it fails if the view is missing or has another
 * type.
 */
package app.asian.agentmodule.about.adapter;

import android.view.View;
import android.widget.ImageView;

import app.insurance.valrelor.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class TeamAdapter$MyHolder_ViewBinding implements Unbinder {
    public TeamAdapter$MyHolder_ViewBinding(TeamAdapter$MyHolder myHolder, View view) {
        ImageView image = Utils.castView(Utils.findRequiredView(view, R.id.image, "field 'image'"), R.id.image, "field 'image'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
