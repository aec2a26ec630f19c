/*
 * Finds the webview in the fragment's layout and stores it in the fragment. unbind clears it, and
 * can run only once.
 */
package app.asian.agentmodule.about.view.fragments;

import android.view.View;
import android.webkit.WebView;

import app.insurance.valrelor.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PrivacyFragment_ViewBinding implements Unbinder {
  public PrivacyFragment target;

  public PrivacyFragment_ViewBinding(PrivacyFragment target, View source) {
    this.target = target;

    // findRequiredView throws if the id is absent, and castView throws if the view is not a
    // WebView, so a bad layout fails right at binding.
    target.webview = Utils.castView(Utils.findRequiredView(source, R.id.webview, "field 'webview'"), R.id.webview, "field 'webview'", WebView.class);
  }

  @Override
  public void unbind() {
    PrivacyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webview = null;
  }
}
