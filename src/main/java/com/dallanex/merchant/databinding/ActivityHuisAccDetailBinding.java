/*
 * Exposes, as final non-null fields, the views of a screen with a toolbar, a query bar holding
 * date and condition texts, and a framed pull-to-refresh list with loading and empty states. A
 * subclass resolves the views and passes them to the single constructor, which only assigns them.
 * The class itself reads no view.
 */
package com.dallanex.merchant.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.refresh.ExtRefreshLayout;
import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.ui.view.EmptyView;
import com.dallanex.common.ui.view.UiRecyclerView;

public abstract class ActivityHuisAccDetailBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar contentLoading;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout listContent;

  @NonNull
  public final LinearLayout queryContent;

  @NonNull
  public final UiRecyclerView recyclerView;

  @NonNull
  public final ExtRefreshLayout refreshLayout;

  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final XToolBar toolBar;

  @NonNull
  public final TextView dateSelect;

  @NonNull
  public final TextView screenCondition;

  /**
   * Two TextView parameters sit last, so dateSelect and screenCondition are told apart only by
   * position. Passing them swapped would compile and run, but bind each field to the other view.
   */
  public ActivityHuisAccDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentLoadingProgressBar contentLoading, EmptyView emptyView,
      FrameLayout listContent, LinearLayout queryContent, UiRecyclerView recyclerView,
      ExtRefreshLayout refreshLayout, View statusBarTitle, XToolBar toolBar, TextView dateSelect,
      TextView screenCondition) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoading = contentLoading;
    this.emptyView = emptyView;
    this.listContent = listContent;
    this.queryContent = queryContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
    this.dateSelect = dateSelect;
    this.screenCondition = screenCondition;
  }
}
