/*
 * Looks up the required details view under the given root and casts it to TextView; ButterKnife's
 * Utils reports a missing view or a wrong type with an error naming field 'textView'.
 */
package app.asian.agentmodule.media_center.view;

import android.view.View;
import android.widget.TextView;

import app.insurance.valrelor.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class AgencyFragment_ViewBinding implements Unbinder {
   public AgencyFragment_ViewBinding(AgencyFragment agencyFragment, View main) {
      TextView textView = Utils.castView(Utils.findRequiredView(main, R.id.details, "field 'textView'"), R.id.details, "field 'textView'", TextView.class);
      throw null;
   }

   @Override
   public void unbind() {
      throw new IllegalStateException("Bindings already cleared.");
   }
}
