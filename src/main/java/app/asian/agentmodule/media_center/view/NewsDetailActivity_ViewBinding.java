/*
 * Fills NewsDetailActivity's title, desc and progressBar fields from views in its layout. unbind
 * sets them back to null so the activity no longer holds those views.
 */
package app.asian.agentmodule.media_center.view;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import app.insurance.valrelor.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsDetailActivity_ViewBinding implements Unbinder {
  public NewsDetailActivity target;

  public NewsDetailActivity_ViewBinding(NewsDetailActivity target, View source) {
    this.target = target;

    // findRequiredView throws, naming the quoted field, if the layout lacks the id; castView
    // throws if the view is of another type.
    target.title = Utils.castView(Utils.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
    target.desc = Utils.castView(Utils.findRequiredView(source, R.id.desc, "field 'desc'"), R.id.desc, "field 'desc'", TextView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progress, "field 'progressBar'"), R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    NewsDetailActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.desc = null;
    target.progressBar = null;
  }
}
