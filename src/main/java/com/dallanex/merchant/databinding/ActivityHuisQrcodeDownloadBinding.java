/*
 * Holds final references to the views of a screen with a toolbar, two LinearLayouts, three
 * ImageViews and two FontTextViews, so the owning screen can set images and texts on them
 * directly. A subclass supplies every view through the constructor, which stores each without
 * checks.
 */
package com.dallanex.merchant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.ui.view.FontTextView;

public abstract class ActivityHuisQrcodeDownloadBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout cashCardContent;

  @NonNull
  public final ImageView wxQrcode;

  @NonNull
  public final ImageView zfbQrcode;

  @NonNull
  public final ImageView qrCodeImg;

  @NonNull
  public final FontTextView qrCodeMerNo;

  @NonNull
  public final LinearLayout qrcodeContent;

  @NonNull
  public final FontTextView qrcodeContentTitle;

  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final XToolBar toolBar;

  /**
   * wxQrcode, zfbQrcode and qrCodeImg are all ImageView, so nothing but argument order keeps them
   * apart. The subclass fills them from slots 9, 8 and 6.
   */
  public ActivityHuisQrcodeDownloadBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout cashCardContent, ImageView wxQrcode,
      ImageView zfbQrcode, ImageView qrCodeImg, FontTextView qrCodeMerNo,
      LinearLayout qrcodeContent, FontTextView qrcodeContentTitle, View statusBarTitle,
      XToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashCardContent = cashCardContent;
    this.wxQrcode = wxQrcode;
    this.zfbQrcode = zfbQrcode;
    this.qrCodeImg = qrCodeImg;
    this.qrCodeMerNo = qrCodeMerNo;
    this.qrcodeContent = qrcodeContent;
    this.qrcodeContentTitle = qrcodeContentTitle;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
  }
}
