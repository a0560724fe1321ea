/*
 * Binds the record-list fragment layout. A static table maps fourteen view ids to slots 1–14 of
 * the array built by mapBindings, and slot 0 holds the root LinearLayout. The second constructor
 * casts each slot to its view type and hands it to the superclass. No variables or observable
 * fields are bound, so a dirty flag is the only state: construction marks the binding dirty and
 * executeBindings clears it.
 */
package com.dallanex.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.refresh.ExtRefreshLayout;
import com.dallanex.common.ui.view.EmptyView;
import com.dallanex.common.ui.view.FontTextView;
import com.dallanex.common.ui.view.UiRecyclerView;
import com.dallanex.merchant.R;

public class FragmentRecordListBindingImpl extends FragmentRecordListBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final LinearLayout mboundView0;

    public long mDirtyFlags = -1L;

    static {
        // There are no included layouts, so null is passed for them to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_query_content, 1);
        sViewsWithIds.put(R.id.tv_date_sel, 2);
        sViewsWithIds.put(R.id.tv_screen_condition, 3);
        sViewsWithIds.put(R.id.ll_content_block, 4);
        sViewsWithIds.put(R.id.cl_trans_statistics_content, 5);
        sViewsWithIds.put(R.id.trans_amount_title_tv, 6);
        sViewsWithIds.put(R.id.trans_amount_desc_tv, 7);
        sViewsWithIds.put(R.id.trans_amount_tv, 8);
        sViewsWithIds.put(R.id.trans_count_tv, 9);
        sViewsWithIds.put(R.id.fl_list_content, 10);
        sViewsWithIds.put(R.id.refresh_layout, 11);
        sViewsWithIds.put(R.id.recycler_view, 12);
        sViewsWithIds.put(R.id.content_Loading, 13);
        sViewsWithIds.put(R.id.empty_view, 14);
    }

    public FragmentRecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root at index 0 plus the fourteen mapped ids. Adding an id
        // with a higher index to the table means raising this count too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public FragmentRecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the number of observable local fields, which is why onFieldChange has
        // nothing to handle. Each argument is picked by its table index. For example,
        // R.id.trans_amount_tv maps to 8, so bindings[8] arrives as the FontTextView. Changing an
        // index in the table means changing the matching cast here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[5]
            , (ContentLoadingProgressBar) bindings[13]
            , (EmptyView) bindings[14]
            , (FrameLayout) bindings[10]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (UiRecyclerView) bindings[12]
            , (ExtRefreshLayout) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (FontTextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking the binding dirty at once means hasPendingBindings reports true until the first
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The write here and the reads and clears below all lock on this binding. A rebind
        // requested on one thread and executed on another therefore sees a consistent flag.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no bound expressions, executing only clears the flag, which ends the pending state.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
