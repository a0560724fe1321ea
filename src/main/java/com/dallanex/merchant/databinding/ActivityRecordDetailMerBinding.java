/*
 * Holds typed final references to twenty-six views of a record detail layout, set once through the
 * protected constructor in field order. No view model or bindable variable is declared, so callers
 * fill the views themselves through these fields.
 */
package com.dallanex.merchant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.toolbar.XToolBar;

public abstract class ActivityRecordDetailMerBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountDetailText;

  @NonNull
  public final TextView amountText;

  /**
   * Eight LinearLayout fields share a name prefix with a TextView field (cardNo, custFee1,
   * custFee, incrFee1, incrFee, settleWay, simCardFee, zdfwFee). The link is by name only; this
   * class does not tie a layout to its text.
   */
  @NonNull
  public final LinearLayout cardNoLayout;

  @NonNull
  public final TextView cardNoText;

  /**
   * custFee1 and custFee differ only by the trailing 1 and have the same types, as do incrFee1 and
   * incrFee, so swapping either pair in the constructor compiles but puts each value in the
   * other's place.
   */
  @NonNull
  public final LinearLayout custFee1Layout;

  @NonNull
  public final TextView custFee1Text;

  @NonNull
  public final LinearLayout custFeeLayout;

  @NonNull
  public final TextView custFeeText;

  @NonNull
  public final TextView flowIdText;

  @NonNull
  public final LinearLayout incrFee1Layout;

  @NonNull
  public final TextView incrFee1Text;

  @NonNull
  public final LinearLayout incrFeeLayout;

  @NonNull
  public final TextView incrFeeText;

  @NonNull
  public final TextView settleCycleText;

  @NonNull
  public final LinearLayout settleWayLayout;

  @NonNull
  public final TextView settleWayText;

  @NonNull
  public final LinearLayout simCardFeeLayout;

  @NonNull
  public final TextView simCardFeeText;

  @NonNull
  public final View statusBarTitle;

  /**
   * statusIcon is the only ImageView among the fields.
   */
  @NonNull
  public final ImageView statusIcon;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final XToolBar toolBar;

  @NonNull
  public final TextView transTimeText;

  @NonNull
  public final TextView transWayText;

  @NonNull
  public final LinearLayout zdfwFeeLayout;

  @NonNull
  public final TextView zdfwFeeText;

  /**
   * Parameters appear in the same alphabetical order as the fields. Where a LinearLayout sits next
   * to a TextView, a swap is a compile error, but runs of TextViews, such as amountDetailText and
   * amountText or transTimeText and transWayText, can be swapped without any error.
   */
  protected ActivityRecordDetailMerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView amountDetailText, TextView amountText,
      LinearLayout cardNoLayout, TextView cardNoText, LinearLayout custFee1Layout,
      TextView custFee1Text, LinearLayout custFeeLayout, TextView custFeeText, TextView flowIdText,
      LinearLayout incrFee1Layout, TextView incrFee1Text, LinearLayout incrFeeLayout,
      TextView incrFeeText, TextView settleCycleText, LinearLayout settleWayLayout,
      TextView settleWayText, LinearLayout simCardFeeLayout, TextView simCardFeeText,
      View statusBarTitle, ImageView statusIcon, TextView statusText, XToolBar toolBar,
      TextView transTimeText, TextView transWayText, LinearLayout zdfwFeeLayout,
      TextView zdfwFeeText) {
    // Base-class state is set up first; each assignment that follows copies one argument into its
    // final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.amountDetailText = amountDetailText;
    this.amountText = amountText;
    this.cardNoLayout = cardNoLayout;
    this.cardNoText = cardNoText;
    this.custFee1Layout = custFee1Layout;
    this.custFee1Text = custFee1Text;
    this.custFeeLayout = custFeeLayout;
    this.custFeeText = custFeeText;
    this.flowIdText = flowIdText;
    this.incrFee1Layout = incrFee1Layout;
    this.incrFee1Text = incrFee1Text;
    this.incrFeeLayout = incrFeeLayout;
    this.incrFeeText = incrFeeText;
    this.settleCycleText = settleCycleText;
    this.settleWayLayout = settleWayLayout;
    this.settleWayText = settleWayText;
    this.simCardFeeLayout = simCardFeeLayout;
    this.simCardFeeText = simCardFeeText;
    this.statusBarTitle = statusBarTitle;
    this.statusIcon = statusIcon;
    this.statusText = statusText;
    this.toolBar = toolBar;
    this.transTimeText = transTimeText;
    this.transWayText = transWayText;
    this.zdfwFeeLayout = zdfwFeeLayout;
    this.zdfwFeeText = zdfwFeeText;
  }
}
