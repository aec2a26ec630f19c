/*
 * Butter Knife binding for ReinsurerFragment. The constructor sets textView and text_download from
 * the inflated view, and each lookup fails if the id is missing or the view is not a TextView.
 * unbind nulls both fields. Unlike the charter binding, it sets no click listener, so unbind has
 * no listener to remove.
 */
package app.asian.agentmodule.about.view.fragments;

import android.view.View;
import android.widget.TextView;

import app.insurance.valrelor.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReinsurerFragment_ViewBinding implements Unbinder {
    /**
     * A non-null target means the bindings are still live. unbind uses it to detect a repeated
     * call.
     */
    public ReinsurerFragment target;

    public ReinsurerFragment_ViewBinding(ReinsurerFragment reinsurerFragment, View view) {
        this.target = reinsurerFragment;
        reinsurerFragment.textView = Utils.castView(Utils.findRequiredView(view, R.id.details, "field 'textView'"), R.id.details, "field 'textView'", TextView.class);
        reinsurerFragment.text_download = Utils.castView(Utils.findRequiredView(view, R.id.text_download, "field 'text_download'"), R.id.text_download, "field 'text_download'", TextView.class);
    }

    public void unbind() {
        ReinsurerFragment reinsurerFragment = this.target;
        if (reinsurerFragment != null) {
            // target is nulled before the fields, so any later unbind call throws
            // IllegalStateException.
            this.target = null;
            reinsurerFragment.textView = null;
            reinsurerFragment.text_download = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
