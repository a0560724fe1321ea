/*
 * Concrete binding for the rebate list layout that turns an 11-slot view array into the parent's
 * typed fields. mapBindings fills slot 0 with the root LinearLayout and slots 1 to 10 with the
 * views keyed in sViewsWithIds, and the array constructor then casts and reorders them. There are
 * no variables or observed fields, so the dirty word only records whether a rebind has been
 * requested since the last executeBindings.
 */
package com.dallanex.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.agent.R;

public class ActivityAccRebateListBindingImpl extends ActivityAccRebateListBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots are assigned by position in the layout, not by the parent's parameter order;
        // content_Loading takes the highest slot, 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_title, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.acc_statistics_title, 3);
        sViewsWithIds.put(R.id.acc_statistics_amount, 4);
        sViewsWithIds.put(R.id.ll_query_content, 5);
        sViewsWithIds.put(R.id.tv_date_sel, 6);
        sViewsWithIds.put(R.id.refresh_layout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.empty_view, 9);
        sViewsWithIds.put(R.id.content_Loading, 10);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityAccRebateListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest mapped slot, with slot 0 kept for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public ActivityAccRebateListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots to match the parent constructor: slot 4, the amount view, goes first, and
        // slot 6, the date selector, goes last as dateSel.
        super(bindingComponent, root, 0
            , (com.dallanex.common.ui.view.FontTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[10]
            , (com.dallanex.common.ui.view.EmptyView) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dallanex.common.ui.view.UiRecyclerView) bindings[8]
            , (com.tech.android.base.uikit.refresh.ExtRefreshLayout) bindings[7]
            , (android.view.View) bindings[1]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
                , (TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Must follow setRootTag and the field initializer; it overwrites the initial all-ones
        // dirty word with 1 and schedules the first rebind.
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
        // Reads the flag under the same lock that invalidateAll and executeBindings use to write
        // it.
        synchronized(this) {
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
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the word is the whole binding step here, after which hasPendingBindings returns
        // false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
