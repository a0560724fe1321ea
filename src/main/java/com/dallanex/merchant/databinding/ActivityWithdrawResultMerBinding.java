/*
 * Holds typed references to the views of a withdraw-result screen: a status icon and text, amount,
 * card number, flow id and time rows, a replay button and an ad area made of a Banner inside a
 * container. A generated subclass finds the views and passes them to the protected constructor,
 * which sets up the base class before storing each in a final field. With no bindable variable,
 * every value shown is written from outside through these fields.
 */
package com.dallanex.merchant.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dallanex.common.ui.view.CommonButton;
import com.tech.android.base.uikit.banner.core.Banner;
import com.tech.android.base.uikit.toolbar.XToolBar;

public abstract class ActivityWithdrawResultMerBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton actionReplayWithdraw;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Banner banner;

  /**
   * The ad ConstraintLayout is kept apart from adContainer and banner, so the whole ad area can be
   * hidden in one call.
   */
  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ImageView ivResultStatus;

  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final XToolBar toolBar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvCardNo;

  @NonNull
  public final TextView tvCardNoDesc;

  @NonNull
  public final TextView tvFlowId;

  @NonNull
  public final TextView tvFlowIdDesc;

  @NonNull
  public final TextView tvResultDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDesc;

  /**
   * Fifteen views arrive positionally; same-typed TextViews would compile if swapped, so the
   * subclass must follow this order exactly.
   */
  protected ActivityWithdrawResultMerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton actionReplayWithdraw, FrameLayout adContainer,
      Banner banner, ConstraintLayout clAd, ImageView ivResultStatus, View statusBarTitle,
      XToolBar toolBar, TextView tvAmount, TextView tvCardNo, TextView tvCardNoDesc,
      TextView tvFlowId, TextView tvFlowIdDesc, TextView tvResultDesc, TextView tvTime,
      TextView tvTimeDesc) {
    // Must run before the fields are set; _localFieldCount is the subclass's count of tracked
    // observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionReplayWithdraw = actionReplayWithdraw;
    this.adContainer = adContainer;
    this.banner = banner;
    this.clAd = clAd;
    this.ivResultStatus = ivResultStatus;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
    this.tvAmount = tvAmount;
    this.tvCardNo = tvCardNo;
    this.tvCardNoDesc = tvCardNoDesc;
    this.tvFlowId = tvFlowId;
    this.tvFlowIdDesc = tvFlowIdDesc;
    this.tvResultDesc = tvResultDesc;
    this.tvTime = tvTime;
    this.tvTimeDesc = tvTimeDesc;
  }
}
