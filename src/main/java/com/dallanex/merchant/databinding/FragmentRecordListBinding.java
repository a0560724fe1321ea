/*
 * Holds non-null references to the views of a record-list screen. These are a ConstraintLayout, a
 * FrameLayout, two LinearLayouts, an ExtRefreshLayout, a UiRecyclerView, a
 * ContentLoadingProgressBar, an EmptyView and six text fields, one of which is a FontTextView. A
 * subclass locates the views and passes them with its count of observed fields to the constructor,
 * which hands the root and count to ViewDataBinding and stores each view in a final field.
 */
package com.dallanex.merchant.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.refresh.ExtRefreshLayout;
import com.dallanex.common.ui.view.EmptyView;
import com.dallanex.common.ui.view.FontTextView;
import com.dallanex.common.ui.view.UiRecyclerView;

public abstract class FragmentRecordListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final ContentLoadingProgressBar contentLoading;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final LinearLayout linearTop;

  @NonNull
  public final LinearLayout linearWeek;

  @NonNull
  public final UiRecyclerView recyclerView;

  @NonNull
  public final ExtRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvAcquireTotal;

  @NonNull
  public final TextView tvAcquireTotalTitle;

  @NonNull
  public final FontTextView tvDay;

  @NonNull
  public final TextView tvDebitTotal;

  @NonNull
  public final TextView tvDebitTotalTitle;

  @NonNull
  public final TextView tvWeek;

  /**
   * A subclass must pass the views in exactly this parameter order. Fields of the same type, such
   * as the five TextView parameters, would be swapped silently rather than failing. No null check
   * is made here.
   */
  public FragmentRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintRoot, ContentLoadingProgressBar contentLoading,
      EmptyView emptyView, FrameLayout frameContainer, LinearLayout linearTop,
      LinearLayout linearWeek, UiRecyclerView recyclerView, ExtRefreshLayout refreshLayout,
      TextView tvAcquireTotal, TextView tvAcquireTotalTitle, FontTextView tvDay,
      TextView tvDebitTotal, TextView tvDebitTotalTitle, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintRoot = constraintRoot;
    this.contentLoading = contentLoading;
    this.emptyView = emptyView;
    this.frameContainer = frameContainer;
    this.linearTop = linearTop;
    this.linearWeek = linearWeek;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvAcquireTotal = tvAcquireTotal;
    this.tvAcquireTotalTitle = tvAcquireTotalTitle;
    this.tvDay = tvDay;
    this.tvDebitTotal = tvDebitTotal;
    this.tvDebitTotalTitle = tvDebitTotalTitle;
    this.tvWeek = tvWeek;
  }
}
