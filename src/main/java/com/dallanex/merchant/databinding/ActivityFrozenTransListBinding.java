/*
 * Holds typed, non-null references to the views of a list screen: a toolbar, a date text inside a
 * query bar, a pull-to-refresh recycler list, a loading bar and an empty view. A subclass resolves
 * the views and passes them to the constructor, which stores each one in a final field.
 */
package com.dallanex.merchant.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.refresh.ExtRefreshLayout;
import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.ui.view.EmptyView;
import com.dallanex.common.ui.view.UiRecyclerView;

public abstract class ActivityFrozenTransListBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar contentLoading;

  @NonNull
  public final EmptyView emptyView;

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

  /**
   * The first three arguments go unchanged to ViewDataBinding. The rest must arrive in this exact
   * order, because the subclass matches views to positions by casting array slots, and a swapped
   * pair of compatible types would still compile.
   */
  public ActivityFrozenTransListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentLoadingProgressBar contentLoading, EmptyView emptyView,
      LinearLayout queryContent, UiRecyclerView recyclerView, ExtRefreshLayout refreshLayout,
      View statusBarTitle, XToolBar toolBar, TextView dateSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoading = contentLoading;
    this.emptyView = emptyView;
    this.queryContent = queryContent;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
    this.dateSelect = dateSelect;
  }
}
