/*
 * Holds the views of the phone-binding screen for data binding. The constructor receives views
 * that have already been found and stores them in final fields. A subclass supplies setViewModel
 * to attach a BindPhoneViewModel. Callers reach views through the fields and should change state
 * through setViewModel, because the subclass reads mViewModel only when it runs a binding pass.
 */
package com.dallanex.linkageplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.common.ui.view.CommonButton;
import com.dallanex.common.ui.view.InputItemLayout;
import com.dallanex.linkageplus.user.BindPhoneViewModel;

public abstract class ActivityBindPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView actionBackIv;

  @NonNull
  public final TextView submitTv;

  @NonNull
  public final CommonButton nextBtn;

  @NonNull
  public final InputItemLayout phoneInput;

  @NonNull
  public final TextView bindPhoneTitle;

  @NonNull
  public final AppCompatImageView bindPhoneTopIv;

  @NonNull
  public final InputItemLayout codeInput;

  /**
   * Model whose observable fields drive the views. Assigning it directly marks nothing dirty, so
   * no rebind follows; setViewModel in the subclass sets the dirty bit that makes every field be
   * re-read.
   */
  @Bindable
  public BindPhoneViewModel mViewModel;

  /**
   * Takes the views in a fixed order, and the subclass passes each one from a set index of its
   * bindings array. Reordering these parameters means changing the casts there to match.
   */
  public ActivityBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView actionBackIv, TextView submitTv, CommonButton nextBtn,
      InputItemLayout phoneInput, TextView bindPhoneTitle, AppCompatImageView bindPhoneTopIv,
      InputItemLayout codeInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBackIv = actionBackIv;
    this.submitTv = submitTv;
    this.nextBtn = nextBtn;
    this.phoneInput = phoneInput;
    this.bindPhoneTitle = bindPhoneTitle;
    this.bindPhoneTopIv = bindPhoneTopIv;
    this.codeInput = codeInput;
  }

  public abstract void setViewModel(@Nullable BindPhoneViewModel viewModel);
}
