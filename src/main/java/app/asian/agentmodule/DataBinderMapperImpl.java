/*
 * Maps this module's layouts to their generated data binding classes and back.
 * INTERNAL_LAYOUT_ID_LOOKUP turns a layout resource id into a local index from 1 to 3.
 * getDataBinder switches on that index and checks the root view's tag before it builds a binding.
 * InnerLayoutIdLookup goes the other way, from a tag string to a resource id, and InnerBrLookup
 * turns binding variable ids into names. collectDependencies returns the base adapters mapper as
 * its one dependency.
 */
package app.asian.agentmodule;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.asian.agentmodule.databinding.ActivityAgentInfoBindingImpl;
import app.asian.agentmodule.databinding.ActivityPolicyDetailBindingImpl;
import app.asian.agentmodule.databinding.ActivityUserInfoBindingImpl;
import app.insurance.valrelor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Values 1 to 3 are the switch cases in getDataBinder, and 0 is never stored, so a lookup that
     * returns 0 means the layout is not one of these.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    static {
        // The static block runs before first use, so every lookup sees all three entries.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_agent_info, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_policy_detail, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, 3);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // A layout id not in the table gives 0 and the method returns null. For example,
        // R.layout.activity_policy_detail gives 2 and reaches case 2.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // The tag tells which variant of the layout was inflated, so a known layout without a
            // tag is an error, not a null result.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1:
                    // Only the exact "_0" tag is accepted. Any other tag, even one naming another
                    // layout, throws IllegalArgumentException.
                    if ("layout/activity_agent_info_0".equals(tag)) {
                        return new ActivityAgentInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_agent_info is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_policy_detail_0".equals(tag)) {
                        return new ActivityPolicyDetailBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_policy_detail is invalid. Received: " + tag);
                case 3:
                    if ("layout/activity_user_info_0".equals(tag)) {
                        return new ActivityUserInfoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null comes back when there are no views, when the layout is unknown, or when the first
        // view has a tag. The method throws only for a known layout whose first view has no tag,
        // so it never returns a binding.
        if (views == null || views.length == 0 || INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag.
        if (tag == null) {
            return 0;
        }
        // For example, "layout/activity_user_info_0" gives R.layout.activity_user_info. A missing
        // key gives null, which becomes 0 before any unboxing.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Ids outside 0 to 3 get null from the SparseArray.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(4);

        static {
            sKeys.put(0, "_all");
            sKeys.put(1, "agent");
            sKeys.put(2, "policy");
            sKeys.put(3, "user");
        }
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

        static {
            sKeys.put("layout/activity_agent_info_0", R.layout.activity_agent_info);
            sKeys.put("layout/activity_policy_detail_0", R.layout.activity_policy_detail);
            sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
        }
    }
}
