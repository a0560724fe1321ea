/*
 * Exposes twenty views of an account detail layout as final typed fields. Among them are a
 * ChartView, two FontTextView amount fields, several container layouts and the usual list views
 * (refresh layout, recycler view, empty view, loading bar). No bindable variable is declared, so
 * screen code writes to these fields directly.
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

import com.dallanex.common.ui.view.EmptyView;
import com.dallanex.common.ui.view.FontTextView;
import com.dallanex.common.ui.view.UiRecyclerView;
import com.dallanex.merchant.view.ChartView;
import com.tech.android.base.uikit.refresh.ExtRefreshLayout;
import com.tech.android.base.uikit.toolbar.XToolBar;

public abstract class ActivityNewAccountDetailBinding extends ViewDataBinding {
  @NonNull
  public final ChartView chartView;

  @NonNull
  public final ConstraintLayout clAllAmount;

  @NonNull
  public final ContentLoadingProgressBar contentLoading;

  @NonNull
  public final EmptyView emptyView;

  /**
   * filterBar and llListContent are LinearLayouts and flContent is a FrameLayout; their concrete
   * types let code change layout parameters or child views without casting.
   */
  @NonNull
  public final LinearLayout filterBar;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final LinearLayout llListContent;

  @NonNull
  public final UiRecyclerView recyclerView;

  @NonNull
  public final ExtRefreshLayout refreshLayout;

  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final XToolBar toolBar;

  @NonNull
  public final TextView tvAccTypeSel;

  @NonNull
  public final TextView tvDateSel;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvMonthDesc;

  /**
   * tvPlusAmount and tvSubAmount are typed FontTextView, while their ...Desc companions are plain
   * TextView, so any FontTextView-specific call is available only on the two amount fields.
   */
  @NonNull
  public final FontTextView tvPlusAmount;

  @NonNull
  public final TextView tvPlusAmountDesc;

  @NonNull
  public final TextView tvScreenCondition;

  @NonNull
  public final FontTextView tvSubAmount;

  @NonNull
  public final TextView tvSubAmountDesc;

  /**
   * Parameters follow field order. Most neighbours from tvAccTypeSel to tvSubAmountDesc are
   * TextViews, so swapping two of them compiles yet binds the wrong view. The Impl's slot indices
   * have to follow this parameter list, not the order of the id map.
   */
  protected ActivityNewAccountDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChartView chartView, ConstraintLayout clAllAmount,
      ContentLoadingProgressBar contentLoading, EmptyView emptyView, LinearLayout filterBar,
      FrameLayout flContent, LinearLayout llListContent, UiRecyclerView recyclerView,
      ExtRefreshLayout refreshLayout, View statusBarTitle, XToolBar toolBar, TextView tvAccTypeSel,
      TextView tvDateSel, TextView tvMonth, TextView tvMonthDesc, FontTextView tvPlusAmount,
      TextView tvPlusAmountDesc, TextView tvScreenCondition, FontTextView tvSubAmount,
      TextView tvSubAmountDesc) {
    // The base class receives the component, root and field count before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.chartView = chartView;
    this.clAllAmount = clAllAmount;
    this.contentLoading = contentLoading;
    this.emptyView = emptyView;
    this.filterBar = filterBar;
    this.flContent = flContent;
    this.llListContent = llListContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
    this.tvAccTypeSel = tvAccTypeSel;
    this.tvDateSel = tvDateSel;
    this.tvMonth = tvMonth;
    this.tvMonthDesc = tvMonthDesc;
    this.tvPlusAmount = tvPlusAmount;
    this.tvPlusAmountDesc = tvPlusAmountDesc;
    this.tvScreenCondition = tvScreenCondition;
    this.tvSubAmount = tvSubAmount;
    this.tvSubAmountDesc = tvSubAmountDesc;
  }
}
