/*
 * Abstract binding for a layout holding a refresh layout, recycler view, empty view and loading
 * bar, with no toolbar or status bar view; the four views are final fields set once by the
 * constructor.
 */
package com.dallanex.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.refresh.ExtRefreshLayout;
import com.dallanex.common.ui.view.EmptyView;
import com.dallanex.common.ui.view.UiRecyclerView;

public abstract class FragmentListBinding extends ViewDataBinding {

  @NonNull
  public final ContentLoadingProgressBar contentLoading;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final UiRecyclerView recyclerView;

  @NonNull
  public final ExtRefreshLayout refreshLayout;

  /**
   * Views are stored in parameter order, which the subclass's casts must match.
   */
  public FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar contentLoading, EmptyView emptyView, UiRecyclerView recyclerView,
      ExtRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoading = contentLoading;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

}
