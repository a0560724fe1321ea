/*
 * Holds typed, final references to six views of one layout: an action button, a description title,
 * a status bar view, a toolbar, an agree label and a protocol check box. It declares no variables
 * and no setters, so a subclass locates the views and hands them to the constructor.
 */
package com.dallanex.agent.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.ui.view.CommonButton;

public abstract class ActivityAgentWillingnessIntroduceBinding extends ViewDataBinding {

  @NonNull
  public final CommonButton actionWillingness;

  @NonNull
  public final TextView descTitleTv;

  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final XToolBar toolBar;

  @NonNull
  public final TextView tvWillingnessAgree;

  @NonNull
  public final CheckBox willingnessProtocol;

  /**
   * The caller passes in views that already exist in the inflated layout. _localFieldCount is how
   * many observable slots the base class reserves, and the subclass passes 0.
   */
  public ActivityAgentWillingnessIntroduceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton actionWillingness, TextView descTitleTv,
      View statusBarTitle, XToolBar toolBar, TextView tvWillingnessAgree,
      CheckBox willingnessProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionWillingness = actionWillingness;
    this.descTitleTv = descTitleTv;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
    this.tvWillingnessAgree = tvWillingnessAgree;
    this.willingnessProtocol = willingnessProtocol;
  }
}
