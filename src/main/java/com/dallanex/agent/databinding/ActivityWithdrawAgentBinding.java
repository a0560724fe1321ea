/*
 * Holds typed references to the sixteen views of one layout plus one bindable
 * WithdrawAgentViewModel variable. The views include an InputItemLayout, a CheckBox and a
 * CommonButton, and all are final and set by the protected constructor. The view model is not part
 * of construction and is supplied afterwards through setViewModel, which a concrete subclass
 * implements.
 */
package com.dallanex.agent.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.agent.account.WithdrawAgentViewModel;
import com.dallanex.common.ui.view.CommonButton;
import com.dallanex.common.ui.view.InputItemLayout;
import com.tech.android.base.uikit.toolbar.XToolBar;

public abstract class ActivityWithdrawAgentBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton withdrawButton;

  /**
   * btnAllAmount is typed as a TextView, not a button, so clicks are handled through an ordinary
   * View listener.
   */
  @NonNull
  public final TextView btnAllAmount;

  @NonNull
  public final ConstraintLayout clWithdrawContent;

  @NonNull
  public final ImageView switchCardIcon;

  @NonNull
  public final InputItemLayout amountInput;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final ImageView ivBankUnpayTag;

  @NonNull
  public final LinearLayout llSettleInfo;

  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final XToolBar toolBar;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView tvAmountUnitYuan;

  @NonNull
  public final TextView tvBankCardInfo;

  @NonNull
  public final TextView tvWithDrawDesc;

  @NonNull
  public final TextView tvWithdrawAgree;

  @NonNull
  public final CheckBox agreeCheckBox;

  @Bindable
  protected WithdrawAgentViewModel mViewModel;

  /**
   * Views are assigned in parameter order, which is not alphabetical here. Each argument must
   * follow the parameter it names, because several share a type and a swap still compiles.
   */
  protected ActivityWithdrawAgentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton withdrawButton, TextView btnAllAmount,
      ConstraintLayout clWithdrawContent, ImageView switchCardIcon, InputItemLayout amountInput,
      ImageView ivBankLogo, ImageView ivBankUnpayTag, LinearLayout llSettleInfo,
      View statusBarTitle, XToolBar toolBar, TextView tipText, TextView tvAmountUnitYuan,
      TextView tvBankCardInfo, TextView tvWithDrawDesc, TextView tvWithdrawAgree,
      CheckBox agreeCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.withdrawButton = withdrawButton;
    this.btnAllAmount = btnAllAmount;
    this.clWithdrawContent = clWithdrawContent;
    this.switchCardIcon = switchCardIcon;
    this.amountInput = amountInput;
    this.ivBankLogo = ivBankLogo;
    this.ivBankUnpayTag = ivBankUnpayTag;
    this.llSettleInfo = llSettleInfo;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
    this.tipText = tipText;
    this.tvAmountUnitYuan = tvAmountUnitYuan;
    this.tvBankCardInfo = tvBankCardInfo;
    this.tvWithDrawDesc = tvWithDrawDesc;
    this.tvWithdrawAgree = tvWithdrawAgree;
    this.agreeCheckBox = agreeCheckBox;
  }

  public abstract void setViewModel(@Nullable WithdrawAgentViewModel viewModel);
}
