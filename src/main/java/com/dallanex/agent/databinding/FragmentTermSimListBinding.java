/*
 * Exposes the views of the term SIM list fragment layout as typed final fields. These are a search
 * bar include, a refresh layout around a recycler view, loading and empty indicators, an
 * available-count row and a check-all option bar. FragmentTermSimListBindingImpl casts its mapped
 * view array into the constructor. The layout has no bindable variable, so there is no view model
 * setter.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class FragmentTermSimListBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView actionSim;

  @NonNull
  public final android.widget.CheckBox allCheckBox;

  @NonNull
  public final androidx.core.widget.ContentLoadingProgressBar contentLoading;

  @NonNull
  public final com.dallanex.common.ui.view.EmptyView emptyView;

  @NonNull
  public final android.widget.FrameLayout frameLayout;

  @NonNull
  public final android.widget.LinearLayout checkOptionLayout;

  @NonNull
  public final android.widget.LinearLayout availableLayout;

  @NonNull
  public final com.dallanex.common.ui.view.UiRecyclerView recyclerView;

  @NonNull
  public final com.tech.android.base.uikit.refresh.ExtRefreshLayout refreshLayout;

  /**
   * Nested binding of the included search layout; the concrete class sets its search text and icon
   * visible on each full rebind.
   */
  @NonNull
  public final com.dallanex.agent.databinding.AgentLayoutTermSearchBinding searchLayout;

  @NonNull
  public final android.widget.TextView availableCountText;

  /**
   * Parameter order must match the casts in FragmentTermSimListBindingImpl, which passes 1 as
   * _localFieldCount for the observed search include.
   */
  public FragmentTermSimListBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView actionSim,
      android.widget.CheckBox allCheckBox,
      androidx.core.widget.ContentLoadingProgressBar contentLoading,
      com.dallanex.common.ui.view.EmptyView emptyView,
      android.widget.FrameLayout frameLayout,
      android.widget.LinearLayout checkOptionLayout,
      android.widget.LinearLayout availableLayout,
      com.dallanex.common.ui.view.UiRecyclerView recyclerView,
      com.tech.android.base.uikit.refresh.ExtRefreshLayout refreshLayout,
      com.dallanex.agent.databinding.AgentLayoutTermSearchBinding searchLayout,
      android.widget.TextView availableCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionSim = actionSim;
    this.allCheckBox = allCheckBox;
    this.contentLoading = contentLoading;
    this.emptyView = emptyView;
    this.frameLayout = frameLayout;
    this.checkOptionLayout = checkOptionLayout;
    this.availableLayout = availableLayout;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.searchLayout = searchLayout;
    this.availableCountText = availableCountText;
  }
}
