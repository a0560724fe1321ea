/*
 * Declares a settings row's views (root, icon, title, count description, arrow and value) and
 * three nullable bindable variables: value text, title text and arrow drawable. Subclasses
 * implement the setters, which store the value and schedule a rebind.
 */
package com.dallanex.agent.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.common.ui.view.FontTextView;

public abstract class AgentLayoutTermSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final FontTextView titleView;

  @NonNull
  public final AppCompatTextView countDescView;

  @NonNull
  public final AppCompatImageView arrowView;

  @NonNull
  public final AppCompatTextView valueView;

  /**
   * The variables are public so the implementing binding can read them directly in
   * executeBindings; null is passed on to the view adapters.
   */
  @Bindable
  public String mValueText;

  @Bindable
  public String mTitleText;

  @Bindable
  public Drawable mArrowDrawable;

  public AgentLayoutTermSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView iconView, FontTextView titleView,
      AppCompatTextView countDescView, AppCompatImageView arrowView, AppCompatTextView valueView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.iconView = iconView;
    this.titleView = titleView;
    this.countDescView = countDescView;
    this.arrowView = arrowView;
    this.valueView = valueView;
  }

  /**
   * Each setter owns one dirty bit in the implementation, so changing one variable refreshes only
   * its own view.
   */
  public abstract void setValueText(@Nullable String valueText);

  public abstract void setTitleText(@Nullable String titleText);

  public abstract void setArrowDrawable(@Nullable Drawable arrowDrawable);
}
