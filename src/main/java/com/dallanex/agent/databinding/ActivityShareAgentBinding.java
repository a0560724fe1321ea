/*
 * Holds typed references to the nineteen views of one share layout. Three rows each have a
 * LinearLayout with a Desc and a Tv text. There are also four shareAction LinearLayout containers,
 * an image view, two ConstraintLayout groups, one more text view, the toolbar and a status-bar
 * view. All fields are final and set once by the protected constructor that a concrete subclass
 * calls.
 */
package com.dallanex.agent.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.toolbar.XToolBar;

public abstract class ActivityShareAgentBinding extends ViewDataBinding {
  @NonNull
  public final TextView agentNameDesc;

  @NonNull
  public final LinearLayout agentNameLl;

  @NonNull
  public final TextView agentNameTv;

  @NonNull
  public final TextView agentNoDesc;

  @NonNull
  public final LinearLayout agentNoLl;

  @NonNull
  public final TextView agentNoTv;

  /**
   * Unlike its sibling rows it has no Ll suffix, but agentPolicyName is still a LinearLayout
   * container; text for that row must go to agentPolicyNameTv.
   */
  @NonNull
  public final LinearLayout agentPolicyName;

  @NonNull
  public final TextView agentPolicyNameDesc;

  @NonNull
  public final TextView agentPolicyNameTv;

  /**
   * All four shareAction fields are LinearLayout containers, so listeners and visibility are set
   * on the container. This binding exposes no label or icon inside them.
   */
  @NonNull
  public final LinearLayout shareActionPyq;

  @NonNull
  public final LinearLayout shareActionQq;

  @NonNull
  public final LinearLayout shareActionSave;

  @NonNull
  public final LinearLayout shareActionWx;

  @NonNull
  public final ImageView shareQrCode;

  @NonNull
  public final ConstraintLayout shareRegisterCl;

  @NonNull
  public final ConstraintLayout shareRegisterContentCl;

  @NonNull
  public final TextView shareScanDesc;

  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final XToolBar toolBar;

  /**
   * Assigns the nineteen views in declaration order after forwarding the three base arguments.
   * Neighbouring arguments of equal type compile in either order, so the call order must match the
   * field list.
   */
  protected ActivityShareAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agentNameDesc, LinearLayout agentNameLl, TextView agentNameTv, TextView agentNoDesc,
      LinearLayout agentNoLl, TextView agentNoTv, LinearLayout agentPolicyName,
      TextView agentPolicyNameDesc, TextView agentPolicyNameTv, LinearLayout shareActionPyq,
      LinearLayout shareActionQq, LinearLayout shareActionSave, LinearLayout shareActionWx,
      ImageView shareQrCode, ConstraintLayout shareRegisterCl,
      ConstraintLayout shareRegisterContentCl, TextView shareScanDesc, View statusBarTitle,
      XToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentNameDesc = agentNameDesc;
    this.agentNameLl = agentNameLl;
    this.agentNameTv = agentNameTv;
    this.agentNoDesc = agentNoDesc;
    this.agentNoLl = agentNoLl;
    this.agentNoTv = agentNoTv;
    this.agentPolicyName = agentPolicyName;
    this.agentPolicyNameDesc = agentPolicyNameDesc;
    this.agentPolicyNameTv = agentPolicyNameTv;
    this.shareActionPyq = shareActionPyq;
    this.shareActionQq = shareActionQq;
    this.shareActionSave = shareActionSave;
    this.shareActionWx = shareActionWx;
    this.shareQrCode = shareQrCode;
    this.shareRegisterCl = shareRegisterCl;
    this.shareRegisterContentCl = shareRegisterContentCl;
    this.shareScanDesc = shareScanDesc;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
  }
}
