/*
 * Binding base for an add-other-settle-info layout, linked to an AddOtherSettleInfoViewModel
 * through the protected @Bindable mViewModel. It keeps one final reference per view, each set once
 * in the constructor. Five form rows each combine a ConstraintLayout container, an
 * AppCompatTextView title and an InputItemLayout input, covering bank name, card number, phone, ID
 * number and account name. Four ImageViews have matching TextView captions. setViewModel is left
 * abstract for the concrete binding of this layout.
 */
package com.dallanex.agent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.agent.prof.AddOtherSettleInfoViewModel;
import com.dallanex.common.ui.view.CommonButton;
import com.dallanex.common.ui.view.InputItemLayout;
import com.tech.android.base.uikit.toolbar.XToolBar;

public abstract class ActivityOtherSettleInfoBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton submitButton;

  /**
   * Bank-name row: arrow image, input, container and title. The input is named after its data
   * (bankNameInput), while the container and title use bankCardName.
   */
  @NonNull
  public final AppCompatImageView bankCardNameArr;

  @NonNull
  public final InputItemLayout bankNameInput;

  @NonNull
  public final ConstraintLayout bankCardNameLl;

  @NonNull
  public final AppCompatTextView bankCardNameTitle;

  /**
   * Card-number row, the only row with a scan image, bankCardNoScan.
   */
  @NonNull
  public final InputItemLayout bankAccountNoInput;

  @NonNull
  public final ConstraintLayout bankCardNoLl;

  @NonNull
  public final AppCompatImageView bankCardNoScan;

  @NonNull
  public final AppCompatTextView bankCardNoTitle;

  /**
   * Image slots for the authorization letter, the ID card back and front, and the bank card. Their
   * captions are the tv...Desc fields declared near the end.
   */
  @NonNull
  public final ImageView imgAuthLetterAuthorization;

  @NonNull
  public final ImageView imgIdCardBack;

  @NonNull
  public final ImageView imgIdCardFront;

  @NonNull
  public final ImageView ivBankCard;

  /**
   * Phone row: prePhoneInput sits with container phoneNumLl and title phoneNumTitle.
   */
  @NonNull
  public final InputItemLayout prePhoneInput;

  @NonNull
  public final ConstraintLayout phoneNumLl;

  @NonNull
  public final AppCompatTextView phoneNumTitle;

  /**
   * ID-number row: identityNoInput goes with settleIdcardNoLl and settleIdcardNoTitle.
   */
  @NonNull
  public final InputItemLayout identityNoInput;

  @NonNull
  public final ConstraintLayout settleIdcardNoLl;

  @NonNull
  public final AppCompatTextView settleIdcardNoTitle;

  /**
   * Two LinearLayout groups, one named for images and one for info, separate from the per-row
   * ConstraintLayouts.
   */
  @NonNull
  public final LinearLayout settleImgLl;

  @NonNull
  public final LinearLayout settleInfoLl;

  /**
   * Account-name row: accountNameInput goes with settleNameLl and settleNameTitle.
   */
  @NonNull
  public final InputItemLayout accountNameInput;

  @NonNull
  public final ConstraintLayout settleNameLl;

  @NonNull
  public final AppCompatTextView settleNameTitle;

  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final XToolBar toolBar;

  @NonNull
  public final TextView tvAuthLetterAuthorizationDesc;

  @NonNull
  public final TextView tvBankCardFrontDesc;

  @NonNull
  public final TextView tvCheckExample;

  @NonNull
  public final TextView tvIdCardBackDesc;

  @NonNull
  public final TextView tvIdCardFrontDesc;

  @Bindable
  protected AddOtherSettleInfoViewModel mViewModel;

  /**
   * Parameters follow field declaration order, and each is stored unchanged after the
   * ViewDataBinding super call.
   */
  protected ActivityOtherSettleInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton submitButton, AppCompatImageView bankCardNameArr,
      InputItemLayout bankNameInput, ConstraintLayout bankCardNameLl,
      AppCompatTextView bankCardNameTitle, InputItemLayout bankAccountNoInput,
      ConstraintLayout bankCardNoLl, AppCompatImageView bankCardNoScan,
      AppCompatTextView bankCardNoTitle, ImageView imgAuthLetterAuthorization,
      ImageView imgIdCardBack, ImageView imgIdCardFront, ImageView ivBankCard,
      InputItemLayout prePhoneInput, ConstraintLayout phoneNumLl, AppCompatTextView phoneNumTitle,
      InputItemLayout identityNoInput, ConstraintLayout settleIdcardNoLl,
      AppCompatTextView settleIdcardNoTitle, LinearLayout settleImgLl, LinearLayout settleInfoLl,
      InputItemLayout accountNameInput, ConstraintLayout settleNameLl,
      AppCompatTextView settleNameTitle, View statusBarTitle, XToolBar toolBar,
      TextView tvAuthLetterAuthorizationDesc, TextView tvBankCardFrontDesc,
      TextView tvCheckExample, TextView tvIdCardBackDesc, TextView tvIdCardFrontDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.bankCardNameArr = bankCardNameArr;
    this.bankNameInput = bankNameInput;
    this.bankCardNameLl = bankCardNameLl;
    this.bankCardNameTitle = bankCardNameTitle;
    this.bankAccountNoInput = bankAccountNoInput;
    this.bankCardNoLl = bankCardNoLl;
    this.bankCardNoScan = bankCardNoScan;
    this.bankCardNoTitle = bankCardNoTitle;
    this.imgAuthLetterAuthorization = imgAuthLetterAuthorization;
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFront = imgIdCardFront;
    this.ivBankCard = ivBankCard;
    this.prePhoneInput = prePhoneInput;
    this.phoneNumLl = phoneNumLl;
    this.phoneNumTitle = phoneNumTitle;
    this.identityNoInput = identityNoInput;
    this.settleIdcardNoLl = settleIdcardNoLl;
    this.settleIdcardNoTitle = settleIdcardNoTitle;
    this.settleImgLl = settleImgLl;
    this.settleInfoLl = settleInfoLl;
    this.accountNameInput = accountNameInput;
    this.settleNameLl = settleNameLl;
    this.settleNameTitle = settleNameTitle;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
    this.tvAuthLetterAuthorizationDesc = tvAuthLetterAuthorizationDesc;
    this.tvBankCardFrontDesc = tvBankCardFrontDesc;
    this.tvCheckExample = tvCheckExample;
    this.tvIdCardBackDesc = tvIdCardBackDesc;
    this.tvIdCardFrontDesc = tvIdCardFrontDesc;
  }

  /**
   * Accepts null. It is implemented by the concrete binding for this layout, not here.
   */
  public abstract void setViewModel(@Nullable AddOtherSettleInfoViewModel viewModel);
}
