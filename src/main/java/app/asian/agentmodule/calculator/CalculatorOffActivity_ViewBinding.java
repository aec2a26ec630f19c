/*
 * Wires CalculatorOffActivity to its layout. The constructor finds each required view and stores
 * it in the matching activity field. For the clickable views it also attaches a debounced listener
 * that calls an activity method. This class keeps those clickable views in its own fields, so
 * unbind can remove the listeners after it nulls the activity's fields. unbind must follow the
 * constructor once, because a second call throws.
 */
package app.asian.agentmodule.calculator;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.insurance.valrelor.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

public class CalculatorOffActivity_ViewBinding implements Unbinder {
  public CalculatorOffActivity target;

  /**
   * Each view field below keeps one clicked view so unbind can still reach it after the activity's
   * fields are cleared. These fields are set only in the constructor.
   */
  public View view7f080178;

  public View view7f080179;

  public View view7f08017a;

  public View view7f080175;

  public View view7f080181;

  public View view7f08017e;

  public View view7f080184;

  public View view7f08018d;

  /**
   * target is final because the anonymous listeners below capture it, and they keep the activity
   * reachable until unbind removes them.
   */
  public CalculatorOffActivity_ViewBinding(final CalculatorOffActivity target, View source) {
    this.target = target;

    // view is reused for each view that needs both a field and a listener.
    View view;
    // Every lookup is required: a missing id or a view of another class throws, and the message
    // names the field.
    target.dobGroup = Utils.castView(Utils.findRequiredView(source, R.id.rg_group, "field 'dobGroup'"), R.id.rg_group, "field 'dobGroup'", RadioGroup.class);
    target.sumWrapper = Utils.castView(Utils.findRequiredView(source, R.id.sum_wrapper, "field 'sumWrapper'"), R.id.sum_wrapper, "field 'sumWrapper'", TextInputLayout.class);
    target.sum_assure = Utils.castView(Utils.findRequiredView(source, R.id.sum_assure, "field 'sum_assure'"), R.id.sum_assure, "field 'sum_assure'", EditText.class);
    // The description also names the method, so a failed lookup says which click handler could not
    // be wired.
    view = Utils.findRequiredView(source, R.id.rb_bsdate, "field 'bs' and method 'setBS'");
    target.bs = Utils.castView(view, R.id.rb_bsdate, "field 'bs'", RadioButton.class);
    view7f080178 = view;
    // All DebouncingOnClickListener instances share one enabled flag, which is turned back on by a
    // post to the main thread. A second tap on any of these views before that post runs is
    // dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // castParam hands the clicked view to setBS as a RadioButton, and throws if it is of
        // another class.
        target.setBS(Utils.<RadioButton>castParam(p0, "doClick", 0, "setBS", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_addate, "field 'ad' and method 'setAD'");
    target.ad = Utils.castView(view, R.id.rb_addate, "field 'ad'", RadioButton.class);
    view7f080179 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setAD(Utils.<RadioButton>castParam(p0, "doClick", 0, "setAD", 0, RadioButton.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_date_select, "field 'dateSelect' and method 'setDate'");
    target.dateSelect = Utils.castView(view, R.id.tv_date_select, "field 'dateSelect'", TextView.class);
    view7f08017a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setDate(Utils.<TextView>castParam(p0, "doClick", 0, "setDate", 0, TextView.class));
      }
    });
    // The call uses the name setProdctTerm as it stands, so renaming the method in the activity
    // means changing this call too.
    view = Utils.findRequiredView(source, R.id.tv_productselect, "field 'productSelect' and method 'setProdctTerm'");
    target.productSelect = Utils.castView(view, R.id.tv_productselect, "field 'productSelect'", TextView.class);
    view7f080175 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setProdctTerm(Utils.<TextView>castParam(p0, "doClick", 0, "setProdctTerm", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.policy_term, "field 'policyTerm' and method 'setPolicyTerm'");
    target.policyTerm = Utils.castView(view, R.id.policy_term, "field 'policyTerm'", TextView.class);
    view7f080181 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setPolicyTerm(Utils.<TextView>castParam(p0, "doClick", 0, "setPolicyTerm", 0, TextView.class));
      }
    });
    // Views without a listener, such as this one, are found and cast in a single expression, and
    // this class keeps no copy of them.
    target.tvNotes = Utils.castView(Utils.findRequiredView(source, R.id.tv_notes, "field 'tvNotes'"), R.id.tv_notes, "field 'tvNotes'", TextView.class);
    target.planOptionGroup = Utils.castView(Utils.findRequiredView(source, R.id.planoption_group, "field 'planOptionGroup'"), R.id.planoption_group, "field 'planOptionGroup'", RadioGroup.class);
    target.planoptionLayout = Utils.castView(Utils.findRequiredView(source, R.id.planoption_layout, "field 'planoptionLayout'"), R.id.planoption_layout, "field 'planoptionLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_proposerdatecalendar, "field 'proposerdateCalendar' and method 'setProposerDate'");
    target.proposerdateCalendar = Utils.castView(view, R.id.tv_proposerdatecalendar, "field 'proposerdateCalendar'", TextView.class);
    view7f08017e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // setProposerDate takes no argument, so the clicked view is not passed on.
        target.setProposerDate();
      }
    });
    target.proposerDobTitleText = Utils.castView(Utils.findRequiredView(source, R.id.tv_ProposerDOB, "field 'proposerDobTitleText'"), R.id.tv_ProposerDOB, "field 'proposerDobTitleText'", TextView.class);
    target.proposerDobLayout = Utils.castView(Utils.findRequiredView(source, R.id.proposerdob_layout, "field 'proposerDobLayout'"), R.id.proposerdob_layout, "field 'proposerDobLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.paying_term_text, "field 'payingTermText' and method 'onViewClicked'");
    target.payingTermText = Utils.castView(view, R.id.paying_term_text, "field 'payingTermText'", TextView.class);
    view7f080184 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // onViewClicked also gets no view. payingTermText is the only view that calls it from
        // here.
        target.onViewClicked();
      }
    });
    target.payingTermLayout = Utils.castView(Utils.findRequiredView(source, R.id.paying_term_layout, "field 'payingTermLayout'"), R.id.paying_term_layout, "field 'payingTermLayout'", RelativeLayout.class);
    target.riderLayout = Utils.castView(Utils.findRequiredView(source, R.id.riderLayout, "field 'riderLayout'"), R.id.riderLayout, "field 'riderLayout'", LinearLayout.class);
    target.checkboxLayout = Utils.castView(Utils.findRequiredView(source, R.id.checkboxlayout, "field 'checkboxLayout'"), R.id.checkboxlayout, "field 'checkboxLayout'", LinearLayout.class);
    // The calculate button has no activity field. view7f08018d is the only reference to it, kept
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.btn_calculate, "method 'calculate'");
    view7f08018d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calculate(Utils.<Button>castParam(p0, "doClick", 0, "calculate", 0, Button.class));
      }
    });
  }

  @Override
  public void unbind() {
    CalculatorOffActivity target = this.target;
    // A second unbind throws, because target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these lines the activity holds no references to the bound views.
    target.dobGroup = null;
    target.sumWrapper = null;
    target.sum_assure = null;
    target.bs = null;
    target.ad = null;
    target.dateSelect = null;
    target.productSelect = null;
    target.policyTerm = null;
    target.tvNotes = null;
    target.planOptionGroup = null;
    target.planoptionLayout = null;
    target.proposerdateCalendar = null;
    target.proposerDobTitleText = null;
    target.proposerDobLayout = null;
    target.payingTermText = null;
    target.payingTermLayout = null;
    target.riderLayout = null;
    target.checkboxLayout = null;

    // Each listener is removed before its field is cleared. The listeners hold target, so a view
    // that outlives the activity would otherwise keep it reachable.
    view7f080178.setOnClickListener(null);
    view7f080178 = null;
    view7f080179.setOnClickListener(null);
    view7f080179 = null;
    view7f08017a.setOnClickListener(null);
    view7f08017a = null;
    view7f080175.setOnClickListener(null);
    view7f080175 = null;
    view7f080181.setOnClickListener(null);
    view7f080181 = null;
    view7f08017e.setOnClickListener(null);
    view7f08017e = null;
    view7f080184.setOnClickListener(null);
    view7f080184 = null;
    view7f08018d.setOnClickListener(null);
    view7f08018d = null;
  }
}
