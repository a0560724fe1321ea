/*
 * Exposes the views of the term agent fragment layout as typed final fields, plus the view model
 * the layout is bound to, so fragment code can reach any view without lookups.
 * FragmentTermAgentBindingImpl builds the instance: it casts each entry of its mapped view array
 * into the constructor parameter at the same position. It also implements setViewModel to store
 * the model and schedule a rebind. Six fields are nested bindings of the included setting row
 * layout rather than plain views, and the concrete class forwards invalidation, the lifecycle
 * owner and flushing to each of them.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentTermAgentBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView activeAmountDesc;

  /**
   * Receives TermPageData.getTotalActNum() on every summary rebind. Like the other FontTextView
   * fields, it gets null text when the view model or its data is absent.
   */
  @NonNull
  public final com.dallanex.common.ui.view.FontTextView totalAmountValue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView activeArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView activeBlockIcon;

  @NonNull
  public final android.view.View activeLine;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView activeMore;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout activeStatisticsLayout;

  /**
   * First of six AgentLayoutTermSettingBinding rows included inside summaryLayout. Each row gets
   * its title from the page data on every summary rebind, but its icon and label only on a full
   * rebind.
   */
  @NonNull
  public final com.dallanex.agent.databinding.AgentLayoutTermSettingBinding activeFeeItem;

  /**
   * Unlike the other rows, its root visibility follows the data: VISIBLE when
   * TermPageData.isShowBbf() is true, and INVISIBLE otherwise, including before any data arrives.
   */
  @NonNull
  public final com.dallanex.agent.databinding.AgentLayoutTermSettingBinding bbReturnItem;

  @NonNull
  public final com.dallanex.common.ui.view.FontTextView activeMoreValue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView directActiveDesc;

  @NonNull
  public final com.dallanex.agent.databinding.AgentLayoutTermSettingBinding managerItem;

  @NonNull
  public final com.dallanex.agent.databinding.AgentLayoutTermSettingBinding returnItem;

  /**
   * Parent of all six included rows; the include table in FragmentTermAgentBindingImpl registers
   * them under this view's slot 7.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout summaryLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView settingTitle;

  @NonNull
  public final com.dallanex.agent.databinding.AgentLayoutTermSettingBinding simItem;

  @NonNull
  public final com.dallanex.common.ui.view.FontTextView activeSummaryValue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView subActiveDesc;

  @NonNull
  public final android.widget.TextView titleText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView totalAmountDesc;

  /**
   * Shows TermPageData.getTotalNum(), the same string that becomes managerItem's title.
   */
  @NonNull
  public final com.dallanex.common.ui.view.FontTextView totalSummaryValue;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView totalArrow;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView totalBlockIcon;

  @NonNull
  public final android.view.View totalLine;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView totalMore;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout totalStatisticsLayout;

  @NonNull
  public final com.dallanex.agent.databinding.AgentLayoutTermSettingBinding transferItem;

  @NonNull
  public final com.dallanex.common.ui.view.FontTextView yesterdayActiveAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView yesterdayActiveDesc;

  @NonNull
  public final com.dallanex.common.ui.view.FontTextView yesterdayBindAmount;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView yesterdayBindDesc;

  /**
   * Read once per executeBindings pass, and its getTermInfo() LiveData supplies every data-driven
   * value. Assign it through setViewModel, since writing the field directly sets no dirty bit and
   * schedules no rebind.
   */
  @Bindable
  public com.dallanex.agent.fragment.TermAgentViewModel mViewModel;

  /**
   * Parameter order must match the cast order in FragmentTermAgentBindingImpl. That class passes 7
   * as _localFieldCount: one observed slot per included row and one for the summary LiveData.
   */
  public FragmentTermAgentBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView activeAmountDesc,
      com.dallanex.common.ui.view.FontTextView totalAmountValue,
      androidx.appcompat.widget.AppCompatImageView activeArrow,
      androidx.appcompat.widget.AppCompatImageView activeBlockIcon,
      android.view.View activeLine,
      androidx.appcompat.widget.AppCompatTextView activeMore,
      androidx.constraintlayout.widget.ConstraintLayout activeStatisticsLayout,
      com.dallanex.agent.databinding.AgentLayoutTermSettingBinding activeFeeItem,
      com.dallanex.agent.databinding.AgentLayoutTermSettingBinding bbReturnItem,
      com.dallanex.common.ui.view.FontTextView activeMoreValue,
      androidx.appcompat.widget.AppCompatTextView directActiveDesc,
      com.dallanex.agent.databinding.AgentLayoutTermSettingBinding managerItem,
      com.dallanex.agent.databinding.AgentLayoutTermSettingBinding returnItem,
      androidx.constraintlayout.widget.ConstraintLayout summaryLayout,
      androidx.appcompat.widget.AppCompatTextView settingTitle,
      com.dallanex.agent.databinding.AgentLayoutTermSettingBinding simItem,
      com.dallanex.common.ui.view.FontTextView activeSummaryValue,
      androidx.appcompat.widget.AppCompatTextView subActiveDesc,
      android.widget.TextView titleText,
      androidx.appcompat.widget.AppCompatTextView totalAmountDesc,
      com.dallanex.common.ui.view.FontTextView totalSummaryValue,
      androidx.appcompat.widget.AppCompatImageView totalArrow,
      androidx.appcompat.widget.AppCompatImageView totalBlockIcon,
      android.view.View totalLine,
      androidx.appcompat.widget.AppCompatTextView totalMore,
      androidx.constraintlayout.widget.ConstraintLayout totalStatisticsLayout,
      com.dallanex.agent.databinding.AgentLayoutTermSettingBinding transferItem,
      com.dallanex.common.ui.view.FontTextView yesterdayActiveAmount,
      androidx.appcompat.widget.AppCompatTextView yesterdayActiveDesc,
      com.dallanex.common.ui.view.FontTextView yesterdayBindAmount,
      androidx.appcompat.widget.AppCompatTextView yesterdayBindDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeAmountDesc = activeAmountDesc;
    this.totalAmountValue = totalAmountValue;
    this.activeArrow = activeArrow;
    this.activeBlockIcon = activeBlockIcon;
    this.activeLine = activeLine;
    this.activeMore = activeMore;
    this.activeStatisticsLayout = activeStatisticsLayout;
    this.activeFeeItem = activeFeeItem;
    this.bbReturnItem = bbReturnItem;
    this.activeMoreValue = activeMoreValue;
    this.directActiveDesc = directActiveDesc;
    this.managerItem = managerItem;
    this.returnItem = returnItem;
    this.summaryLayout = summaryLayout;
    this.settingTitle = settingTitle;
    this.simItem = simItem;
    this.activeSummaryValue = activeSummaryValue;
    this.subActiveDesc = subActiveDesc;
    this.titleText = titleText;
    this.totalAmountDesc = totalAmountDesc;
    this.totalSummaryValue = totalSummaryValue;
    this.totalArrow = totalArrow;
    this.totalBlockIcon = totalBlockIcon;
    this.totalLine = totalLine;
    this.totalMore = totalMore;
    this.totalStatisticsLayout = totalStatisticsLayout;
    this.transferItem = transferItem;
    this.yesterdayActiveAmount = yesterdayActiveAmount;
    this.yesterdayActiveDesc = yesterdayActiveDesc;
    this.yesterdayBindAmount = yesterdayBindAmount;
    this.yesterdayBindDesc = yesterdayBindDesc;
  }

  /**
   * Passing null is allowed: the next pass then finds no LiveData, sets every bound text to null
   * and hides bbReturnItem.
   */
  public abstract void setViewModel(@Nullable com.dallanex.agent.fragment.TermAgentViewModel viewModel);
}
