/*
 * Finds the twenty views of a layout whose root is a LinearLayout and hands them to the superclass
 * constructor. Among them are a refresh layout, a recycler view, an empty view, a loading progress
 * bar, a toolbar and a set of TextViews. No data is bound: there are no variables or observed
 * fields, so the dirty-flag cycle only schedules and clears a single bit.
 */
package com.dallanex.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallanex.agent.R;

public class ActivityNewAccountDetailAgentBindingImpl extends ActivityNewAccountDetailAgentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each of the nineteen id'd views its own slot from 1 to 19; slot 0 is the root.
        // These slot numbers decide which cast below receives each view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_title, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.ll_query_content, 3);
        sViewsWithIds.put(R.id.tv_date_sel, 4);
        sViewsWithIds.put(R.id.tv_acc_type_sel, 5);
        sViewsWithIds.put(R.id.tv_screen_condition, 6);
        sViewsWithIds.put(R.id.ll_list_content, 7);
        sViewsWithIds.put(R.id.cl_all_amount, 8);
        sViewsWithIds.put(R.id.tv_current_month, 9);
        sViewsWithIds.put(R.id.tv_plus_amount_desc, 10);
        sViewsWithIds.put(R.id.tv_plus_amount, 11);
        sViewsWithIds.put(R.id.tv_sub_amount_desc, 12);
        sViewsWithIds.put(R.id.tv_sub_amount, 13);
        sViewsWithIds.put(R.id.tv_list_current_month, 14);
        sViewsWithIds.put(R.id.fl_content, 15);
        sViewsWithIds.put(R.id.refresh_layout, 16);
        sViewsWithIds.put(R.id.recycler_view, 17);
        sViewsWithIds.put(R.id.empty_view, 18);
        sViewsWithIds.put(R.id.content_Loading, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityNewAccountDetailAgentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the mapped array size: the root plus nineteen id'd views, indexes 0 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityNewAccountDetailAgentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots. Views are passed in parameter order, which differs from slot
        // order: the ConstraintLayout from slot 8 comes first, then the ContentLoadingProgressBar
        // from slot 19. Adding a view means a new entry in sViewsWithIds, a larger array size and
        // a cast at the matching parameter position.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.core.widget.ContentLoadingProgressBar) bindings[19]
            , (com.dallanex.common.ui.view.EmptyView) bindings[18]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dallanex.common.ui.view.UiRecyclerView) bindings[17]
            , (com.tech.android.base.uikit.refresh.ExtRefreshLayout) bindings[16]
            , (android.view.View) bindings[1]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.dallanex.common.ui.view.FontTextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.dallanex.common.ui.view.FontTextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // The root is cast to LinearLayout, unlike the ConstraintLayout roots of the other
        // screens; this throws ClassCastException if the layout's root type changes.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a pass, so hasPendingBindings is true until
        // executeBindings runs.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so nothing is stored and true is returned for any id.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so this always returns false and never requests a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        // Clears the flag under the same lock hasPendingBindings takes; there is nothing else to
        // write.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
