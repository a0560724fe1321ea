/*
 * Holds the agent login screen's views and an AgentLoginViewModel variable. contentBinding is the
 * nested binding of the shared login form. The constructor only stores the references it receives.
 * FragmentAgentLoginBindingImpl supplies them from its mapped view array and implements
 * setViewModel, which passes the model on to the nested form.
 */
package com.dallanex.linkageplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.linkageplus.user.fragment.AgentLoginViewModel;

public abstract class FragmentAgentLoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView agentTopFrame;

  @NonNull
  public final AppCompatTextView fakeAgentLoginTitle;

  @NonNull
  public final AppCompatTextView fakeMerLoginTitle;

  /**
   * Typed as the abstract form binding, so callers reach the form's inputs, checkboxes and login
   * button through it.
   */
  @NonNull
  public final AppLayoutLoginContentBinding contentBinding;

  @NonNull
  public final AppCompatImageView loginTypeIndicator;

  @Bindable
  public AgentLoginViewModel mViewModel;

  public FragmentAgentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView agentTopFrame, AppCompatTextView fakeAgentLoginTitle,
      AppCompatTextView fakeMerLoginTitle, AppLayoutLoginContentBinding contentBinding,
      AppCompatImageView loginTypeIndicator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentTopFrame = agentTopFrame;
    this.fakeAgentLoginTitle = fakeAgentLoginTitle;
    this.fakeMerLoginTitle = fakeMerLoginTitle;
    this.contentBinding = contentBinding;
    this.loginTypeIndicator = loginTypeIndicator;
  }

  /**
   * The value must also be usable as a LoginViewModel, since the implementation hands it to the
   * form's setViewModel.
   */
  public abstract void setViewModel(@Nullable AgentLoginViewModel viewModel);
}
