/*
 * Holds typed view fields and a bindable view model for a layout of labelled input rows for
 * account, bank and card, plus a branch row, a hint row, an info container, dividers, a toolbar
 * and a submit button. The constructor passes the root and observed-field count to ViewDataBinding
 * and stores each view reference it receives. A generated subclass maps inflated views to these
 * parameters. That subclass also implements setViewModel to mark dirty state and schedule a
 * rebind.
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

import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.ui.view.CommonButton;
import com.dallanex.common.ui.view.InputItemLayout;
import com.dallanex.merchant.auth.AuthSettleInfoViewModel;

public abstract class ActivityAuthSettleInfoMerBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton submitButton;

  @NonNull
  public final TextView settleHintText;

  @NonNull
  public final ImageView settleHintIcon;

  @NonNull
  public final AppCompatImageView settleHintArrow;

  @NonNull
  public final ConstraintLayout settleAccountLayout;

  @NonNull
  public final InputItemLayout settleAccountInput;

  @NonNull
  public final AppCompatTextView settleAccountTitle;

  @NonNull
  public final ConstraintLayout settleBankLayout;

  @NonNull
  public final InputItemLayout settleBankInput;

  @NonNull
  public final AppCompatTextView settleBankTitle;

  @NonNull
  public final ConstraintLayout settleBranchLayout;

  @NonNull
  public final LinearLayout settleInfoContainer;

  @NonNull
  public final AppCompatImageView settleInfoArrow;

  @NonNull
  public final View settleDividerView;

  @NonNull
  public final ConstraintLayout settleCardLayout;

  @NonNull
  public final InputItemLayout settleCardInput;

  @NonNull
  public final AppCompatTextView settleCardTitle;

  @NonNull
  public final View bottomDividerView;

  @NonNull
  public final XToolBar toolBar;

  @Bindable
  public AuthSettleInfoViewModel mViewModel;

  /**
   * Arguments are matched by position to the subclass's casts from the bindings array. Several
   * parameters share a type, so a swapped order would compile but bind the wrong views.
   */
  public ActivityAuthSettleInfoMerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton submitButton, TextView settleHintText,
      ImageView settleHintIcon, AppCompatImageView settleHintArrow,
      ConstraintLayout settleAccountLayout, InputItemLayout settleAccountInput,
      AppCompatTextView settleAccountTitle, ConstraintLayout settleBankLayout,
      InputItemLayout settleBankInput, AppCompatTextView settleBankTitle,
      ConstraintLayout settleBranchLayout, LinearLayout settleInfoContainer,
      AppCompatImageView settleInfoArrow, View settleDividerView,
      ConstraintLayout settleCardLayout, InputItemLayout settleCardInput,
      AppCompatTextView settleCardTitle, View bottomDividerView, XToolBar toolBar) {
    // _localFieldCount sizes the table of observed local fields kept by ViewDataBinding for the
    // subclass.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.settleHintText = settleHintText;
    this.settleHintIcon = settleHintIcon;
    this.settleHintArrow = settleHintArrow;
    this.settleAccountLayout = settleAccountLayout;
    this.settleAccountInput = settleAccountInput;
    this.settleAccountTitle = settleAccountTitle;
    this.settleBankLayout = settleBankLayout;
    this.settleBankInput = settleBankInput;
    this.settleBankTitle = settleBankTitle;
    this.settleBranchLayout = settleBranchLayout;
    this.settleInfoContainer = settleInfoContainer;
    this.settleInfoArrow = settleInfoArrow;
    this.settleDividerView = settleDividerView;
    this.settleCardLayout = settleCardLayout;
    this.settleCardInput = settleCardInput;
    this.settleCardTitle = settleCardTitle;
    this.bottomDividerView = bottomDividerView;
    this.toolBar = toolBar;
  }

  /**
   * Implementations store the model, set its dirty bit and request a rebind, so bound views pick
   * up the new model on the next pass.
   */
  public abstract void setViewModel(@Nullable AuthSettleInfoViewModel viewModel);
}
