/*
 * Holds typed references to the views of a report-info screen so code can reach them without
 * looking up ids. A generated subclass finds the views and passes them to the protected
 * constructor, which first sets up the base class with the root and the observed-field count, then
 * stores each view in a final field. There is no bindable variable, so all screen content is set
 * from outside through these fields.
 */
package com.dallanex.merchant.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.toolbar.XToolBar;

public abstract class ActivityReportInfoMerBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton actionReport;

  @NonNull
  public final ImageView imgIdCardBack;

  @NonNull
  public final ImageView imgIdCardFront;

  @NonNull
  public final TextView liveAuth;

  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final XToolBar toolBar;

  @NonNull
  public final TextView tvIdCardBackDesc;

  @NonNull
  public final TextView tvIdCardFrontDesc;

  @NonNull
  public final TextView tvWithdrawAgree;

  @NonNull
  public final TextView withdrawInfoTv;

  @NonNull
  public final CheckBox withdrawProtocol;

  /**
   * Views arrive positionally; swapping two of the same type, such as the two ID-card images,
   * would still compile but bind the wrong view.
   */
  protected ActivityReportInfoMerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton actionReport, ImageView imgIdCardBack,
      ImageView imgIdCardFront, TextView liveAuth, View statusBarTitle, XToolBar toolBar,
      TextView tvIdCardBackDesc, TextView tvIdCardFrontDesc, TextView tvWithdrawAgree,
      TextView withdrawInfoTv, CheckBox withdrawProtocol) {
    // The base must be built first; _localFieldCount tells it how many observables the subclass
    // tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionReport = actionReport;
    this.imgIdCardBack = imgIdCardBack;
    this.imgIdCardFront = imgIdCardFront;
    this.liveAuth = liveAuth;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
    this.tvIdCardBackDesc = tvIdCardBackDesc;
    this.tvIdCardFrontDesc = tvIdCardFrontDesc;
    this.tvWithdrawAgree = tvWithdrawAgree;
    this.withdrawInfoTv = withdrawInfoTv;
    this.withdrawProtocol = withdrawProtocol;
  }
}
