/*
 * Groups final references to the views of a screen with a toolbar, a ConstraintLayout content
 * block, a divider, four TextViews, a FontTextView amount field and three image views. The
 * constructor takes the views in a fixed order and assigns each to its field, so a subclass that
 * resolves them must pass them in that order.
 */
package com.dallanex.merchant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.ui.view.FontTextView;

public abstract class ActivityHuisSettleInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final AppCompatImageView arrowIcon;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final XToolBar toolBar;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final FontTextView amountText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView noteText;

  @NonNull
  public final ImageView badgeIcon;

  /**
   * titleText, valueText, labelText and noteText are all TextView, and iconView and badgeIcon are
   * both ImageView. A swap among them compiles and binds the wrong view.
   */
  public ActivityHuisSettleInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleText, ImageView iconView, AppCompatImageView arrowIcon,
      ConstraintLayout contentLayout, View divider, XToolBar toolBar, TextView valueText,
      FontTextView amountText, TextView labelText, TextView noteText, ImageView badgeIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconView = iconView;
    this.arrowIcon = arrowIcon;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.toolBar = toolBar;
    this.valueText = valueText;
    this.amountText = amountText;
    this.labelText = labelText;
    this.noteText = noteText;
    this.badgeIcon = badgeIcon;
  }
}
