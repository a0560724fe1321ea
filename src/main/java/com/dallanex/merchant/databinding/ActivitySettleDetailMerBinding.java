package com.dallanex.merchant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.dallanex.common.ui.view.CommonButton;
import com.tech.android.base.uikit.toolbar.XToolBar;

/**
 * Gathers the views of a settle-detail screen into final fields: a status icon and text, an
 * amount, four labelled rows, an items container and a replay button. A generated subclass locates
 * the views and passes them to the protected constructor, which sets up the base class with the
 * root and the observed-field count before storing each reference. Because there is no bindable
 * variable, callers fill every view directly through these fields.
 */
public abstract class ActivitySettleDetailMerBinding extends ViewDataBinding {
  @NonNull
  public final CommonButton actionReplaySettle;

  @NonNull
  public final ImageView ivSettleStatus;

  /**
   * Kept as a LinearLayout rather than a text view, so code can add or clear child views in it.
   */
  @NonNull
  public final LinearLayout llItemsContent;

  /**
   * Each of the four ll rows is a separate field from its value and description text views, so a
   * whole row's visibility can be changed in one call.
   */
  @NonNull
  public final LinearLayout llSettleCardNo;

  @NonNull
  public final LinearLayout llSettleCycle;

  @NonNull
  public final LinearLayout llSettleFlowId;

  @NonNull
  public final LinearLayout llSettleTime;

  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final XToolBar toolBar;

  @NonNull
  public final TextView tvSettleAmount;

  @NonNull
  public final TextView tvSettleCardNo;

  @NonNull
  public final TextView tvSettleCardNoDesc;

  @NonNull
  public final TextView tvSettleCycle;

  @NonNull
  public final TextView tvSettleCycleDesc;

  @NonNull
  public final TextView tvSettleFlowId;

  @NonNull
  public final TextView tvSettleFlowIdDesc;

  @NonNull
  public final TextView tvSettleStatusDesc;

  @NonNull
  public final TextView tvSettleTime;

  @NonNull
  public final TextView tvSettleTimeDesc;

  /**
   * Nineteen views are passed positionally, eleven of them TextViews in a row; the subclass must
   * pass them in exactly this order or values land in the wrong views.
   */
  protected ActivitySettleDetailMerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CommonButton actionReplaySettle, ImageView ivSettleStatus,
      LinearLayout llItemsContent, LinearLayout llSettleCardNo, LinearLayout llSettleCycle,
      LinearLayout llSettleFlowId, LinearLayout llSettleTime, View statusBarTitle,
      XToolBar toolBar, TextView tvSettleAmount, TextView tvSettleCardNo,
      TextView tvSettleCardNoDesc, TextView tvSettleCycle, TextView tvSettleCycleDesc,
      TextView tvSettleFlowId, TextView tvSettleFlowIdDesc, TextView tvSettleStatusDesc,
      TextView tvSettleTime, TextView tvSettleTimeDesc) {
    // Runs before any field is set, since Java requires the super call first; _localFieldCount is
    // the subclass's number of tracked observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionReplaySettle = actionReplaySettle;
    this.ivSettleStatus = ivSettleStatus;
    this.llItemsContent = llItemsContent;
    this.llSettleCardNo = llSettleCardNo;
    this.llSettleCycle = llSettleCycle;
    this.llSettleFlowId = llSettleFlowId;
    this.llSettleTime = llSettleTime;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
    this.tvSettleAmount = tvSettleAmount;
    this.tvSettleCardNo = tvSettleCardNo;
    this.tvSettleCardNoDesc = tvSettleCardNoDesc;
    this.tvSettleCycle = tvSettleCycle;
    this.tvSettleCycleDesc = tvSettleCycleDesc;
    this.tvSettleFlowId = tvSettleFlowId;
    this.tvSettleFlowIdDesc = tvSettleFlowIdDesc;
    this.tvSettleStatusDesc = tvSettleStatusDesc;
    this.tvSettleTime = tvSettleTime;
    this.tvSettleTimeDesc = tvSettleTimeDesc;
  }
}
