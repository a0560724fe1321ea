/*
 * Holds typed references to the welcome screen's views for data binding. The constructor hands the
 * binding component, root view and count of observed local fields to ViewDataBinding, then stores
 * each child view in a final field. Callers reach the ad containers, image views and text views
 * through these fields instead of looking them up by id.
 */
package com.dallanex.linkageplus.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityWelcomeBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null, so it is set once in the constructor and never
   * reassigned.
   */
  @NonNull
  public final TextView actionDetail;

  @NonNull
  public final ImageView appWelAd;

  @NonNull
  public final ImageView bottomWelLogo;

  @NonNull
  public final ConstraintLayout clAppWelAd;

  @NonNull
  public final ConstraintLayout clWelAd;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView passGo;

  @NonNull
  public final TextView tvAppDesc;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvCountDown;

  protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionDetail, ImageView appWelAd, ImageView bottomWelLogo,
      ConstraintLayout clAppWelAd, ConstraintLayout clWelAd, FrameLayout flAds, ImageView ivIcon,
      TextView passGo, TextView tvAppDesc, TextView tvAppName, TextView tvCountDown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionDetail = actionDetail;
    this.appWelAd = appWelAd;
    this.bottomWelLogo = bottomWelLogo;
    this.clAppWelAd = clAppWelAd;
    this.clWelAd = clWelAd;
    this.flAds = flAds;
    this.ivIcon = ivIcon;
    this.passGo = passGo;
    this.tvAppDesc = tvAppDesc;
    this.tvAppName = tvAppName;
    this.tvCountDown = tvCountDown;
  }
}
