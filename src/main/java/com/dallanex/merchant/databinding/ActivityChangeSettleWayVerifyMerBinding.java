/*
 * Holds the views of a layout with a code text view, two input items, a submit button, two icons
 * and two text views, plus a slot for a ChangeSettleWayVerifyViewModel. A concrete subclass finds
 * the views in the inflated layout and passes them to this constructor. It also implements
 * setViewModel so that storing a model schedules a rebind.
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
import com.dallanex.merchant.setting.ChangeSettleWayVerifyViewModel;

public abstract class ActivityChangeSettleWayVerifyMerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final TextView codeInput;

  @NonNull
  public final InputItemLayout confirmInput;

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
   * Read by the subclass while evaluating bindings and by its text listeners; null is allowed and
   * leaves the bound views at default values.
   */
  @Bindable
  public ChangeSettleWayVerifyViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observables may be registered; the subclass
   * passes 5, one per observed field of the view model.
   */
  public ActivityChangeSettleWayVerifyMerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView backIcon, TextView codeInput,
      InputItemLayout confirmInput, TextView descText, InputItemLayout newInput,
      CommonButton submitButton, TextView titleText, AppCompatImageView topIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.codeInput = codeInput;
    this.confirmInput = confirmInput;
    this.descText = descText;
    this.newInput = newInput;
    this.submitButton = submitButton;
    this.titleText = titleText;
    this.topIcon = topIcon;
  }

  public abstract void setViewModel(@Nullable ChangeSettleWayVerifyViewModel viewModel);
}
