/*
 * Binds the term multi-SIM list screen: a LinearLayout root and four views found by ID, with no
 * includes, variables or observed fields. The constructor maps five slots and invalidates.
 * executeBindings only clears the flags, because the layout has no binding expressions.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallanex.agent.R;

public class ActivityTermMultiSimListBindingImpl extends ActivityTermMultiSimListBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because the layout has no included layouts.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 4, plus the root in slot 0, make the five slots passed to mapBindings.
        sViewsWithIds.put(R.id.status_bar_title, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.tab_top_layout, 3);
        sViewsWithIds.put(R.id.view_pager, 4);
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityTermMultiSimListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityTermMultiSimListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (com.tech.android.base.uikit.tab.top.TabTopLayout) bindings[3]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
            , (com.dallanex.common.ui.view.NoScrollViewPager) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The only flag is 0x1, so a rebind here does nothing beyond clearing it.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, the pass just resets the flags so that
        // hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
