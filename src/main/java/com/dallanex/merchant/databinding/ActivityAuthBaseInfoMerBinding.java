/*
 * Declares typed view fields and a bindable view model for a layout with four labelled input rows,
 * a header image and background, a status-bar view, a toolbar and a confirm button. The binding
 * logic lives in a generated subclass. The constructor only passes the root and the observed-field
 * count to ViewDataBinding, then stores each view reference it is handed. The subclass decides
 * which inflated view fills which parameter. setViewModel is abstract so the subclass can record
 * dirty state and schedule a rebind.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.ui.view.CommonButton;
import com.dallanex.common.ui.view.InputItemLayout;
import com.dallanex.merchant.auth.AuthBaseInfoViewModel;

public abstract class ActivityAuthBaseInfoMerBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton confirmButton;

  @NonNull
  public final ConstraintLayout addressDetailLayout;

  @NonNull
  public final InputItemLayout addressDetailInput;

  @NonNull
  public final AppCompatTextView addressDetailTitle;

  @NonNull
  public final ConstraintLayout baseInfoLayout;

  @NonNull
  public final AppCompatImageView baseInfoTopImage;

  @NonNull
  public final View baseInfoTopBg;

  @NonNull
  public final AppCompatImageView businessAddressArrow;

  @NonNull
  public final ConstraintLayout businessAddressLayout;

  @NonNull
  public final InputItemLayout businessAddressInput;

  @NonNull
  public final AppCompatTextView businessAddressTitle;

  @NonNull
  public final AppCompatImageView businessScopeArrow;

  @NonNull
  public final ConstraintLayout businessScopeLayout;

  @NonNull
  public final InputItemLayout businessScopeInput;

  @NonNull
  public final AppCompatTextView businessScopeTitle;

  @NonNull
  public final ConstraintLayout fullNameLayout;

  @NonNull
  public final InputItemLayout fullNameInput;

  @NonNull
  public final AppCompatTextView fullNameTitle;

  @NonNull
  public final View statusBarTitleView;

  @NonNull
  public final XToolBar toolBar;

  @Bindable
  public AuthBaseInfoViewModel mViewModel;

  /**
   * Arguments are matched by position to the subclass's casts from the bindings array. Swapping
   * two parameters of the same type would still compile but would wire the wrong views.
   */
  public ActivityAuthBaseInfoMerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton confirmButton, ConstraintLayout addressDetailLayout,
      InputItemLayout addressDetailInput, AppCompatTextView addressDetailTitle,
      ConstraintLayout baseInfoLayout, AppCompatImageView baseInfoTopImage, View baseInfoTopBg,
      AppCompatImageView businessAddressArrow, ConstraintLayout businessAddressLayout,
      InputItemLayout businessAddressInput, AppCompatTextView businessAddressTitle,
      AppCompatImageView businessScopeArrow, ConstraintLayout businessScopeLayout,
      InputItemLayout businessScopeInput, AppCompatTextView businessScopeTitle,
      ConstraintLayout fullNameLayout, InputItemLayout fullNameInput,
      AppCompatTextView fullNameTitle, View statusBarTitleView, XToolBar toolBar) {
    // _localFieldCount sizes the table of observed local fields. The subclass passes 4, one for
    // each observable text field.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.addressDetailLayout = addressDetailLayout;
    this.addressDetailInput = addressDetailInput;
    this.addressDetailTitle = addressDetailTitle;
    this.baseInfoLayout = baseInfoLayout;
    this.baseInfoTopImage = baseInfoTopImage;
    this.baseInfoTopBg = baseInfoTopBg;
    this.businessAddressArrow = businessAddressArrow;
    this.businessAddressLayout = businessAddressLayout;
    this.businessAddressInput = businessAddressInput;
    this.businessAddressTitle = businessAddressTitle;
    this.businessScopeArrow = businessScopeArrow;
    this.businessScopeLayout = businessScopeLayout;
    this.businessScopeInput = businessScopeInput;
    this.businessScopeTitle = businessScopeTitle;
    this.fullNameLayout = fullNameLayout;
    this.fullNameInput = fullNameInput;
    this.fullNameTitle = fullNameTitle;
    this.statusBarTitleView = statusBarTitleView;
    this.toolBar = toolBar;
  }

  /**
   * Implementations store the model, set its dirty bit and request a rebind. A null model makes
   * the bound inputs receive null text on the next pass.
   */
  public abstract void setViewModel(@Nullable AuthBaseInfoViewModel viewModel);
}
