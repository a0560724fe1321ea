/*
 * Base type for the data binding of a screen backed by ChangeMerNewUserNameViewModel. The
 * constructor stores eight views passed in by a subclass, and the subclass implements
 * setViewModel, which stores mViewModel and refreshes the views.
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
import com.dallanex.merchant.setting.ChangeMerNewUserNameViewModel;

public abstract class ActivityChangeMerNewUserNameBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final CommonButton submitButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final InputItemLayout newNameInput;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final InputItemLayout confirmNameInput;

  @NonNull
  public final AppCompatImageView topIcon;

  /**
   * Current view model, null until set. The subclass reads it both when binding and when writing
   * edits back.
   */
  @Bindable
  public ChangeMerNewUserNameViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable registration slots; the
   * implementation passes 5.
   */
  public ActivityChangeMerNewUserNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIcon, TextView nameView,
      CommonButton submitButton, TextView descriptionText, InputItemLayout newNameInput,
      TextView titleText, InputItemLayout confirmNameInput, AppCompatImageView topIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.nameView = nameView;
    this.submitButton = submitButton;
    this.descriptionText = descriptionText;
    this.newNameInput = newNameInput;
    this.titleText = titleText;
    this.confirmNameInput = confirmNameInput;
    this.topIcon = topIcon;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind.
   */
  public abstract void setViewModel(@Nullable ChangeMerNewUserNameViewModel viewModel);
}
