/*
 * Holds typed, final references to five views of one layout: a submit button, an image view, a
 * text view, a spacer view and a toolbar. A subclass fills them in through the constructor, and it
 * declares no variables.
 */
package com.dallanex.agent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.ui.view.CommonButton;

public abstract class ActivityAuthSuccessBinding extends ViewDataBinding {

  @NonNull
  public final CommonButton submitButton;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View spacerView;

  @NonNull
  public final XToolBar toolBar;

  /**
   * The base class keeps the binding component and root and reserves _localFieldCount observable
   * slots; each view is stored as given.
   */
  public ActivityAuthSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton submitButton, AppCompatImageView imageView, TextView textView, View spacerView,
      XToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.imageView = imageView;
    this.textView = textView;
    this.spacerView = spacerView;
    this.toolBar = toolBar;
  }
}
