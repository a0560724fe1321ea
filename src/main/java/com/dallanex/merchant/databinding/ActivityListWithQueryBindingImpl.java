/*
 * Turns an inflated query-list layout into its binding. Nine ids are mapped to slots 1 to 9,
 * mapBindings fills a ten-slot array, and the slots are cast into the parent's field order. No
 * expressions are bound, so the dirty flag is the only state, and each rebind just resets it.
 */
package com.dallanex.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallanex.merchant.R;

public class ActivityListWithQueryBindingImpl extends ActivityListWithQueryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the order of these puts: status bar and toolbar take 1 and 2, the search
    // views 3 to 5, and the list views 6 to 9.
    sViewsWithIds.put(R.id.status_bar_title, 1);
    sViewsWithIds.put(R.id.tool_bar, 2);
    sViewsWithIds.put(R.id.input_search_word, 3);
    sViewsWithIds.put(R.id.delete_search_word, 4);
    sViewsWithIds.put(R.id.tv_search, 5);
    sViewsWithIds.put(R.id.refresh_layout, 6);
    sViewsWithIds.put(R.id.recycler_view, 7);
    sViewsWithIds.put(R.id.empty_view, 8);
    sViewsWithIds.put(R.id.content_Loading, 9);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityListWithQueryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 10 means nine mapped ids plus the root in slot 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private ActivityListWithQueryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // For example, contentLoading, the first parameter, takes slot 9, and tvSearch, the last,
    // takes slot 5.
    super(bindingComponent, root, 0
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[9]
        , (android.widget.ImageView) bindings[4]
        , (com.dallanex.common.ui.view.EmptyView) bindings[8]
        , (com.dallanex.common.ui.view.InputItemLayout) bindings[3]
        , (com.dallanex.common.ui.view.UiRecyclerView) bindings[7]
        , (com.tech.android.base.uikit.refresh.ExtRefreshLayout) bindings[6]
        , (android.view.View) bindings[1]
        , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
        , (android.widget.TextView) bindings[5]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // The root was found through its layout tag. Clearing that tag and then calling setRootTag
    // leaves the root tagged with this binding instead.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Comes last, after every field is set, because it requests a rebind.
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
      // True from construction until the first executeBindings, and again after each
      // invalidateAll.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variable is stored; the return value reports the id as handled, whatever it is.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because nothing is observed, which matches the 0 passed as the local field
    // count.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts as all ones; the constructor's invalidateAll replaces it with 0x1 before any rebind
   * runs.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
