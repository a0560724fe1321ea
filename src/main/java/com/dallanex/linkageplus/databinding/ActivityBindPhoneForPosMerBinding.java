/*
 * Holds the views of a form with four InputItemLayout inputs, two buttons, a title and a back
 * image. It binds to a BtnAvailableVM. The constructor stores views that have already been found
 * in final fields. A subclass implements setViewModel, and getViewModel returns whatever
 * mViewModel currently holds, which may be null.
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

public abstract class ActivityBindPhoneForPosMerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton secondaryBtn;

  @NonNull
  public final AppCompatButton primaryBtn;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final InputItemLayout phoneInput;

  @NonNull
  public final InputItemLayout codeInput;

  @NonNull
  public final InputItemLayout passwordInput;

  @NonNull
  public final InputItemLayout confirmInput;

  @NonNull
  public final ImageView backIv;

  /**
   * Model read during each binding pass. Setting it directly marks nothing dirty; setViewModel in
   * the subclass sets bit 0x40 so every field is re-read.
   */
  @Bindable
  public BtnAvailableVM mViewModel;

  /**
   * Takes the views in a fixed order that the subclass fills from set indices of its bindings
   * array. Reordering these parameters means changing those casts to match.
   */
  public ActivityBindPhoneForPosMerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton secondaryBtn, AppCompatButton primaryBtn, TextView titleTv,
      InputItemLayout phoneInput, InputItemLayout codeInput, InputItemLayout passwordInput,
      InputItemLayout confirmInput, ImageView backIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondaryBtn = secondaryBtn;
    this.primaryBtn = primaryBtn;
    this.titleTv = titleTv;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.passwordInput = passwordInput;
    this.confirmInput = confirmInput;
    this.backIv = backIv;
  }

  public abstract void setViewModel(@Nullable BtnAvailableVM viewModel);

  /**
   * Returns the field as it stands, including null before any model is set or after
   * setViewModel(null).
   */
  @Nullable
  public BtnAvailableVM getViewModel() {
    return mViewModel;
  }
}
