/*
 * Keeps final references to the views of a screen made of a toolbar, a description text and a
 * pull-to-refresh recycler list with loading and empty states. A subclass's constructor fills
 * these fields once.
 */
package com.dallanex.merchant.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.refresh.ExtRefreshLayout;
import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.ui.view.EmptyView;
import com.dallanex.common.ui.view.UiRecyclerView;

public abstract class ActivityHuisAccBalanceBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar contentLoading;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final TextView accDesc;

  @NonNull
  public final UiRecyclerView recyclerView;

  @NonNull
  public final ExtRefreshLayout refreshLayout;

  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final XToolBar toolBar;

  /**
   * Parameter order is the contract with the subclass, which casts array slots into these
   * positions. accDesc sits third here, although its view id maps to the last slot.
   */
  public ActivityHuisAccBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentLoadingProgressBar contentLoading, EmptyView emptyView,
      TextView accDesc, UiRecyclerView recyclerView, ExtRefreshLayout refreshLayout,
      View statusBarTitle, XToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoading = contentLoading;
    this.emptyView = emptyView;
    this.accDesc = accDesc;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
  }
}
