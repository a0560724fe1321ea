/*
 * Gives typed access to the views of a screen with a toolbar, a ConstraintLayout block (a title
 * LinearLayout, an ImageView and a description TextView), and a LinearLayout of four
 * ImageContentItemLayout entries. A subclass looks up the views and supplies them once through the
 * constructor. Because the fields are final, a binding instance keeps pointing at the same view
 * objects.
 */
package com.dallanex.merchant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.ui.view.ImageContentItemLayout;

public abstract class ActivityHuisManagerBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout qrcodeContent;

  @NonNull
  public final ImageView huisCode;

  @NonNull
  public final TextView huisCodeDesc;

  @NonNull
  public final LinearLayout huisCodeTitle;

  @NonNull
  public final ImageContentItemLayout itemCodeDownload;

  @NonNull
  public final ImageContentItemLayout itemHuisWallet;

  @NonNull
  public final ImageContentItemLayout itemReportQuery;

  @NonNull
  public final ImageContentItemLayout itemSettleInfo;

  @NonNull
  public final LinearLayout huisFunc;

  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final XToolBar toolBar;

  /**
   * The four ImageContentItemLayout parameters share one type, so only their order links each to
   * its field. itemHuisWallet comes second here, though its view id takes the last slot in the
   * subclass.
   */
  public ActivityHuisManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout qrcodeContent, ImageView huisCode,
      TextView huisCodeDesc, LinearLayout huisCodeTitle, ImageContentItemLayout itemCodeDownload,
      ImageContentItemLayout itemHuisWallet, ImageContentItemLayout itemReportQuery,
      ImageContentItemLayout itemSettleInfo, LinearLayout huisFunc, View statusBarTitle,
      XToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.qrcodeContent = qrcodeContent;
    this.huisCode = huisCode;
    this.huisCodeDesc = huisCodeDesc;
    this.huisCodeTitle = huisCodeTitle;
    this.itemCodeDownload = itemCodeDownload;
    this.itemHuisWallet = itemHuisWallet;
    this.itemReportQuery = itemReportQuery;
    this.itemSettleInfo = itemSettleInfo;
    this.huisFunc = huisFunc;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
  }
}
