/*
 * Builds the account detail binding from an inflated root. Twenty ids are mapped to slots 1 to 20,
 * mapBindings fills a 21-slot array, and the constructor casts each slot to the type the parent
 * expects. The layout binds no expressions, so after construction the only state is the dirty flag
 * that invalidateAll sets and executeBindings clears.
 */
package com.dallanex.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallanex.merchant.R;

public class ActivityNewAccountDetailBindingImpl extends ActivityNewAccountDetailBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers follow the order of these puts: the filter views take 3 to 6, the amount and
    // chart views 7 to 15, and the list views 16 to 20; for example, tv_plus_amount_desc is 10 and
    // tv_plus_amount is 11.
    sViewsWithIds.put(R.id.status_bar_title, 1);
    sViewsWithIds.put(R.id.tool_bar, 2);
    sViewsWithIds.put(R.id.filter_bar, 3);
    sViewsWithIds.put(R.id.tv_date_sel, 4);
    sViewsWithIds.put(R.id.tv_acc_type_sel, 5);
    sViewsWithIds.put(R.id.tv_screen_condition, 6);
    sViewsWithIds.put(R.id.ll_list_content, 7);
    sViewsWithIds.put(R.id.cl_all_amount, 8);
    sViewsWithIds.put(R.id.tv_month, 9);
    sViewsWithIds.put(R.id.tv_plus_amount_desc, 10);
    sViewsWithIds.put(R.id.tv_plus_amount, 11);
    sViewsWithIds.put(R.id.tv_sub_amount_desc, 12);
    sViewsWithIds.put(R.id.tv_sub_amount, 13);
    sViewsWithIds.put(R.id.chart_view, 14);
    sViewsWithIds.put(R.id.tv_month_desc, 15);
    sViewsWithIds.put(R.id.fl_content, 16);
    sViewsWithIds.put(R.id.refresh_layout, 17);
    sViewsWithIds.put(R.id.recycler_view, 18);
    sViewsWithIds.put(R.id.empty_view, 19);
    sViewsWithIds.put(R.id.content_Loading, 20);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityNewAccountDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 21 means twenty mapped ids plus slot 0 for the root LinearLayout. A new id in the map needs
    // this count raised with it, or its slot falls outside the array.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private ActivityNewAccountDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the parent's alphabetical parameters, so the slot indices jump around:
    // chartView takes slot 14, clAllAmount slot 8 and contentLoading slot 20. tvPlusAmount and
    // tvSubAmount take slots 11 and 13 as FontTextView, and their desc views take slots 10 and 12
    // as TextView.
    super(bindingComponent, root, 0
        , (com.dallanex.merchant.view.ChartView) bindings[14]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[20]
        , (com.dallanex.common.ui.view.EmptyView) bindings[19]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[16]
        , (android.widget.LinearLayout) bindings[7]
        , (com.dallanex.common.ui.view.UiRecyclerView) bindings[18]
        , (com.tech.android.base.uikit.refresh.ExtRefreshLayout) bindings[17]
        , (android.view.View) bindings[1]
        , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[15]
        , (com.dallanex.common.ui.view.FontTextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[6]
        , (com.dallanex.common.ui.view.FontTextView) bindings[13]
        , (android.widget.TextView) bindings[12]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag that marked the root during mapping; setRootTag then leaves the root tagged
    // with this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Called once every field is assigned; it sets mDirtyFlags to 0x1 and requests the first
    // rebind.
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
      // Non-zero means a rebind is owed. Reading under the lock sees the latest value written by
      // invalidateAll or executeBindings.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No variables are stored, so every id is acknowledged and dropped.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false: with 0 local fields there is nothing to watch.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Rebinding writes nothing to the twenty views; it only marks the binding clean.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts at -1L and is overwritten to 0x1 by the constructor's invalidateAll before the
   * constructor returns.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
