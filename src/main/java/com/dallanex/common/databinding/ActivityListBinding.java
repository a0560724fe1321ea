/*
 * Abstract binding for a layout holding a refresh layout, a recycler view, an empty view, a
 * loading bar, a toolbar and a status bar view. All six are final fields set once in the
 * constructor.
 */
package com.dallanex.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.refresh.ExtRefreshLayout;
import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.ui.view.EmptyView;
import com.dallanex.common.ui.view.UiRecyclerView;

public abstract class ActivityListBinding extends ViewDataBinding {

  @NonNull
  public final ContentLoadingProgressBar contentLoading;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final UiRecyclerView recyclerView;

  @NonNull
  public final ExtRefreshLayout refreshLayout;

  /**
   * A plain View, unlike the typed widgets around it.
   */
  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final XToolBar toolBar;

  /**
   * Parameter order fixes which view lands in which field; a subclass casting from a bindings
   * array must follow it exactly.
   */
  public ActivityListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar contentLoading, EmptyView emptyView, UiRecyclerView recyclerView,
      ExtRefreshLayout refreshLayout, View statusBarTitle, XToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoading = contentLoading;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
  }

}
