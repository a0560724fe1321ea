/*
 * Builds this screen's binding from the inflated tree. The root takes slot 0, sViewsWithIds
 * assigns slots 1 to 4, and mapBindings fills the five-slot array that the constructor casts into
 * the parent's fields. Nothing is bound, so the dirty flag only records whether a pass is pending.
 */
package com.dallanex.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallanex.merchant.R;

public class ActivityTransRecordMerBindingImpl extends ActivityTransRecordMerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_title, 1);
    sViewsWithIds.put(R.id.tool_bar, 2);
    sViewsWithIds.put(R.id.tab_top_layout, 3);
    sViewsWithIds.put(R.id.view_pager, 4);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ActivityTransRecordMerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 5 is the array length, covering slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public ActivityTransRecordMerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's order, not the slot order: tab_top_layout at slot
    // 3 is passed before tool_bar at slot 2.
    super(bindingComponent, root, 0
        , (android.view.View) bindings[1]
        , (com.tech.android.base.uikit.tab.top.TabTopLayout) bindings[3]
        , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
        , (androidx.viewpager.widget.ViewPager) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets a single bit and requests a rebind. Until executeBindings clears it, hasPendingBindings
   * returns true.
   */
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
    // Every variable id is reported as set, although nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    // With nothing to bind, clearing the flag is the whole pass.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
