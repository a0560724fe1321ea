/*
 * Declares the typed view references and bindable variables of the shared login form layout. The
 * constructor stores each view it receives in the order of its parameter list, and hands the
 * binding component, root view and observable slot count to ViewDataBinding.
 * AppLayoutLoginContentBindingImpl fills these references from its mapped view array and
 * implements both setters. Those setters mark views for a later rebind rather than updating them
 * at once.
 */
package com.dallanex.linkageplus.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.common.ui.view.CommonButton;
import com.dallanex.common.ui.view.ControlCheckBox;
import com.dallanex.common.ui.view.InputItemLayout;
import com.dallanex.linkageplus.user.LoginViewModel;

public abstract class AppLayoutLoginContentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView forgotPwdText;

  @NonNull
  public final CommonButton loginButton;

  @NonNull
  public final ControlCheckBox saveInfoCheck;

  @NonNull
  public final InputItemLayout accountInput;

  @NonNull
  public final LinearLayout protocolLayout;

  @NonNull
  public final AppCompatTextView protocolText;

  @NonNull
  public final InputItemLayout passwordInput;

  @NonNull
  public final AppCompatCheckBox protocolCheck;

  @NonNull
  public final LinearLayout saveInfoLayout;

  @NonNull
  public final AppCompatTextView saveInfoText;

  @NonNull
  public final AppCompatTextView agentTip;

  @NonNull
  public final AppCompatTextView merchantTip;

  @NonNull
  public final AppCompatImageView qqLoginIcon;

  @NonNull
  public final AppCompatImageView wxLoginIcon;

  /**
   * Read once at the start of each binding pass in the implementation. Assign it through
   * setViewModel, because writing the field directly marks nothing dirty and no rebind is
   * requested.
   */
  @Bindable
  public LoginViewModel mViewModel;

  /**
   * Boxed, so it may be null. The implementation unboxes null as false, which shows the merchant
   * tip and uses the merchant button text.
   */
  @Bindable
  public Boolean mAgentLogin;

  public AppLayoutLoginContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView forgotPwdText, CommonButton loginButton, ControlCheckBox saveInfoCheck,
      InputItemLayout accountInput, LinearLayout protocolLayout, AppCompatTextView protocolText,
      InputItemLayout passwordInput, AppCompatCheckBox protocolCheck, LinearLayout saveInfoLayout,
      AppCompatTextView saveInfoText, AppCompatTextView agentTip, AppCompatTextView merchantTip,
      AppCompatImageView qqLoginIcon, AppCompatImageView wxLoginIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPwdText = forgotPwdText;
    this.loginButton = loginButton;
    this.saveInfoCheck = saveInfoCheck;
    this.accountInput = accountInput;
    this.protocolLayout = protocolLayout;
    this.protocolText = protocolText;
    this.passwordInput = passwordInput;
    this.protocolCheck = protocolCheck;
    this.saveInfoLayout = saveInfoLayout;
    this.saveInfoText = saveInfoText;
    this.agentTip = agentTip;
    this.merchantTip = merchantTip;
    this.qqLoginIcon = qqLoginIcon;
    this.wxLoginIcon = wxLoginIcon;
  }

  /**
   * Swaps the model whose observables feed the inputs, checkboxes and button state, and which the
   * form's listeners write back into.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  /**
   * Affects only the login button text and the visibility of the agent and merchant tips.
   */
  public abstract void setAgentLogin(@Nullable Boolean agentLogin);
}
