/*
 * Holds typed references to the seventeen views of one detail layout. Ten AppCompatTextView fields
 * come in five value and Title pairs, and five plain TextView fields carry the tv prefix. A plain
 * View and the toolbar complete the set. All fields are final and set once by the protected
 * constructor that a concrete subclass calls.
 */
package com.dallanex.agent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.toolbar.XToolBar;

public abstract class ActivityRebateMerchantDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView directAgentName;

  @NonNull
  public final AppCompatTextView directAgentNameTitle;

  @NonNull
  public final AppCompatTextView rebateMerchantName;

  @NonNull
  public final AppCompatTextView rebateMerchantNameTitle;

  @NonNull
  public final AppCompatTextView rebateMerchantNo;

  @NonNull
  public final AppCompatTextView rebateMerchantNoTitle;

  @NonNull
  public final AppCompatTextView rebateTermFee;

  @NonNull
  public final AppCompatTextView rebateTermFeeTitle;

  @NonNull
  public final AppCompatTextView rebateTermSn;

  @NonNull
  public final AppCompatTextView rebateTermSnTitle;

  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final XToolBar toolBar;

  /**
   * The tv fields are typed as plain TextView rather than AppCompatTextView, so only TextView
   * methods are available on them without a cast.
   */
  @NonNull
  public final TextView tvAgentInfo;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvMerchantNo;

  @NonNull
  public final TextView tvTermServFee;

  @NonNull
  public final TextView tvTermSn;

  /**
   * Passes the binding component, root view and local field count to ViewDataBinding, then assigns
   * the seventeen views in declaration order. Many arguments share a type, so a misordered call
   * compiles and binds names to the wrong views.
   */
  protected ActivityRebateMerchantDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatTextView directAgentName,
      AppCompatTextView directAgentNameTitle, AppCompatTextView rebateMerchantName,
      AppCompatTextView rebateMerchantNameTitle, AppCompatTextView rebateMerchantNo,
      AppCompatTextView rebateMerchantNoTitle, AppCompatTextView rebateTermFee,
      AppCompatTextView rebateTermFeeTitle, AppCompatTextView rebateTermSn,
      AppCompatTextView rebateTermSnTitle, View statusBarTitle, XToolBar toolBar,
      TextView tvAgentInfo, TextView tvMerchantName, TextView tvMerchantNo, TextView tvTermServFee,
      TextView tvTermSn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.directAgentName = directAgentName;
    this.directAgentNameTitle = directAgentNameTitle;
    this.rebateMerchantName = rebateMerchantName;
    this.rebateMerchantNameTitle = rebateMerchantNameTitle;
    this.rebateMerchantNo = rebateMerchantNo;
    this.rebateMerchantNoTitle = rebateMerchantNoTitle;
    this.rebateTermFee = rebateTermFee;
    this.rebateTermFeeTitle = rebateTermFeeTitle;
    this.rebateTermSn = rebateTermSn;
    this.rebateTermSnTitle = rebateTermSnTitle;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
    this.tvAgentInfo = tvAgentInfo;
    this.tvMerchantName = tvMerchantName;
    this.tvMerchantNo = tvMerchantNo;
    this.tvTermServFee = tvTermServFee;
    this.tvTermSn = tvTermSn;
  }
}
