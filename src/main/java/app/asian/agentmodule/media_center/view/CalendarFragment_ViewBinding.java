/*
 * Binds a CalendarFragment to its view: both TextViews are looked up as required views, and clicks
 * on text_download go to setDownload after debouncing. unbind clears the fragment fields and the
 * click listener, and a second call throws IllegalStateException.
 */
package app.asian.agentmodule.media_center.view;

import android.view.View;
import android.widget.TextView;

import app.insurance.valrelor.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CalendarFragment_ViewBinding implements Unbinder {
   public CalendarFragment target;

   public View view7f09016d;

   public CalendarFragment_ViewBinding(final CalendarFragment calendarFragment, View main) {
      this.target = calendarFragment;
      calendarFragment.textView = Utils.castView(Utils.findRequiredView(main, R.id.details, "field 'textView'"), R.id.details, "field 'textView'", TextView.class);
      View findRequiredView = Utils.findRequiredView(main, R.id.text_download, "field 'text_download' and method 'setDownload'");
      calendarFragment.text_download = Utils.castView(findRequiredView, R.id.text_download, "field 'text_download'", TextView.class);
      // The clickable view is kept here so unbind can still remove its listener after the
      // fragment's field has been set to null.
      this.view7f09016d = findRequiredView;
      findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
         public void doClick(View view) {
            calendarFragment.setDownload(Utils.castParam(view, "doClick", 0, "setDownload", 0, TextView.class));
         }
      });
   }

   @Override
   public void unbind() {
      CalendarFragment calendarFragment = this.target;
      if (calendarFragment != null) {
         // target is cleared before the fields, so any later unbind takes the null branch.
         this.target = null;
         calendarFragment.textView = null;
         calendarFragment.text_download = null;
         this.view7f09016d.setOnClickListener(null);
         this.view7f09016d = null;
      } else {
         throw new IllegalStateException("Bindings already cleared.");
      }
   }
}
