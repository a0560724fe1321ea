/*
 * Builds the question-list binding from an inflated layout that has no bound data, so its binding
 * pass only clears pending state. sViewsWithIds places the refresh layout, recycler view, loading
 * bar and empty view in slots 1–4, and slot 0 is the FrameLayout root.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.merchant.R;

public class FragmentQuestionListBindingImpl extends FragmentQuestionListBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refresh_layout, 1);
        sViewsWithIds.put(R.id.recycler_view, 2);
        sViewsWithIds.put(R.id.content_Loading, 3);
        sViewsWithIds.put(R.id.empty_view, 4);
    }
    @NonNull
    public final android.widget.FrameLayout rootFrame;
    // 字段变化：用于分辨哪些字段需要更新
    public long mDirtyFlags = -1L;

    public FragmentQuestionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 5 slots: the root in slot 0 and the four mapped views after it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentQuestionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A field count of 0 means no LiveData or observable is ever registered, so onFieldChange
        // has no slot to serve and always returns false.
        super(bindingComponent, root, 0
                , (androidx.core.widget.ContentLoadingProgressBar) bindings[3]
                , (com.dallanex.common.ui.view.EmptyView) bindings[4]
                , (com.dallanex.common.ui.view.UiRecyclerView) bindings[2]
                , (com.tech.android.base.uikit.refresh.ExtRefreshLayout) bindings[1]
                );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings reports true until the first executeBindings call
        // resets the flags to 0.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view takes a bound value, so a pass does nothing but clear the flags under the lock.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
