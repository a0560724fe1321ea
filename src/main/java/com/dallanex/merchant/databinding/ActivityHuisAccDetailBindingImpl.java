/*
 * Builds the detail-screen binding from an inflated view tree. Ten view ids map to slots 1 to 10,
 * mapBindings fills an eleven-entry array with the root LinearLayout in slot 0, and the second
 * constructor casts each slot into the parent's fields. The dirty flag drives the only state
 * change: invalidateAll sets it to 1 and calls requestRebind, hasPendingBindings reports it, and
 * executeBindings resets it to 0 without updating views.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallanex.merchant.R;

public class ActivityHuisAccDetailBindingImpl extends ActivityHuisAccDetailBinding {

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
    sViewsWithIds.put(R.id.tv_screen_condition, 5);
    sViewsWithIds.put(R.id.fl_list_content, 6);
    sViewsWithIds.put(R.id.refresh_layout, 7);
    sViewsWithIds.put(R.id.recycler_view, 8);
    sViewsWithIds.put(R.id.content_Loading, 9);
    sViewsWithIds.put(R.id.empty_view, 10);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ActivityHuisAccDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 11 is ten mapped ids plus the root slot. It must grow whenever the table gains a
    // slot, since each slot indexes this array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  public ActivityHuisAccDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, tv_screen_condition maps to slot 5, so bindings[5] becomes screenCondition,
    // while tv_date_sel in slot 4 becomes dateSelect.
    super(bindingComponent, root, 0
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
        , (com.dallanex.common.ui.view.EmptyView) bindings[10]
        , (android.widget.FrameLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (com.dallanex.common.ui.view.UiRecyclerView) bindings[8]
        , (com.tech.android.base.uikit.refresh.ExtRefreshLayout) bindings[7]
        , (android.view.View) bindings[1]
        , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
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
