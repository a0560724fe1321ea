/*
 * Holds the views of a form with a submit button, title, hint text, back image and two
 * InputItemLayout inputs, and binds it to a BtnAvailableVM. The constructor stores views that have
 * already been found in final fields, and a subclass implements setViewModel.
 */
package com.dallanex.linkageplus.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.common.ui.view.InputItemLayout;
import com.dallanex.common.viewmodel.BtnAvailableVM;

public abstract class ActivityBindPosMerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final InputItemLayout phoneInput;

  @NonNull
  public final InputItemLayout codeInput;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView hintTv;

  /**
   * Model for the binding. It is public and mutable, and only setViewModel is declared for
   * assigning it.
   */
  @Bindable
  public BtnAvailableVM mViewModel;

  /**
   * Takes the views in a fixed order; the caller must pass each one in the matching position,
   * because every field is final and is set only here.
   */
  public ActivityBindPosMerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton submitBtn, TextView titleTv, InputItemLayout phoneInput,
      InputItemLayout codeInput, ImageView backIv, TextView hintTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitBtn = submitBtn;
    this.titleTv = titleTv;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.backIv = backIv;
    this.hintTv = hintTv;
  }

  /**
   * Left for a subclass to implement; it accepts null, as the annotation allows.
   */
  public abstract void setViewModel(@Nullable BtnAvailableVM viewModel);
}
