/*
 * Holds eight view references for a layout with two check boxes in two rows, a divider, a toolbar
 * and two text views. It declares no bindable variable, so storing the views it is given is all
 * the class does.
 */
package com.dallanex.merchant.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.toolbar.XToolBar;

public abstract class ActivityChangeSettleWayBinding extends ViewDataBinding {
    
        @NonNull
        public final CheckBox firstCheckBox;
        @NonNull
        public final CheckBox secondCheckBox;
        @NonNull
        public final LinearLayout firstLayout;
        @NonNull
        public final LinearLayout secondLayout;
        @NonNull
        public final View dividerView;
        @NonNull
        public final XToolBar toolBar;
        @NonNull
        public final TextView titleText;
        @NonNull
        public final TextView descriptionText;
    

  /**
   * Views arrive in this fixed order from the binding implementation. Swapping two arguments of
   * the same type (the CheckBoxes, LinearLayouts or TextViews) would not fail any cast and would
   * silently exchange the references.
   */
  public ActivityChangeSettleWayBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CheckBox firstCheckBox
        , CheckBox secondCheckBox
        , LinearLayout firstLayout
        , LinearLayout secondLayout
        , View dividerView
        , XToolBar toolBar
        , TextView titleText
        , TextView descriptionText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstCheckBox = firstCheckBox;
        this.secondCheckBox = secondCheckBox;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.dividerView = dividerView;
        this.toolBar = toolBar;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
    }
}
