/*
 * Butter Knife binding for CharterFragment. The constructor fills textView and text_download from
 * the inflated view and fails if either id is missing or is not a TextView. It also sends clicks
 * on text_download to setDownload. unbind clears the two fields, the listener and the target, so a
 * second call throws IllegalStateException.
 */
package app.asian.agentmodule.about.view.fragments;

import android.view.View;
import android.widget.TextView;

import app.insurance.valrelor.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CharterFragment_ViewBinding implements Unbinder {
    public CharterFragment target;
    /**
     * Keeps the view that received the click listener, so unbind can remove the listener after the
     * fragment's fields are cleared.
     */
    public View view7f09016d;

    public CharterFragment_ViewBinding(final CharterFragment charterFragment, View view) {
        this.target = charterFragment;
        charterFragment.textView = Utils.castView(Utils.findRequiredView(view, R.id.details, "field 'textView'"), R.id.details, "field 'textView'", TextView.class);
        // One lookup serves both the field and the click listener, so both refer to the same view.
        View findRequiredView = Utils.findRequiredView(view, R.id.text_download, "field 'text_download' and method 'setDownload'");
        charterFragment.text_download = Utils.castView(findRequiredView, R.id.text_download, "field 'text_download'", TextView.class);
        this.view7f09016d = findRequiredView;
        // The debouncing listener ignores a click that arrives before the previous click has been
        // handled.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                // The clicked view is cast back to TextView to match setDownload's parameter.
                charterFragment.setDownload(Utils.castParam(view, "doClick", 0, "setDownload", 0, TextView.class));
            }
        });
    }

    public void unbind() {
        CharterFragment charterFragment = this.target;
        if (charterFragment != null) {
            // target is cleared first, and that null is what makes a repeated unbind throw.
            this.target = null;
            charterFragment.textView = null;
            charterFragment.text_download = null;
            this.view7f09016d.setOnClickListener(null);
            this.view7f09016d = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
