/*
 * Declares typed references to the views of a form and to the AuthAgentViewModel it displays. The
 * form has five InputItemLayout inputs with their rows, titles and icons, two LinearLayout
 * sections, a submit button, a toolbar and a status bar view. A subclass locates every view,
 * passes it to the constructor and implements setViewModel. viewModel is the only mutable state;
 * the subclass reads it both in its binding pass and in its text watchers each time they fire.
 */
package com.dallanex.agent.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.agent.auth.AuthAgentViewModel;
import com.dallanex.common.ui.view.CommonButton;
import com.dallanex.common.ui.view.InputItemLayout;

public abstract class ActivityAuthAgentBinding extends ViewDataBinding {

  /**
   * The subclass binds this input both ways to the view model's getRealName(): it writes the field
   * into the text and writes edits back.
   */
  @NonNull
  public final InputItemLayout agentNameInput;

  /**
   * Rows, titles, scan icons and the arrow icon are found by id only; the subclass never writes to
   * them.
   */
  @NonNull
  public final ConstraintLayout agentIdcardNoLl;

  @NonNull
  public final AppCompatTextView agentIdcardNoTitle;

  /**
   * Bound both ways to getIdNumber().
   */
  @NonNull
  public final InputItemLayout agentIdcardInput;

  @NonNull
  public final ConstraintLayout agentNameLl;

  @NonNull
  public final AppCompatImageView agentNameScan;

  @NonNull
  public final AppCompatTextView agentNameTitle;

  /**
   * Its enabled state follows the view model's getSubmitEnabled(), and it stays false while no
   * view model is set.
   */
  @NonNull
  public final CommonButton submitButton;

  @NonNull
  public final LinearLayout authIdentifyInfo;

  @NonNull
  public final LinearLayout authSettleInfo;

  @NonNull
  public final AppCompatImageView bankCardNameArr;

  /**
   * Bound both ways to getBankCardNo().
   */
  @NonNull
  public final InputItemLayout bankCardNoInput;

  @NonNull
  public final ConstraintLayout bankCardNameLl;

  @NonNull
  public final AppCompatTextView bankCardNameTitle;

  /**
   * Bound both ways to getBankCity().
   */
  @NonNull
  public final InputItemLayout bankCardNameInput;

  @NonNull
  public final ConstraintLayout bankCardNoLl;

  @NonNull
  public final AppCompatImageView bankCardNoScan;

  @NonNull
  public final AppCompatTextView bankCardNoTitle;

  /**
   * Bound both ways to getReservedPhone().
   */
  @NonNull
  public final InputItemLayout phoneNumInput;

  @NonNull
  public final ConstraintLayout phoneNumLl;

  @NonNull
  public final AppCompatTextView phoneNumTitle;

  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final XToolBar toolBar;

  /**
   * Change this only through setViewModel so the subclass marks it dirty. It may be null, in which
   * case every input gets null text and submit stays disabled.
   */
  @Bindable
  public AuthAgentViewModel viewModel;

  /**
   * Parameters arrive in declaration order, which differs from slot order; the subclass's casts do
   * the mapping, so changing a parameter here means changing the matching cast there.
   */
  public ActivityAuthAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      InputItemLayout agentNameInput, ConstraintLayout agentIdcardNoLl,
      AppCompatTextView agentIdcardNoTitle, InputItemLayout agentIdcardInput,
      ConstraintLayout agentNameLl, AppCompatImageView agentNameScan,
      AppCompatTextView agentNameTitle, CommonButton submitButton, LinearLayout authIdentifyInfo,
      LinearLayout authSettleInfo, AppCompatImageView bankCardNameArr,
      InputItemLayout bankCardNoInput, ConstraintLayout bankCardNameLl,
      AppCompatTextView bankCardNameTitle, InputItemLayout bankCardNameInput,
      ConstraintLayout bankCardNoLl, AppCompatImageView bankCardNoScan,
      AppCompatTextView bankCardNoTitle, InputItemLayout phoneNumInput,
      ConstraintLayout phoneNumLl, AppCompatTextView phoneNumTitle, View statusBarTitle,
      XToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentNameInput = agentNameInput;
    this.agentIdcardNoLl = agentIdcardNoLl;
    this.agentIdcardNoTitle = agentIdcardNoTitle;
    this.agentIdcardInput = agentIdcardInput;
    this.agentNameLl = agentNameLl;
    this.agentNameScan = agentNameScan;
    this.agentNameTitle = agentNameTitle;
    this.submitButton = submitButton;
    this.authIdentifyInfo = authIdentifyInfo;
    this.authSettleInfo = authSettleInfo;
    this.bankCardNameArr = bankCardNameArr;
    this.bankCardNoInput = bankCardNoInput;
    this.bankCardNameLl = bankCardNameLl;
    this.bankCardNameTitle = bankCardNameTitle;
    this.bankCardNameInput = bankCardNameInput;
    this.bankCardNoLl = bankCardNoLl;
    this.bankCardNoScan = bankCardNoScan;
    this.bankCardNoTitle = bankCardNoTitle;
    this.phoneNumInput = phoneNumInput;
    this.phoneNumLl = phoneNumLl;
    this.phoneNumTitle = phoneNumTitle;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
  }

  /**
   * Implementations store the model, mark it dirty, notify property listeners and request a
   * rebind. Null is accepted.
   */
  public abstract void setViewModel(@Nullable AuthAgentViewModel viewModel);
}
