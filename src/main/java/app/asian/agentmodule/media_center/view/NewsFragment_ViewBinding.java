/*
 * Looks up the required recycler view under the given root and casts it to RecyclerView;
 * ButterKnife's Utils reports a missing view or a wrong type with an error naming field
 * 'recyclerView'.
 */
package app.asian.agentmodule.media_center.view;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.insurance.valrelor.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class NewsFragment_ViewBinding implements Unbinder {
   public NewsFragment_ViewBinding(NewsFragment newsFragment, View main) {
      RecyclerView recyclerView = Utils.castView(Utils.findRequiredView(main, R.id.recycler, "field 'recyclerView'"), R.id.recycler, "field 'recyclerView'", RecyclerView.class);
      throw null;
   }

   @Override
   public void unbind() {
      throw new IllegalStateException("Bindings already cleared.");
   }
}
