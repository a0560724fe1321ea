/*
 * Holds typed references to this screen's bind button, empty view, RecyclerView, status-bar view
 * and toolbar. A subclass finds each view in the inflated layout and passes it to the constructor.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.ui.view.CommonButton;
import com.dallanex.common.ui.view.EmptyView;

public abstract class ActivityTermManagerMerBinding extends ViewDataBinding {

  @NonNull
  public final CommonButton actionBind;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final XToolBar toolBar;

  /**
   * The arguments are stored in declaration order into final fields. ViewDataBinding receives the
   * component, the root and the observable slot count.
   */
  public ActivityTermManagerMerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton actionBind, EmptyView emptyView, RecyclerView recyclerView,
      View statusBarTitle, XToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBind = actionBind;
    this.emptyView = emptyView;
    this.recyclerView = recyclerView;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
  }
}
