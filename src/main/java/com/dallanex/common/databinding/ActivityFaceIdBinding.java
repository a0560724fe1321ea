/*
 * Abstract binding exposing six views of one layout, among them a CommonButton and three
 * TextViews, as final fields filled once by the constructor from views a subclass supplies.
 */
package com.dallanex.common.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.ui.view.CommonButton;

public abstract class ActivityFaceIdBinding extends ViewDataBinding {

  @NonNull
  public final CommonButton actionFace;

  @NonNull
  public final TextView descTitleTv;

  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final TextView titleDesc;

  @NonNull
  public final XToolBar toolBar;

  @NonNull
  public final TextView tvTipDesc;

  /**
   * Views are taken by position, so the subclass must pass them in this parameter order.
   */
  public ActivityFaceIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonButton actionFace, TextView descTitleTv, View statusBarTitle, TextView titleDesc,
      XToolBar toolBar, TextView tvTipDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionFace = actionFace;
    this.descTitleTv = descTitleTv;
    this.statusBarTitle = statusBarTitle;
    this.titleDesc = titleDesc;
    this.toolBar = toolBar;
    this.tvTipDesc = tvTipDesc;
  }

}
