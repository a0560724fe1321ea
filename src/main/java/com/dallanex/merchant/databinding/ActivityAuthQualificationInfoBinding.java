/*
 * Holds typed references to the views of a layout with three icon-and-description pairs, a header
 * image and background, a status-bar view, a toolbar and a next-step button. It declares no
 * bindable variables. The constructor hands the root and observed-field count to ViewDataBinding
 * and stores each view it receives. The generated subclass chooses which inflated view fills which
 * parameter.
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
import com.dallanex.common.ui.view.CommonButton;

public abstract class ActivityAuthQualificationInfoBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton nextStepButton;

  @NonNull
  public final TextView cashierDesc;

  @NonNull
  public final ImageView cashierIcon;

  @NonNull
  public final ConstraintLayout qualificationInfoLayout;

  @NonNull
  public final AppCompatImageView qualificationInfoTopImage;

  @NonNull
  public final View qualificationInfoTopBg;

  @NonNull
  public final TextView instoreDesc;

  @NonNull
  public final ImageView instoreIcon;

  @NonNull
  public final TextView theDoorDesc;

  @NonNull
  public final ImageView theDoorIcon;

  @NonNull
  public final View statusBarTitleView;

  @NonNull
  public final XToolBar toolBar;

  /**
   * Arguments are matched by position to the subclass's casts from the bindings array. Swapping
   * two views of the same type would compile but wire the wrong ones.
   */
  public ActivityAuthQualificationInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton nextStepButton, TextView cashierDesc, ImageView cashierIcon,
      ConstraintLayout qualificationInfoLayout, AppCompatImageView qualificationInfoTopImage,
      View qualificationInfoTopBg, TextView instoreDesc, ImageView instoreIcon,
      TextView theDoorDesc, ImageView theDoorIcon, View statusBarTitleView, XToolBar toolBar) {
    // The subclass passes 0 here because this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.nextStepButton = nextStepButton;
    this.cashierDesc = cashierDesc;
    this.cashierIcon = cashierIcon;
    this.qualificationInfoLayout = qualificationInfoLayout;
    this.qualificationInfoTopImage = qualificationInfoTopImage;
    this.qualificationInfoTopBg = qualificationInfoTopBg;
    this.instoreDesc = instoreDesc;
    this.instoreIcon = instoreIcon;
    this.theDoorDesc = theDoorDesc;
    this.theDoorIcon = theDoorIcon;
    this.statusBarTitleView = statusBarTitleView;
    this.toolBar = toolBar;
  }
}
