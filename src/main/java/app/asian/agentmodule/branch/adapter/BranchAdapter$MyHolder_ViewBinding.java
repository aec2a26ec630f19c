/*
 * Binds each view field of a branch row holder to its view in the inflated row, and clears them
 * again. The constructor finds each id under source, checks the view's class and assigns it. A
 * missing view makes Utils.findRequiredView fail, with the quoted field name in its message.
 * unbind nulls the holder reference and then every field it set.
 */
package app.asian.agentmodule.branch.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.insurance.valrelor.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BranchAdapter$MyHolder_ViewBinding implements Unbinder {
  public BranchAdapter.MyHolder target;

  public BranchAdapter$MyHolder_ViewBinding(BranchAdapter.MyHolder target, View source) {
    this.target = target;

    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.address = Utils.castView(Utils.findRequiredView(source, R.id.address, "field 'address'"), R.id.address, "field 'address'", TextView.class);
    target.phone = Utils.castView(Utils.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'", TextView.class);
    target.fax = Utils.castView(Utils.findRequiredView(source, R.id.fax, "field 'fax'"), R.id.fax, "field 'fax'", TextView.class);
    target.manager = Utils.castView(Utils.findRequiredView(source, R.id.manager, "field 'manager'"), R.id.manager, "field 'manager'", TextView.class);
    target.email = Utils.castView(Utils.findRequiredView(source, R.id.email, "field 'email'"), R.id.email, "field 'email'", TextView.class);
    target.btn_branch = Utils.castView(Utils.findRequiredView(source, R.id.btn_branch, "field 'btn_branch'"), R.id.btn_branch, "field 'btn_branch'", TextView.class);
    // This field is looked up under the id loc, not under an id named after it. It is cast to
    // Button, while btn_branch, despite its name, is cast to TextView.
    target.fab = Utils.castView(Utils.findRequiredView(source, R.id.loc, "field 'fab'"), R.id.loc, "field 'fab'", Button.class);
  }

  @Override
  public void unbind() {
    BranchAdapter.MyHolder target = this.target;
    // Clearing target before the fields makes a second unbind throw rather than pass unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.address = null;
    target.phone = null;
    target.fax = null;
    target.manager = null;
    target.email = null;
    target.btn_branch = null;
    target.fab = null;
  }
}
