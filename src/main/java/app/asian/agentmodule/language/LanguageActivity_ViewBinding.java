/*
 * Wires a LanguageActivity to its layout: the constructor finds the two required LinearLayout
 * views, stores them in the activity's nep_layout and eng_layout fields, and routes their clicks
 * to setNep_layout and setEng_layout. The views are also kept here so that unbind can detach their
 * listeners; unbind may run only once, and a second call throws.
 */
package app.asian.agentmodule.language;

import android.view.View;
import android.widget.LinearLayout;

import app.insurance.valrelor.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LanguageActivity_ViewBinding implements Unbinder {
  public LanguageActivity target;

  public View view7f0900ee;

  public View view7f0900a1;

  public LanguageActivity_ViewBinding(final LanguageActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.nep_layout, "field 'nep_layout' and method 'setNep_layout'");
    target.nep_layout = Utils.castView(view, R.id.nep_layout, "field 'nep_layout'", LinearLayout.class);
    view7f0900ee = view;
    // The debouncing listener suppresses rapid repeat clicks, then hands the clicked view to
    // setNep_layout cast to LinearLayout.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setNep_layout(Utils.<LinearLayout>castParam(p0, "doClick", 0, "setNep_layout", 0, LinearLayout.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.eng_layout, "field 'eng_layout' and method 'setEng_layout'");
    target.eng_layout = Utils.castView(view, R.id.eng_layout, "field 'eng_layout'", LinearLayout.class);
    view7f0900a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setEng_layout(Utils.<LinearLayout>castParam(p0, "doClick", 0, "setEng_layout", 0, LinearLayout.class));
      }
    });
  }

  @Override
  public void unbind() {
    LanguageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any second unbind call fail the null check above instead of
    // touching the views again.
    this.target = null;

    target.nep_layout = null;
    target.eng_layout = null;

    view7f0900ee.setOnClickListener(null);
    view7f0900ee = null;
    view7f0900a1.setOnClickListener(null);
    view7f0900a1 = null;
  }
}
