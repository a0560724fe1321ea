/*
 * Typed view references for the identity-form layout, bound to an AuthVerifyInfoViewModel. The
 * constructor hands the root to ViewDataBinding and stores each child view in a final field.
 * setViewModel, implemented by a subclass, sets mViewModel for the layout's expressions.
 * AuthVerifyInfoMerActivity drives the screen through these fields: the two ID image views open
 * the camera, the two date texts open pickers, and actionNextStep submits.
 */
package com.dallanex.merchant.databinding;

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

import com.dallanex.common.ui.view.CommonButton;
import com.dallanex.common.ui.view.InputItemLayout;
import com.dallanex.merchant.auth.AuthVerifyInfoViewModel;
import com.tech.android.base.uikit.toolbar.XToolBar;

public abstract class ActivityAuthVerifyInfoMerBinding extends ViewDataBinding {
  /**
   * Submits with the customerNo extra from the launching intent.
   */
  @NonNull
  public final CommonButton actionNextStep;

  @NonNull
  public final TextView authIdcardBackDesc;

  /**
   * Tapped for the ID_CARD_WS side; any image result that is not the front is also drawn here.
   */
  @NonNull
  public final ImageView authIdcardBackIv;

  @NonNull
  public final TextView authIdcardFrontDesc;

  /**
   * Tapped for the ID_CARD_RS side and shows the front image result.
   */
  @NonNull
  public final ImageView authIdcardFrontIv;

  @NonNull
  public final ConstraintLayout authIdcardNoCl;

  @NonNull
  public final InputItemLayout idCardNoInput;

  @NonNull
  public final AppCompatTextView authIdcardNoTitle;

  @NonNull
  public final ConstraintLayout authNameCl;

  @NonNull
  public final InputItemLayout nameInput;

  @NonNull
  public final AppCompatTextView authNameTitle;

  @NonNull
  public final AppCompatImageView authQualificationInfoTop;

  @NonNull
  public final LinearLayout authValidDateLl;

  @NonNull
  public final ConstraintLayout authVerifyInfoCl;

  @NonNull
  public final LinearLayout authVerifyInfoContentCl;

  @NonNull
  public final View authVerifyInfoTopBg;

  /**
   * Opens the end-date picker with initial year index 30; its hint becomes the picker title.
   */
  @NonNull
  public final TextView validEndText;

  @NonNull
  public final TextView inputSplit;

  /**
   * Opens the start-date picker with initial year index 20, the current year.
   */
  @NonNull
  public final TextView validStartText;

  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final XToolBar toolBar;

  @Bindable
  protected AuthVerifyInfoViewModel mViewModel;

  protected ActivityAuthVerifyInfoMerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton actionNextStep, TextView authIdcardBackDesc,
      ImageView authIdcardBackIv, TextView authIdcardFrontDesc, ImageView authIdcardFrontIv,
      ConstraintLayout authIdcardNoCl, InputItemLayout idCardNoInput,
      AppCompatTextView authIdcardNoTitle, ConstraintLayout authNameCl, InputItemLayout nameInput,
      AppCompatTextView authNameTitle, AppCompatImageView authQualificationInfoTop,
      LinearLayout authValidDateLl, ConstraintLayout authVerifyInfoCl,
      LinearLayout authVerifyInfoContentCl, View authVerifyInfoTopBg, TextView validEndText,
      TextView inputSplit, TextView validStartText, View statusBarTitle, XToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionNextStep = actionNextStep;
    this.authIdcardBackDesc = authIdcardBackDesc;
    this.authIdcardBackIv = authIdcardBackIv;
    this.authIdcardFrontDesc = authIdcardFrontDesc;
    this.authIdcardFrontIv = authIdcardFrontIv;
    this.authIdcardNoCl = authIdcardNoCl;
    this.idCardNoInput = idCardNoInput;
    this.authIdcardNoTitle = authIdcardNoTitle;
    this.authNameCl = authNameCl;
    this.nameInput = nameInput;
    this.authNameTitle = authNameTitle;
    this.authQualificationInfoTop = authQualificationInfoTop;
    this.authValidDateLl = authValidDateLl;
    this.authVerifyInfoCl = authVerifyInfoCl;
    this.authVerifyInfoContentCl = authVerifyInfoContentCl;
    this.authVerifyInfoTopBg = authVerifyInfoTopBg;
    this.validEndText = validEndText;
    this.inputSplit = inputSplit;
    this.validStartText = validStartText;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
  }

  /**
   * The activity calls this right after bindViewModel, before the prefill request or any tap
   * reaches the view model.
   */
  public abstract void setViewModel(@Nullable AuthVerifyInfoViewModel viewModel);
}
