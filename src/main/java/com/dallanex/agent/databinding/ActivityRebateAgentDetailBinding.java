/*
 * Holds typed references to the twelve views of one screen layout, so screen code can set text and
 * listeners without looking views up by id. Ten are AppCompatTextView fields in five pairs, each
 * value field beside a field of the same stem ending in Title. A plain View and the toolbar
 * complete the set. All fields are final and filled once by the protected constructor, which a
 * concrete subclass calls.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.toolbar.XToolBar;

public abstract class ActivityRebateAgentDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView directAgentName;

  @NonNull
  public final AppCompatTextView directAgentNameTitle;

  @NonNull
  public final AppCompatTextView directAgentNo;

  @NonNull
  public final AppCompatTextView directAgentNoTitle;

  @NonNull
  public final AppCompatTextView rebateAgentNo;

  @NonNull
  public final AppCompatTextView rebateAgentNoTitle;

  @NonNull
  public final AppCompatTextView rebateTermActive;

  @NonNull
  public final AppCompatTextView rebateTermActiveTitle;

  @NonNull
  public final AppCompatTextView rebateTermSn;

  @NonNull
  public final AppCompatTextView rebateTermSnTitle;

  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final XToolBar toolBar;

  /**
   * Forwards the first three arguments to ViewDataBinding unchanged and assigns the rest to fields
   * in declaration order. Ten arguments share one type, so swapped arguments still compile but
   * point names at the wrong views.
   */
  protected ActivityRebateAgentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView directAgentName,
      AppCompatTextView directAgentNameTitle, AppCompatTextView directAgentNo,
      AppCompatTextView directAgentNoTitle, AppCompatTextView rebateAgentNo,
      AppCompatTextView rebateAgentNoTitle, AppCompatTextView rebateTermActive,
      AppCompatTextView rebateTermActiveTitle, AppCompatTextView rebateTermSn,
      AppCompatTextView rebateTermSnTitle, View statusBarTitle, XToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directAgentName = directAgentName;
    this.directAgentNameTitle = directAgentNameTitle;
    this.directAgentNo = directAgentNo;
    this.directAgentNoTitle = directAgentNoTitle;
    this.rebateAgentNo = rebateAgentNo;
    this.rebateAgentNoTitle = rebateAgentNoTitle;
    this.rebateTermActive = rebateTermActive;
    this.rebateTermActiveTitle = rebateTermActiveTitle;
    this.rebateTermSn = rebateTermSn;
    this.rebateTermSnTitle = rebateTermSnTitle;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
  }
}
