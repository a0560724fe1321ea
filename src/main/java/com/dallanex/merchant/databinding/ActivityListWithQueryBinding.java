/*
 * Offers list views like those of a plain list screen (refresh layout, recycler view, empty view,
 * loading bar, status bar view and toolbar), plus three search views: an input layout, a delete
 * image and a search text view. All nine fields are final and filled once by the constructor, in
 * the order of its parameters.
 */
package com.dallanex.merchant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.dallanex.common.ui.view.EmptyView;
import com.dallanex.common.ui.view.InputItemLayout;
import com.dallanex.common.ui.view.UiRecyclerView;
import com.tech.android.base.uikit.refresh.ExtRefreshLayout;
import com.tech.android.base.uikit.toolbar.XToolBar;

public abstract class ActivityListWithQueryBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar contentLoading;

  @NonNull
  public final ImageView deleteSearchWord;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Typed as InputItemLayout rather than a platform text field, so the query is read and cleared
   * through that class.
   */
  @NonNull
  public final InputItemLayout inputSearchWord;

  @NonNull
  public final UiRecyclerView recyclerView;

  @NonNull
  public final ExtRefreshLayout refreshLayout;

  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final XToolBar toolBar;

  @NonNull
  public final TextView tvSearch;

  /**
   * Parameter order equals field order. deleteSearchWord is the only ImageView and tvSearch the
   * only TextView, so mixing those two up fails to compile, while the View-typed statusBarTitle
   * accepts any view passed to it.
   */
  protected ActivityListWithQueryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ContentLoadingProgressBar contentLoading, ImageView deleteSearchWord,
      EmptyView emptyView, InputItemLayout inputSearchWord, UiRecyclerView recyclerView,
      ExtRefreshLayout refreshLayout, View statusBarTitle, XToolBar toolBar, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoading = contentLoading;
    this.deleteSearchWord = deleteSearchWord;
    this.emptyView = emptyView;
    this.inputSearchWord = inputSearchWord;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
    this.tvSearch = tvSearch;
  }
}
