/*
 * Holds the views of a layout with a code text view, two input items, a submit button, two icons
 * and two text views, plus a slot for a ForgotPwdMerViewModel. A concrete subclass resolves the
 * views, passes them to this constructor and implements setViewModel so that storing a model also
 * schedules a rebind.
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
import com.dallanex.merchant.setting.ForgotPwdMerViewModel;

public abstract class ActivityForgotPwdMerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final TextView codeInput;

  @NonNull
  public final TextView descText;

  @NonNull
  public final InputItemLayout newInput;

  @NonNull
  public final CommonButton submitButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final AppCompatImageView topIcon;

  /**
   * Read by the subclass while evaluating bindings and by its inverse text listeners; null leaves
   * the bound views at default values.
   */
  @Bindable
  public ForgotPwdMerViewModel mViewModel;

  @NonNull
  public final InputItemLayout confirmInput;

  /**
   * Parameters come in a different order from the field declarations and are assigned by name, so
   * callers must pass views in parameter order, as the subclass does with its binding slots.
   */
  public ActivityForgotPwdMerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, TextView codeInput, CommonButton submitButton, TextView descText,
      InputItemLayout newInput, TextView titleText, InputItemLayout confirmInput,
      AppCompatImageView topIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.codeInput = codeInput;
    this.descText = descText;
    this.newInput = newInput;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.topIcon = topIcon;
    this.confirmInput = confirmInput;
  }

  public abstract void setViewModel(@Nullable ForgotPwdMerViewModel viewModel);
}
