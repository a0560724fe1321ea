/*
 * Holds typed references to the views of a merchant withdraw screen and one bindable
 * WithdrawMerViewModel. A generated subclass finds the views, including an amount input and a
 * protocol checkbox, and passes them to the protected constructor, which sets up the base class
 * and then stores each in a final field. The model reaches layout expressions only through
 * setViewModel, which this class leaves abstract.
 */
package com.dallanex.merchant.databinding;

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

import com.dallanex.common.ui.view.CommonButton;
import com.dallanex.common.ui.view.InputItemLayout;
import com.dallanex.merchant.account.WithdrawMerViewModel;
import com.tech.android.base.uikit.toolbar.XToolBar;

public abstract class ActivityWithdrawMerBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton actionWithdraw;

  @NonNull
  public final TextView btnAllAmount;

  /**
   * The content ConstraintLayout is exposed as a whole, so the withdraw area can be shown or
   * hidden in one call.
   */
  @NonNull
  public final ConstraintLayout clWithdrawContent;

  /**
   * An InputItemLayout rather than a plain EditText, so reading the entered amount goes through
   * that view's own API.
   */
  @NonNull
  public final InputItemLayout inputAmount;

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
  public final TextView tvBankText;

  @NonNull
  public final TextView tvAmountUnitYuan;

  @NonNull
  public final TextView tvBankCardInfo;

  @NonNull
  public final TextView tvWithDrawDesc;

  @NonNull
  public final TextView tvWithdrawAgree;

  @NonNull
  public final CheckBox withdrawProtocol;

  @Bindable
  protected WithdrawMerViewModel mViewModel;

  /**
   * Fifteen views arrive positionally; the subclass must keep this exact order, since several
   * same-typed TextViews would still compile if swapped.
   */
  protected ActivityWithdrawMerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton actionWithdraw, TextView btnAllAmount, ConstraintLayout clWithdrawContent,
      InputItemLayout inputAmount, ImageView ivBankLogo, ImageView ivBankUnpayTag,
      LinearLayout llSettleInfo, View statusBarTitle, XToolBar toolBar, TextView tvBankText,
      TextView tvAmountUnitYuan, TextView tvBankCardInfo, TextView tvWithDrawDesc,
      TextView tvWithdrawAgree, CheckBox withdrawProtocol) {
    // Sets up the base class first; _localFieldCount is the number of observables the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionWithdraw = actionWithdraw;
    this.btnAllAmount = btnAllAmount;
    this.clWithdrawContent = clWithdrawContent;
    this.inputAmount = inputAmount;
    this.ivBankLogo = ivBankLogo;
    this.ivBankUnpayTag = ivBankUnpayTag;
    this.llSettleInfo = llSettleInfo;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
    this.tvBankText = tvBankText;
    this.tvAmountUnitYuan = tvAmountUnitYuan;
    this.tvBankCardInfo = tvBankCardInfo;
    this.tvWithDrawDesc = tvWithDrawDesc;
    this.tvWithdrawAgree = tvWithdrawAgree;
    this.withdrawProtocol = withdrawProtocol;
  }

  /**
   * Implemented by the generated subclass; passing null clears the model seen by the layout.
   */
  public abstract void setViewModel(@Nullable WithdrawMerViewModel viewModel);
}
