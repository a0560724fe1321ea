/*
 * Binds the list-screen layout in three steps: a static table maps each view id to a slot,
 * mapBindings fills a 9-entry array from the inflated tree with the root LinearLayout in slot 0,
 * and the constructor hands slots 1 to 8 to the parent's fields. The layout has no variables, so
 * the dirty flag only records that a rebind was requested. invalidateAll sets it and schedules a
 * rebind, and executeBindings clears it without touching any view.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallanex.merchant.R;

public class ActivityFrozenTransListBindingImpl extends ActivityFrozenTransListBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.status_bar_title, 1);
    sViewsWithIds.put(R.id.tool_bar, 2);
    sViewsWithIds.put(R.id.ll_query_content, 3);
    sViewsWithIds.put(R.id.tv_date_sel, 4);
    sViewsWithIds.put(R.id.refresh_layout, 5);
    sViewsWithIds.put(R.id.recycler_view, 6);
    sViewsWithIds.put(R.id.content_Loading, 7);
    sViewsWithIds.put(R.id.empty_view, 8);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ActivityFrozenTransListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ActivityFrozenTransListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Views are cast by slot. For example, bindings[7] holds the view with id content_Loading and
    // becomes contentLoading. A view of another type in that slot throws ClassCastException here.
    super(bindingComponent, root, 0
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[7]
        , (com.dallanex.common.ui.view.EmptyView) bindings[8]
        , (android.widget.LinearLayout) bindings[3]
        , (com.dallanex.common.ui.view.UiRecyclerView) bindings[6]
        , (com.tech.android.base.uikit.refresh.ExtRefreshLayout) bindings[5]
        , (android.view.View) bindings[1]
        , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
        , (android.widget.TextView) bindings[4]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
