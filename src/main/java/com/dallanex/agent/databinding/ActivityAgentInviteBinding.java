/*
 * Binding base for an invite layout that keeps one final reference per view, each set once in the
 * constructor. The views are name and policy rows as desc/tv text pairs, a QR code image, content
 * and share ConstraintLayouts, four share actions and the toolbar. It declares no bindable
 * variable.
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

public abstract class ActivityAgentInviteBinding extends ViewDataBinding {
  @NonNull
  public final TextView agentNameDesc;

  @NonNull
  public final LinearLayout agentNameLl;

  @NonNull
  public final TextView agentNameTv;

  /**
   * agentPolicyName is the LinearLayout row rather than a text. The row's texts are
   * agentPolicyNameDesc and agentPolicyNameTv.
   */
  @NonNull
  public final LinearLayout agentPolicyName;

  @NonNull
  public final TextView agentPolicyNameDesc;

  @NonNull
  public final TextView agentPolicyNameTv;

  @NonNull
  public final ImageView invitationQrCode;

  @NonNull
  public final ConstraintLayout inviteContentCl;

  @NonNull
  public final ConstraintLayout inviteShareCl;

  /**
   * Four LinearLayout share actions, suffixed Pyq, Qq, Save and Wx and declared together in that
   * order.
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
  public final View statusBarTitle;

  @NonNull
  public final XToolBar toolBar;

  /**
   * Constructor parameters follow field order. Each one is stored as-is after the ViewDataBinding
   * super call receives the component, root and local field count.
   */
  protected ActivityAgentInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView agentNameDesc, LinearLayout agentNameLl, TextView agentNameTv,
      LinearLayout agentPolicyName, TextView agentPolicyNameDesc, TextView agentPolicyNameTv,
      ImageView invitationQrCode, ConstraintLayout inviteContentCl, ConstraintLayout inviteShareCl,
      LinearLayout shareActionPyq, LinearLayout shareActionQq, LinearLayout shareActionSave,
      LinearLayout shareActionWx, View statusBarTitle, XToolBar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agentNameDesc = agentNameDesc;
    this.agentNameLl = agentNameLl;
    this.agentNameTv = agentNameTv;
    this.agentPolicyName = agentPolicyName;
    this.agentPolicyNameDesc = agentPolicyNameDesc;
    this.agentPolicyNameTv = agentPolicyNameTv;
    this.invitationQrCode = invitationQrCode;
    this.inviteContentCl = inviteContentCl;
    this.inviteShareCl = inviteShareCl;
    this.shareActionPyq = shareActionPyq;
    this.shareActionQq = shareActionQq;
    this.shareActionSave = shareActionSave;
    this.shareActionWx = shareActionWx;
    this.statusBarTitle = statusBarTitle;
    this.toolBar = toolBar;
  }
}
