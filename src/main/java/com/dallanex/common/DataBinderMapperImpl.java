/*
 * Routes Android data binding requests for four layouts of this module to their generated binding
 * classes. A layout resource id is first turned into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP, then the root view's tag is compared with the expected layout tag
 * before the matching BindingImpl is constructed. getLayoutId runs the other way, from tag string
 * to layout id through LayoutTags. convertBrIdToString resolves variable ids through BrNames, and
 * collectDependencies supplies the base-adapters mapper.
 */
package com.dallanex.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallanex.common.databinding.ActivityBrowserBindingImpl;
import com.dallanex.common.databinding.ActivityFaceIdBindingImpl;
import com.dallanex.common.databinding.ActivityListBindingImpl;
import com.dallanex.common.databinding.FragmentListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

    private static final int LAYOUT_ACTIVITYBROWSER = 1;

    private static final int LAYOUT_ACTIVITYFACEID = 2;

    private static final int LAYOUT_ACTIVITYLIST = 3;

    private static final int LAYOUT_FRAGMENTLIST = 4;

    /**
     * SparseIntArray.get returns 0 for an id that is not in the table, so the local constants
     * start at 1 and callers treat any value above 0 as a layout of this module.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browser, LAYOUT_ACTIVITYBROWSER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_face_id, LAYOUT_ACTIVITYFACEID);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_list, LAYOUT_ACTIVITYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // Layouts from other modules give 0 here and fall through to return null instead of
        // throwing.
        if (localizedLayoutId > 0) {
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case LAYOUT_ACTIVITYBROWSER: {
                    // The tag has to read exactly layout/activity_browser_0; a view from this
                    // layout carrying any other tag is rejected with IllegalArgumentException
                    // rather than bound with the wrong class, and the other three cases follow the
                    // same rule.
                    if ("layout/activity_browser_0".equals(tag)) {
                        return new ActivityBrowserBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_browser is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYFACEID: {
                    if ("layout/activity_face_id_0".equals(tag)) {
                        return new ActivityFaceIdBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_face_id is invalid. Received: " + tag);
                }
                case LAYOUT_ACTIVITYLIST: {
                    if ("layout/activity_list_0".equals(tag)) {
                        return new ActivityListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_list is invalid. Received: " + tag);
                }
                case LAYOUT_FRAGMENTLIST: {
                    if ("layout/fragment_list_0".equals(tag)) {
                        return new FragmentListBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Null or empty input gives null, and for a known layout the first view must carry a tag
        // or RuntimeException is thrown, but no multi-view binding is built here, so every path
        // ends in null.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // Mirrors the tag check in getDataBinder: "layout/fragment_list_0" gives
        // R.layout.fragment_list, while a null or unknown tag gives 0.
        Integer tmpVal = LayoutTags.layoutTags.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // Only id 0 is registered, so any other id yields null from SparseArray.get.
        String tmpVal = BrNames.brNames.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        // The returned list holds just the base-adapters mapper from the data binding library.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    public static class BrNames {
        public static final SparseArray<String> brNames = new SparseArray<String>(1);

        static {
            brNames.put(0, "_all");
        }
    }

    public static class LayoutTags {
        /**
         * Its keys must match the literal tags compared in getDataBinder, or getLayoutId would
         * report a layout whose tag getDataBinder then rejects.
         */
        public static final HashMap<String, Integer> layoutTags = new HashMap<String, Integer>(4);

        static {
            layoutTags.put("layout/activity_browser_0", com.dallanex.common.R.layout.activity_browser);
            layoutTags.put("layout/activity_face_id_0", com.dallanex.common.R.layout.activity_face_id);
            layoutTags.put("layout/activity_list_0", com.dallanex.common.R.layout.activity_list);
            layoutTags.put("layout/fragment_list_0", com.dallanex.common.R.layout.fragment_list);
        }
    }
}
