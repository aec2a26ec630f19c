// Stand-in for androidx.databinding.DataBindingUtil of androidx.databinding:databinding-runtime
// (not served by any registry): setContentView, which binds the layout's root through the app's
// root mapper androidx.databinding.DataBinderMapperImpl.
package androidx.databinding;

import android.app.Activity;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static final DataBinderMapper sMapper = new DataBinderMapperImpl();

    /**
     * Unlike the library, which binds every added child with its default component, this binds
     * only the first child and passes null.
     */
    @SuppressWarnings("unchecked")
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup contentView = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        // The layout's root is the single child the content view now holds.
        return (T) sMapper.getDataBinder(null, contentView.getChildAt(0), layoutId);
    }
}
