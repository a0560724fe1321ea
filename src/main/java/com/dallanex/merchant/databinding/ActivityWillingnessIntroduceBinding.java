/*
 * Holds final references to a button, a content text, a divider, a toolbar, a tip text and an
 * agreement check box. A subclass finds these views in the inflated layout and hands them to the
 * constructor, and they stay fixed for the binding's lifetime.
 */
package com.dallanex.merchant.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.ui.view.CommonButton;

public abstract class ActivityWillingnessIntroduceBinding extends ViewDataBinding {

  @NonNull
  public final CommonButton actionButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View divider;

  @NonNull
  public final XToolBar toolBar;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final CheckBox agreeCheckBox;

  /**
   * The views are stored in parameter order, after ViewDataBinding has received the component, the
   * root and the observable slot count.
   */
  public ActivityWillingnessIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton actionButton, TextView contentText, View divider,
      XToolBar toolBar, TextView tipText, CheckBox agreeCheckBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.contentText = contentText;
    this.divider = divider;
    this.toolBar = toolBar;
    this.tipText = tipText;
    this.agreeCheckBox = agreeCheckBox;
  }
}
