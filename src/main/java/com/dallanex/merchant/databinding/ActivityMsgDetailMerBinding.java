/*
 * Holds final references to five views of a message detail layout: three TextViews, a status bar
 * view and a toolbar, each set once by the constructor from arguments given in field order.
 */
package com.dallanex.merchant.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.toolbar.XToolBar;

public abstract class ActivityMsgDetailMerBinding extends ViewDataBinding {
  @NonNull
  public final TextView msgContent;

  @NonNull
  public final TextView msgTime;

  @NonNull
  public final TextView msgTitle;

  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final XToolBar toolBar;

  /**
   * msgContent, msgTime and msgTitle share the TextView type, so swapping any two of these
   * arguments compiles but puts text in the wrong view.
   */
  protected ActivityMsgDetailMerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView msgContent, TextView msgTime, TextView msgTitle, View statusBarTitle,
      XToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.msgContent = msgContent;
    this.msgTime = msgTime;
    this.msgTitle = msgTitle;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
  }
}
