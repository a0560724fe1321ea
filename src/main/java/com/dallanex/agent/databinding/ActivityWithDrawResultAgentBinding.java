/*
 * Holds typed references to the twenty-four views of one result layout. There are six value texts,
 * each with a matching Desc text, an amount text, a result text, a status image and four ll row
 * containers. An ad area made of a FrameLayout, a Banner and a ConstraintLayout follows, then the
 * toolbar and a status-bar view. All fields are final and set once by the protected constructor
 * that a concrete subclass calls.
 */
package com.dallanex.agent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.banner.core.Banner;
import com.tech.android.base.uikit.toolbar.XToolBar;

public abstract class ActivityWithDrawResultAgentBinding extends ViewDataBinding {
  /**
   * adContainer, banner and clAd are three separate fields with no link in this binding, so code
   * that changes the ad area must decide which of them to touch.
   */
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ImageView ivResultStatus;

  /**
   * Only four of the six value pairs have an ll container. FlowId and Time have none, so showing
   * or hiding those entries has to act on their tv and tvDesc fields directly.
   */
  @NonNull
  public final LinearLayout llBankCardNo;

  @NonNull
  public final LinearLayout llOwnerUserNo;

  @NonNull
  public final LinearLayout llUserNo;

  @NonNull
  public final LinearLayout llWithdrawMethod;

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
  public final TextView tvOwnerUserNo;

  @NonNull
  public final TextView tvOwnerUserNoDesc;

  @NonNull
  public final TextView tvResultDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeDesc;

  @NonNull
  public final TextView tvUserNo;

  @NonNull
  public final TextView tvUserNoDesc;

  @NonNull
  public final TextView tvWithdrawMethod;

  @NonNull
  public final TextView tvWithdrawMethodDesc;

  /**
   * Forwards the three base arguments to ViewDataBinding and assigns the twenty-four views in
   * declaration order. With fourteen TextView arguments in a row, a swapped pair still compiles
   * but binds a name to the wrong view.
   */
  protected ActivityWithDrawResultAgentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout adContainer, Banner banner, ConstraintLayout clAd,
      ImageView ivResultStatus, LinearLayout llBankCardNo, LinearLayout llOwnerUserNo,
      LinearLayout llUserNo, LinearLayout llWithdrawMethod, View statusBarTitle, XToolBar toolBar,
      TextView tvAmount, TextView tvCardNo, TextView tvCardNoDesc, TextView tvFlowId,
      TextView tvFlowIdDesc, TextView tvOwnerUserNo, TextView tvOwnerUserNoDesc,
      TextView tvResultDesc, TextView tvTime, TextView tvTimeDesc, TextView tvUserNo,
      TextView tvUserNoDesc, TextView tvWithdrawMethod, TextView tvWithdrawMethodDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.banner = banner;
    this.clAd = clAd;
    this.ivResultStatus = ivResultStatus;
    this.llBankCardNo = llBankCardNo;
    this.llOwnerUserNo = llOwnerUserNo;
    this.llUserNo = llUserNo;
    this.llWithdrawMethod = llWithdrawMethod;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
    this.tvAmount = tvAmount;
    this.tvCardNo = tvCardNo;
    this.tvCardNoDesc = tvCardNoDesc;
    this.tvFlowId = tvFlowId;
    this.tvFlowIdDesc = tvFlowIdDesc;
    this.tvOwnerUserNo = tvOwnerUserNo;
    this.tvOwnerUserNoDesc = tvOwnerUserNoDesc;
    this.tvResultDesc = tvResultDesc;
    this.tvTime = tvTime;
    this.tvTimeDesc = tvTimeDesc;
    this.tvUserNo = tvUserNo;
    this.tvUserNoDesc = tvUserNoDesc;
    this.tvWithdrawMethod = tvWithdrawMethod;
    this.tvWithdrawMethodDesc = tvWithdrawMethodDesc;
  }
}
