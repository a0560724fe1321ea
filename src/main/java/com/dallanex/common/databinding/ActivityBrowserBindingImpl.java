/*
 * Concrete binding for activity_browser, built by DataBinderMapperImpl after the root tag check.
 * mapBindings gathers the root and every view listed in sViewsWithIds into one array, and the
 * second constructor spreads that array into the parent's fields. The dirty-flag methods drive
 * ViewDataBinding's rebind cycle, which here binds no expressions.
 */
package com.dallanex.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.R;

public class ActivityBrowserBindingImpl extends ActivityBrowserBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's number is its slot in the bindings array: R.id.tool_bar goes to slot 2 and is
        // cast to XToolBar below, and slot 0 belongs to the root, so numbering starts at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_title, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.fragment_container, 3);
        sViewsWithIds.put(R.id.ll_protocol_read_record, 4);
        sViewsWithIds.put(R.id.btn_read_protocol, 5);
        sViewsWithIds.put(R.id.iv_read_tag, 6);
        sViewsWithIds.put(R.id.tv_read_protocol, 7);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityBrowserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size, the root plus the seven ids; it has to grow with sViewsWithIds or
        // the highest slot falls out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public ActivityBrowserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (FrameLayout) bindings[3]
            , (ImageView) bindings[6]
            , (LinearLayout) bindings[4]
            , (View) bindings[1]
            , (XToolBar) bindings[2]
            , (TextView) bindings[7]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // The layout tag checked by the mapper is removed from the root, then setRootTag links the
        // root view to this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts, so the binding stays pending from invalidateAll until
            // executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
