/*
 * Declares every view and nested binding of the transaction-detail agent layout as final fields,
 * together with the bound TransDetailAgentViewModel. The constructor only forwards the binding
 * component, root and local field count to ViewDataBinding and stores each argument in its field.
 * A concrete subclass supplies the views and implements setViewModel. Seven fields are
 * AgentLayoutTransDistributionItemBinding instances, one per distribution row, and searchLayout
 * holds a nested AgentLayoutTransSearchBinding.
 */
package com.dallanex.agent.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.agent.trans.TransDetailAgentViewModel;
import com.dallanex.agent.view.TransStatisticsView;
import com.dallanex.common.ui.view.FontTextView;
import com.dallanex.common.ui.view.UiRecyclerView;

public abstract class ActivityTransDetailAgentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Each distribution row is a nested binding object rather than a view, so callers reach its own
   * views through that binding.
   */
  @NonNull
  public final AgentLayoutTransDistributionItemBinding unionPayLayout;

  @NonNull
  public final AgentLayoutTransDistributionItemBinding wechatLayout;

  @NonNull
  public final AgentLayoutTransDistributionItemBinding sjpLayout;

  @NonNull
  public final AgentLayoutTransDistributionItemBinding alipayTerminalLayout;

  @NonNull
  public final AgentLayoutTransDistributionItemBinding alipayMerchantLayout;

  @NonNull
  public final AgentLayoutTransDistributionItemBinding discountLayout;

  @NonNull
  public final AgentLayoutTransDistributionItemBinding swipeLayout;

  @NonNull
  public final View dividerView;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final FontTextView totalAmountView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View headerView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioAll;

  @NonNull
  public final RadioButton radioButtonSecond;

  @NonNull
  public final RadioButton radioButtonThird;

  @NonNull
  public final TextView timeRangeView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AgentLayoutTransSearchBinding searchLayout;

  @NonNull
  public final UiRecyclerView recyclerView;

  @NonNull
  public final TransStatisticsView statisticsView;

  @NonNull
  public final XToolBar toolBar;

  /**
   * Not final, unlike the view fields, because it changes whenever a new view model is bound.
   */
  @Bindable
  public TransDetailAgentViewModel mViewModel;

  /**
   * The parameter order differs from the field declaration order; since several parameters share a
   * type (seven distribution bindings, three radio buttons, several TextViews and Views), a caller
   * that swaps two of them compiles yet wires the wrong view.
   */
  public ActivityTransDetailAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout, RadioGroup radioGroup, UiRecyclerView recyclerView,
      View dividerView, RadioButton radioAll, XToolBar toolBar, View headerView, TextView titleText,
      AgentLayoutTransSearchBinding searchLayout, AgentLayoutTransDistributionItemBinding sjpLayout,
      TransStatisticsView statisticsView, AgentLayoutTransDistributionItemBinding swipeLayout,
      AgentLayoutTransDistributionItemBinding discountLayout, FontTextView totalAmountView, TextView emptyText,
      AgentLayoutTransDistributionItemBinding wechatLayout,
      AgentLayoutTransDistributionItemBinding unionPayLayout,
      AgentLayoutTransDistributionItemBinding alipayMerchantLayout,
      AgentLayoutTransDistributionItemBinding alipayTerminalLayout, TextView timeRangeView,
      RadioButton radioButtonSecond, RadioButton radioButtonThird) {
    // The local field count tells ViewDataBinding how many observed fields the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.radioGroup = radioGroup;
    this.recyclerView = recyclerView;
    this.dividerView = dividerView;
    this.radioAll = radioAll;
    this.toolBar = toolBar;
    this.headerView = headerView;
    this.titleText = titleText;
    this.searchLayout = searchLayout;
    this.sjpLayout = sjpLayout;
    this.statisticsView = statisticsView;
    this.swipeLayout = swipeLayout;
    this.discountLayout = discountLayout;
    this.totalAmountView = totalAmountView;
    this.emptyText = emptyText;
    this.wechatLayout = wechatLayout;
    this.unionPayLayout = unionPayLayout;
    this.alipayMerchantLayout = alipayMerchantLayout;
    this.alipayTerminalLayout = alipayTerminalLayout;
    this.timeRangeView = timeRangeView;
    this.radioButtonSecond = radioButtonSecond;
    this.radioButtonThird = radioButtonThird;
  }

  /**
   * Left to the subclass, which decides how a new view model, null included, reaches the views.
   */
  public abstract void setViewModel(@Nullable TransDetailAgentViewModel viewModel);
}
