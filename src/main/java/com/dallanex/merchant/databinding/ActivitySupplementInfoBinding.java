/*
 * Holds typed references to the views of a supplement-info screen and one bindable
 * SupplementInfoViewModel. A generated subclass finds the views and passes them to the protected
 * constructor, which sets up the base class and stores each view in a final field. The model
 * reaches the layout only through setViewModel, which this class leaves abstract for the generated
 * subclass. Unlike the view fields, the model field is mutable and protected, so layout
 * expressions can read whatever model was set last.
 */
package com.dallanex.merchant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.common.ui.view.CommonButton;
import com.dallanex.merchant.auth.SupplementInfoViewModel;
import com.tech.android.base.uikit.toolbar.XToolBar;

/**
 * Abstract so that the generated subclass both supplies the located views and implements the model
 * setter.
 */
public abstract class ActivitySupplementInfoBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton nextStepButton;

  @NonNull
  public final TextView bankCardTitle;

  @NonNull
  public final ImageView bankCardIcon;

  @NonNull
  public final ImageView authEnpBaseInfoTip;

  @NonNull
  public final TextView idCardTitle;

  @NonNull
  public final ImageView idCardIcon;

  @NonNull
  public final TextView idCardHint;

  @NonNull
  public final ImageView idCardArrow;

  @NonNull
  public final TextView cashierPhotoTitle;

  @NonNull
  public final ImageView cashierPhotoIcon;

  @NonNull
  public final TextView storePhotoTitle;

  @NonNull
  public final ImageView storePhotoIcon;

  @NonNull
  public final TextView doorPhotoTitle;

  @NonNull
  public final ImageView doorPhotoIcon;

  @NonNull
  public final TextView rejectReasonText;

  /**
   * Kept as a LinearLayout, so code can reach the container of the supplement items as a whole.
   */
  @NonNull
  public final LinearLayout authSupplementContentCl;

  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final XToolBar toolBar;

  @NonNull
  public final TextView userInfoText;

  @Bindable
  protected SupplementInfoViewModel viewModel;

  /**
   * Nineteen views arrive positionally, with same-typed TextView and ImageView parameters
   * alternating, so an order mismatch compiles but binds titles and icons to the wrong fields.
   */
  protected ActivitySupplementInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton nextStepButton, TextView bankCardTitle,
      ImageView bankCardIcon, ImageView authEnpBaseInfoTip, TextView idCardTitle,
      ImageView idCardIcon, TextView idCardHint, ImageView idCardArrow, TextView cashierPhotoTitle,
      ImageView cashierPhotoIcon, TextView storePhotoTitle, ImageView storePhotoIcon,
      TextView doorPhotoTitle, ImageView doorPhotoIcon, TextView rejectReasonText,
      LinearLayout authSupplementContentCl, View statusBarTitle, XToolBar toolBar,
      TextView userInfoText) {
    // The super call must come first; _localFieldCount is how many observables the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextStepButton = nextStepButton;
    this.bankCardTitle = bankCardTitle;
    this.bankCardIcon = bankCardIcon;
    this.authEnpBaseInfoTip = authEnpBaseInfoTip;
    this.idCardTitle = idCardTitle;
    this.idCardIcon = idCardIcon;
    this.idCardHint = idCardHint;
    this.idCardArrow = idCardArrow;
    this.cashierPhotoTitle = cashierPhotoTitle;
    this.cashierPhotoIcon = cashierPhotoIcon;
    this.storePhotoTitle = storePhotoTitle;
    this.storePhotoIcon = storePhotoIcon;
    this.doorPhotoTitle = doorPhotoTitle;
    this.doorPhotoIcon = doorPhotoIcon;
    this.rejectReasonText = rejectReasonText;
    this.authSupplementContentCl = authSupplementContentCl;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
    this.userInfoText = userInfoText;
  }

  /**
   * Implemented by the generated subclass; null is accepted and clears the model the layout reads.
   */
  public abstract void setViewModel(@Nullable SupplementInfoViewModel viewModel);
}
