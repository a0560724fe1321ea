/*
 * Declares final, typed references to the thirty-four views of a scrolling layout, plus the
 * bindable HomeAgentViewModel, so code holding the binding reaches any view without a lookup. A
 * subclass resolves the views, passes them to the constructor in a fixed order and implements
 * setViewModel. FragmentHomeAgentBindingImpl then copies LiveData values from the view model into
 * a handful of these views on each rebind. The remaining views are only exposed for other code to
 * configure.
 */
package com.dallanex.agent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.android.base.uikit.banner.core.Banner;
import com.dallanex.agent.fragment.HomeAgentViewModel;
import com.dallanex.common.ui.view.FontTextView;
import com.dallanex.common.ui.view.MarqueeTextView;

public abstract class FragmentHomeAgentBinding extends ViewDataBinding {

  /**
   * This FrameLayout, like the banner, the containers and the recyclers, gets no bound value in
   * FragmentHomeAgentBindingImpl, so any content must be set by code holding the binding.
   */
  @NonNull
  public final android.widget.FrameLayout adContainer;

  @NonNull
  public final com.tech.android.base.uikit.banner.core.Banner banner;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout zzfwContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout homeContentLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView homeFab;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView homeFuncRecycler;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView merchantIncreaseIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView merchantQueryIcon;

  /**
   * Receives getProfitYesterday() of the merchantSummary value, or null text when that value is
   * missing.
   */
  @NonNull
  public final com.dallanex.common.ui.view.FontTextView amountText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView homeProfitArrow;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View homeProfitCard;

  /**
   * Receives the fixed prefix 本月: joined with getProfitCurrMonth() of the merchant summary.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView monthLabelText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView homeProfitStatisticsIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView homeProfitStatisticsText;

  @NonNull
  public final androidx.core.widget.NestedScrollView homeScrollContent;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout homeStatisticsLayout;

  @NonNull
  public final android.view.View homeStatisticsLine;

  @NonNull
  public final android.view.View homeTopBg;

  /**
   * Receives getYstdAmount() of the agentSummary value, or null when that summary is unset.
   */
  @NonNull
  public final com.dallanex.common.ui.view.FontTextView transAmountText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView homeTransArrow;

  @NonNull
  public final android.view.View homeTransCard;

  /**
   * Receives the same prefix joined with getMonthAmount() of the agent summary.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView transMonthLabel;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView homeTransStatisticsIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView homeTransStatisticsText;

  @NonNull
  public final android.widget.ImageView closeMsgIcon;

  @NonNull
  public final android.widget.ImageView notifyIcon;

  @NonNull
  public final android.widget.RelativeLayout notifyLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView profNotificationIcon;

  /**
   * Its visibility follows the multiPolicy LiveData. It is VISIBLE when the value is true and
   * INVISIBLE, still taking its space, when the value is false or null.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView profitEmptyIcon;

  @NonNull
  public final android.widget.LinearLayout profPolicyLayout;

  /**
   * Receives getContent() of the current notice value, or null when there is none.
   */
  @NonNull
  public final com.dallanex.common.ui.view.FontTextView notifyText;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView zzfwRecycler;

  /**
   * Holds no bound text; only notifyText receives the notice content.
   */
  @NonNull
  public final com.dallanex.common.ui.view.MarqueeTextView notifyMarquee;

  @NonNull
  public final com.dallanex.common.ui.view.FontTextView otherServiceDesc;

  /**
   * The subclass writes this field through setViewModel, which also marks it dirty. Assigning the
   * field directly does not schedule a rebind.
   */
  @Bindable
  public HomeAgentViewModel mViewModel;

  /**
   * The argument order must match the cast list in the subclass constructor. Many neighbouring
   * parameters share a type, so a swapped pair would still compile but bind the wrong view.
   */
  public FragmentHomeAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, Banner banner, ConstraintLayout zzfwContainer,
      ConstraintLayout homeContentLayout, AppCompatImageView homeFab,
      RecyclerView homeFuncRecycler, AppCompatImageView merchantIncreaseIcon,
      AppCompatImageView merchantQueryIcon, FontTextView amountText,
      AppCompatImageView homeProfitArrow, View homeProfitCard, AppCompatTextView monthLabelText,
      AppCompatImageView homeProfitStatisticsIcon, AppCompatTextView homeProfitStatisticsText,
      NestedScrollView homeScrollContent, ConstraintLayout homeStatisticsLayout,
      View homeStatisticsLine, View homeTopBg, FontTextView transAmountText,
      AppCompatImageView homeTransArrow, View homeTransCard, AppCompatTextView transMonthLabel,
      AppCompatImageView homeTransStatisticsIcon, AppCompatTextView homeTransStatisticsText,
      ImageView closeMsgIcon, ImageView notifyIcon, RelativeLayout notifyLayout,
      AppCompatImageView profNotificationIcon, AppCompatImageView profitEmptyIcon,
      LinearLayout profPolicyLayout, FontTextView notifyText, RecyclerView zzfwRecycler,
      MarqueeTextView notifyMarquee, FontTextView otherServiceDesc) {
    // _localFieldCount sizes the base class's table of observed fields; the subclass passes 4, one
    // for each of its LiveData slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.banner = banner;
    this.zzfwContainer = zzfwContainer;
    this.homeContentLayout = homeContentLayout;
    this.homeFab = homeFab;
    this.homeFuncRecycler = homeFuncRecycler;
    this.merchantIncreaseIcon = merchantIncreaseIcon;
    this.merchantQueryIcon = merchantQueryIcon;
    this.amountText = amountText;
    this.homeProfitArrow = homeProfitArrow;
    this.homeProfitCard = homeProfitCard;
    this.monthLabelText = monthLabelText;
    this.homeProfitStatisticsIcon = homeProfitStatisticsIcon;
    this.homeProfitStatisticsText = homeProfitStatisticsText;
    this.homeScrollContent = homeScrollContent;
    this.homeStatisticsLayout = homeStatisticsLayout;
    this.homeStatisticsLine = homeStatisticsLine;
    this.homeTopBg = homeTopBg;
    this.transAmountText = transAmountText;
    this.homeTransArrow = homeTransArrow;
    this.homeTransCard = homeTransCard;
    this.transMonthLabel = transMonthLabel;
    this.homeTransStatisticsIcon = homeTransStatisticsIcon;
    this.homeTransStatisticsText = homeTransStatisticsText;
    this.closeMsgIcon = closeMsgIcon;
    this.notifyIcon = notifyIcon;
    this.notifyLayout = notifyLayout;
    this.profNotificationIcon = profNotificationIcon;
    this.profitEmptyIcon = profitEmptyIcon;
    this.profPolicyLayout = profPolicyLayout;
    this.notifyText = notifyText;
    this.zzfwRecycler = zzfwRecycler;
    this.notifyMarquee = notifyMarquee;
    this.otherServiceDesc = otherServiceDesc;
  }

  /**
   * Implementations store the model, flag it dirty and schedule a rebind. A null model is allowed:
   * every LiveData slot is then unregistered, the amount and notice texts become null, and
   * profitEmptyIcon becomes INVISIBLE.
   */
  public abstract void setViewModel(@Nullable HomeAgentViewModel viewModel);
}
