/*
 * Base type for the data binding of a screen backed by ChangeMerUserNameViewModel. The constructor
 * stores eight views handed in by a subclass, and setViewModel is left to that subclass to
 * implement.
 */
package com.dallanex.merchant.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.common.ui.view.CommonButton;
import com.dallanex.common.ui.view.InputItemLayout;
import com.dallanex.merchant.setting.ChangeMerUserNameViewModel;

public abstract class ActivityChangeMerUserNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final TextView sendCodeTv;

  @NonNull
  public final InputItemLayout phoneInput;

  @NonNull
  public final InputItemLayout verifyCodeInput;

  @NonNull
  public final CommonButton submitButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final AppCompatImageView topIcon;

  /**
   * Named viewModel here rather than mViewModel, so subclasses must read and write this field
   * name.
   */
  @Bindable
  public ChangeMerUserNameViewModel viewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
   * register.
   */
  public ActivityChangeMerUserNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIcon, TextView sendCodeTv,
      InputItemLayout phoneInput, InputItemLayout verifyCodeInput, CommonButton submitButton,
      TextView descText, TextView tipText, AppCompatImageView topIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.sendCodeTv = sendCodeTv;
    this.phoneInput = phoneInput;
    this.verifyCodeInput = verifyCodeInput;
    this.submitButton = submitButton;
    this.descText = descText;
    this.tipText = tipText;
    this.topIcon = topIcon;
  }

  /**
   * The subclass stores the model in viewModel and refreshes the views.
   */
  public abstract void setViewModel(@Nullable ChangeMerUserNameViewModel viewModel);
}
