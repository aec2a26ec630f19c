/*
 * Fills four views of the detail activity from its layout: the list, the progress bar, and the
 * title and error texts. unbind clears all four.
 */
package app.asian.agentmodule.branch.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.insurance.valrelor.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BranchDetailActivity_ViewBinding implements Unbinder {
  public BranchDetailActivity target;

  public BranchDetailActivity_ViewBinding(BranchDetailActivity target, View source) {
    this.target = target;

    // All four views are required. Because a failed lookup throws, only the first missing view in
    // this order gets reported.
    target.recyclerView = Utils.castView(Utils.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.error = Utils.castView(Utils.findRequiredView(source, R.id.error, "field 'error'"), R.id.error, "field 'error'", TextView.class);
  }

  @Override
  public void unbind() {
    BranchDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null before the fields means a repeat call hits the check above rather
    // than clearing the fields twice.
    this.target = null;

    target.recyclerView = null;
    target.progressBar = null;
    target.title = null;
    target.error = null;
  }
}
