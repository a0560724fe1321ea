/*
 * Supplies FragmentServBinding from an inflated layout. Eight view ids are mapped to slots 1–8 of
 * the mapBindings array, and slot 0 is the root ConstraintLayout. Each slot is cast and passed to
 * the superclass in its constructor order. No variables or observable fields take part, so the
 * only state is a dirty flag that construction sets and executeBindings clears.
 */
package com.dallanex.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallanex.common.tab.CustTabTopLayout;
import com.dallanex.common.ui.view.NoScrollViewPager;
import com.dallanex.merchant.R;
import com.dallanex.merchant.indicator.LinearLayoutIndicator;

public class FragmentServBindingImpl extends FragmentServBinding  {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout mboundView0;

    /**
     * Starts with every bit set. invalidateAll narrows it to the single bit 0x1, and
     * executeBindings resets it to zero.
     */
    public long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.serv_top_bg, 1);
        sViewsWithIds.put(R.id.home_banner_mask, 2);
        sViewsWithIds.put(R.id.server_title, 3);
        sViewsWithIds.put(R.id.server_question_cl, 4);
        sViewsWithIds.put(R.id.tab_top_layout, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
        sViewsWithIds.put(R.id.pager_indicator, 7);
        sViewsWithIds.put(R.id.home_service_online_fab, 8);
    }

    public FragmentServBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root plus the eight mapped ids. The count has to grow if an index above
        // 8 is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public FragmentServBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the index order. For example,
        // home_banner_mask maps to 2 and comes first, while serv_top_bg maps to 1 and comes
        // fourth.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[2]
            , (ImageView) bindings[8]
            , (LinearLayoutIndicator) bindings[7]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (TextView) bindings[3]
            , (CustTabTopLayout) bindings[5]
            , (NoScrollViewPager) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The binding starts dirty, so hasPendingBindings is true until the first executeBindings.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
