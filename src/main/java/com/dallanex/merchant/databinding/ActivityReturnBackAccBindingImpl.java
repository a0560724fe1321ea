/*
 * Connects the views of one layout, including a NumProgressBar and a divider view, to the fields
 * of ActivityReturnBackAccBinding. mapBindings fills a twelve-slot array from the inflated tree
 * using the id table. The three-argument constructor hands the views to the superclass by
 * position, and invalidateAll marks the binding dirty and schedules a rebind. That rebind only
 * resets mDirtyFlags, since the class declares no variables or expressions.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallanex.merchant.R;

public class ActivityReturnBackAccBindingImpl extends ActivityReturnBackAccBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids map to slots 1 to 11; slot 0 belongs to the root LinearLayout, which needs no entry
        // here.
        sViewsWithIds.put(R.id.status_bar_title, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.return_back_amount_desc, 3);
        sViewsWithIds.put(R.id.return_back_amount_tv, 4);
        sViewsWithIds.put(R.id.divider_top, 5);
        sViewsWithIds.put(R.id.return_back_now_amount_desc, 6);
        sViewsWithIds.put(R.id.return_back_now_amount_tv, 7);
        sViewsWithIds.put(R.id.return_back_progress_desc, 8);
        sViewsWithIds.put(R.id.num_progress_bar, 9);
        sViewsWithIds.put(R.id.return_back_desc_1, 10);
        sViewsWithIds.put(R.id.return_back_desc_2, 11);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityReturnBackAccBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the slot count: eleven mapped views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public ActivityReturnBackAccBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass order differs from the slot order: divider_top at slot 5 comes first and
        // num_progress_bar at slot 9 second, so moving an id means moving its cast here too.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.dallanex.common.ui.view.NumProgressBar) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[1]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag on the root once the slot mapping has used it.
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
            // True from construction until executeBindings runs, because invalidateAll leaves bit
            // 0x1 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is nothing whose change could require a rebind.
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
