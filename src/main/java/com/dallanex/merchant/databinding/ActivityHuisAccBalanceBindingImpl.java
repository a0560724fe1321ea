/*
 * Wires the balance layout to its parent binding. sViewsWithIds gives each of seven view ids a
 * slot, and mapBindings fills an eight-entry array with the root in slot 0. The constructor then
 * casts the slots into the parent's fields, tags the root and asks for a first rebind. With no
 * variables declared, hasPendingBindings only reports whether invalidateAll has run since the last
 * executeBindings.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallanex.merchant.R;

public class ActivityHuisAccBalanceBindingImpl extends ActivityHuisAccBalanceBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.status_bar_title, 1);
    sViewsWithIds.put(R.id.tool_bar, 2);
    sViewsWithIds.put(R.id.refresh_layout, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.content_Loading, 5);
    sViewsWithIds.put(R.id.empty_view, 6);
    sViewsWithIds.put(R.id.hui_s_acc_desc, 7);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ActivityHuisAccBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityHuisAccBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
        , (com.dallanex.common.ui.view.EmptyView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (com.dallanex.common.ui.view.UiRecyclerView) bindings[4]
        , (com.tech.android.base.uikit.refresh.ExtRefreshLayout) bindings[3]
        , (android.view.View) bindings[1]
        , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
        );
    // Slot 0 is the inflated root itself, which mapBindings places there ahead of the id-mapped
    // views.
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // setTag(null) drops the layout tag the inflated root carried. setRootTag then stores this
    // binding on root, so DataBindingUtil.getBinding(root) finds it.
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
