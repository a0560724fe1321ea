/*
 * Holds the merchant login screen's views and a MerchantLoginViewModel variable. contentBinding is
 * the nested binding of the shared login form, so callers reach its inputs and login button
 * through it. The constructor only stores the references it receives. setViewModel is abstract, so
 * a concrete subclass decides how the model reaches the form.
 */
package com.dallanex.linkageplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.linkageplus.user.fragment.MerchantLoginViewModel;

public abstract class FragmentMerchantLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView fakeMerLoginTitle;

  @NonNull
  public final AppCompatTextView fakeAgentLoginTitle;

  /**
   * Same form binding type as on the agent screen, so both screens drive the form through
   * AppLayoutLoginContentBinding's setters.
   */
  @NonNull
  public final AppLayoutLoginContentBinding contentBinding;

  @NonNull
  public final AppCompatImageView topFrame;

  @NonNull
  public final AppCompatImageView loginTypeIndicator;

  @Bindable
  public MerchantLoginViewModel mViewModel;

  public FragmentMerchantLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView fakeMerLoginTitle, AppCompatTextView fakeAgentLoginTitle,
      AppLayoutLoginContentBinding contentBinding, AppCompatImageView topFrame,
      AppCompatImageView loginTypeIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fakeMerLoginTitle = fakeMerLoginTitle;
    this.fakeAgentLoginTitle = fakeAgentLoginTitle;
    this.contentBinding = contentBinding;
    this.topFrame = topFrame;
    this.loginTypeIndicator = loginTypeIndicator;
  }

  public abstract void setViewModel(@Nullable MerchantLoginViewModel viewModel);
}
