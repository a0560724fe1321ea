/*
 * Binds no data. It only finds the layout's views for the fields declared in
 * ActivityMsgCenterAgentBinding and keeps the minimal dirty-flag cycle the base class expects.
 * With no variables and no observed fields, a rebind pass just clears the flag, so
 * hasPendingBindings is true only between invalidateAll and that pass.
 */
package com.dallanex.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallanex.agent.R;

public class ActivityMsgCenterAgentBindingImpl extends ActivityMsgCenterAgentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 6 of the mapped array, one per id'd view; slot 0 is the ConstraintLayout
        // root.
        sViewsWithIds.put(R.id.status_bar_title, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.rb_grounp, 3);
        sViewsWithIds.put(R.id.sys_rb, 4);
        sViewsWithIds.put(R.id.personal_rb, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public long mDirtyFlags = -1L;

    public ActivityMsgCenterAgentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the size of the array mapBindings fills: the root plus the six id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityMsgCenterAgentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing is observed. Views are passed in the superclass's
        // parameter order, so personalRb comes first, from slot 5.
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules a pass.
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
        // There are no variables here, so nothing is stored and the result is true for any id.
        boolean variableSet = true;
            return variableSet;
    }



    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is ever registered, so no change can request a rebind.
        return false;
    }


    @Override
    public void executeBindings() {
        // The only work is clearing the flag, under the same lock hasPendingBindings takes.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
