/*
 * Looks up the required title view under the given root and casts it to TextView; ButterKnife's
 * Utils reports a missing view or a wrong type with an error naming field 'title'.
 */
package app.asian.agentmodule.media_center.adapter;

import android.view.View;
import android.widget.TextView;

import app.insurance.valrelor.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsAdapter$MyHolder_ViewBinding implements Unbinder {
   public NewsAdapter$MyHolder_ViewBinding(NewsAdapter$MyHolder myHolder, View main) {
      TextView title = Utils.castView(Utils.findRequiredView(main, R.id.title, "field 'title'"), R.id.title, "field 'title'", TextView.class);
      throw null;
   }

   @Override
   public void unbind() {
      throw new IllegalStateException("Bindings already cleared.");
   }
}
