/*
 * Holds typed references to the settle-info screen's views, so callers reach them through fields
 * instead of looking them up by id. A subclass finds each view in the inflated layout and passes
 * it to the constructor, together with the binding component, the root and the number of
 * observable slots.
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
import com.dallanex.common.ui.view.FontTextView;

public abstract class ActivitySettleInfoMerBinding extends ViewDataBinding {

  /**
   * Every field is final and set only in the constructor, so one binding instance points at the
   * same views for its whole lifetime.
   */
  @NonNull
  public final TextView actionChangeBankInfo;

  @NonNull
  public final ImageView ivBankLogo;

  @NonNull
  public final AppCompatImageView settleIdentifyBlock;

  @NonNull
  public final ConstraintLayout settleInfoBlock;

  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final XToolBar toolBar;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final FontTextView tvBankNo;

  @NonNull
  public final TextView tvIdCardNo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ImageView dallanexCardTag;

  /**
   * Each view argument is stored as-is in its matching field. The first three arguments go to
   * ViewDataBinding, where _localFieldCount sizes the table of observable slots a subclass may
   * register. The implementation shown passes zero.
   */
  public ActivitySettleInfoMerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionChangeBankInfo, ImageView ivBankLogo,
      AppCompatImageView settleIdentifyBlock, ConstraintLayout settleInfoBlock, View statusBarTitle,
      XToolBar toolBar, TextView tvBankName, FontTextView tvBankNo, TextView tvIdCardNo,
      TextView tvName, ImageView dallanexCardTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionChangeBankInfo = actionChangeBankInfo;
    this.ivBankLogo = ivBankLogo;
    this.settleIdentifyBlock = settleIdentifyBlock;
    this.settleInfoBlock = settleInfoBlock;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
    this.tvBankName = tvBankName;
    this.tvBankNo = tvBankNo;
    this.tvIdCardNo = tvIdCardNo;
    this.tvName = tvName;
    this.dallanexCardTag = dallanexCardTag;
  }
}
