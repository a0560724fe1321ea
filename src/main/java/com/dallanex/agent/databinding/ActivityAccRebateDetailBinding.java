/*
 * Binding base that holds a final, non-null reference to each view of a rebate detail layout, each
 * assigned once in the constructor. The views are mostly label/value pairs named tvX and tvXDesc,
 * some alongside ll row containers, plus a result icon, an amount and the toolbar. It declares no
 * bindable variable, so nothing in this class pushes data into these views.
 */
package com.dallanex.agent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dallanex.common.ui.view.FontTextView;
import com.tech.android.base.uikit.toolbar.XToolBar;

public abstract class ActivityAccRebateDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivResultStatus;

  @NonNull
  public final LinearLayout llBankTransNo;

  @NonNull
  public final LinearLayout llOwnerUserNo;

  @NonNull
  public final LinearLayout llUserNo;

  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final XToolBar toolBar;

  /**
   * The amount is a FontTextView, while every other text field here is a plain TextView.
   */
  @NonNull
  public final FontTextView tvAmount;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCreateTimeDesc;

  @NonNull
  public final TextView tvOwnerUserNo;

  @NonNull
  public final TextView tvOwnerUserNoDesc;

  @NonNull
  public final TextView tvResultDesc;

  @NonNull
  public final TextView tvReturnMerchant;

  @NonNull
  public final TextView tvTransNo;

  @NonNull
  public final TextView tvTransNoDesc;

  @NonNull
  public final TextView tvUserNo;

  @NonNull
  public final TextView tvUserNoDesc;

  /**
   * Parameters arrive in the same order as the fields, and each is stored unchanged.
   * _bindingComponent, _root and _localFieldCount go to ViewDataBinding.
   */
  protected ActivityAccRebateDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivResultStatus, LinearLayout llBankTransNo,
      LinearLayout llOwnerUserNo, LinearLayout llUserNo, View statusBarTitle, XToolBar toolBar,
      FontTextView tvAmount, TextView tvCreateTime, TextView tvCreateTimeDesc,
      TextView tvOwnerUserNo, TextView tvOwnerUserNoDesc, TextView tvResultDesc,
      TextView tvReturnMerchant, TextView tvTransNo, TextView tvTransNoDesc, TextView tvUserNo,
      TextView tvUserNoDesc) {
    // Java requires the ViewDataBinding constructor to run before any final field here is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResultStatus = ivResultStatus;
    this.llBankTransNo = llBankTransNo;
    this.llOwnerUserNo = llOwnerUserNo;
    this.llUserNo = llUserNo;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
    this.tvAmount = tvAmount;
    this.tvCreateTime = tvCreateTime;
    this.tvCreateTimeDesc = tvCreateTimeDesc;
    this.tvOwnerUserNo = tvOwnerUserNo;
    this.tvOwnerUserNoDesc = tvOwnerUserNoDesc;
    this.tvResultDesc = tvResultDesc;
    this.tvReturnMerchant = tvReturnMerchant;
    this.tvTransNo = tvTransNo;
    this.tvTransNoDesc = tvTransNoDesc;
    this.tvUserNo = tvUserNo;
    this.tvUserNoDesc = tvUserNoDesc;
  }
}
