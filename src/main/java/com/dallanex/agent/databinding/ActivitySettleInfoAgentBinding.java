/*
 * Holds typed, final references to seven views: a status bar view, a toolbar, a container, a
 * refresh layout, a recycler list, a loading indicator and an empty view. A subclass resolves them
 * from the inflated layout and passes them to the single constructor, which stores each one once.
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

public abstract class ActivitySettleInfoAgentBinding extends ViewDataBinding {
@NonNull
public final ContentLoadingProgressBar contentLoading;
@NonNull
public final EmptyView emptyView;
@NonNull
public final FrameLayout frameContainer;
@NonNull
public final UiRecyclerView recyclerView;
@NonNull
public final ExtRefreshLayout refreshLayout;
@NonNull
public final View statusBarTitle;
@NonNull
public final XToolBar toolBar;
/**
 * Stores each argument in the matching field with no null check; the first three arguments go to
 * ViewDataBinding.
 */
public ActivitySettleInfoAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
    ContentLoadingProgressBar contentLoading, EmptyView emptyView, FrameLayout frameContainer,
    UiRecyclerView recyclerView, ExtRefreshLayout refreshLayout, View statusBarTitle,
    XToolBar toolBar) {
  super(_bindingComponent, _root, _localFieldCount);
  this.contentLoading = contentLoading;
  this.emptyView = emptyView;
  this.frameContainer = frameContainer;
  this.recyclerView = recyclerView;
  this.refreshLayout = refreshLayout;
  this.statusBarTitle = statusBarTitle;
  this.toolBar = toolBar;
}
}
