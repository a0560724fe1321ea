/*
 * Abstract binding that holds seven views of one layout as final fields, set once in the
 * constructor from views a subclass has already looked up; beyond that it adds nothing to
 * ViewDataBinding.
 */
package com.dallanex.common.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.toolbar.XToolBar;

public abstract class ActivityBrowserBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout btnReadProtocol;

  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ImageView ivReadTag;

  @NonNull
  public final LinearLayout llProtocolReadRecord;

  /**
   * Typed as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final XToolBar toolBar;

  @NonNull
  public final TextView tvReadProtocol;

  /**
   * Arguments are stored by position, so a subclass must pass views in exactly this order;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivityBrowserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnReadProtocol, FrameLayout fragmentContainer, ImageView ivReadTag,
      LinearLayout llProtocolReadRecord, View statusBarTitle, XToolBar toolBar,
      TextView tvReadProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReadProtocol = btnReadProtocol;
    this.fragmentContainer = fragmentContainer;
    this.ivReadTag = ivReadTag;
    this.llProtocolReadRecord = llProtocolReadRecord;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
    this.tvReadProtocol = tvReadProtocol;
  }

}
