/*
 * Declares the typed view handles for the term back sub agent screen, which include a nested
 * search layout binding. A subclass maps the inflated views and passes them to the constructor,
 * which stores each one in a final field.
 */
package com.dallanex.agent.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.refresh.ExtRefreshLayout;
import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.ui.view.EmptyView;
import com.dallanex.common.ui.view.UiRecyclerView;

public abstract class ActivityTermBackSubAgentBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar contentLoading;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final UiRecyclerView recyclerView;

  @NonNull
  public final ExtRefreshLayout refreshLayout;

  @NonNull
  public final View statusBarTitle;

  /**
   * The binding of the included search layout, not a view; the subclass drives its visibility and
   * rebinds.
   */
  @NonNull
  public final AgentLayoutTermSearchBinding searchLayout;

  @NonNull
  public final XToolBar toolBar;

  /**
   * Parameters must be passed in this order. _localFieldCount sets how many observed field slots
   * the superclass keeps.
   */
  public ActivityTermBackSubAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar contentLoading, EmptyView emptyView, FrameLayout frameLayout,
      UiRecyclerView recyclerView, ExtRefreshLayout refreshLayout, View statusBarTitle,
      AgentLayoutTermSearchBinding searchLayout, XToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoading = contentLoading;
    this.emptyView = emptyView;
    this.frameLayout = frameLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarTitle = statusBarTitle;
    this.searchLayout = searchLayout;
    this.toolBar = toolBar;
  }
}
