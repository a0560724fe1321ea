/*
 * Gives the security settings screen typed, final references to its views, so callers reach each
 * one as a field instead of searching the view tree by id. A subclass resolves the views from the
 * inflated layout and hands them to the single constructor, which stores them once; after that the
 * set never changes. The first three constructor arguments belong to ViewDataBinding and pass
 * straight through to it.
 */
package com.dallanex.agent.databinding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;

import com.tech.android.base.uikit.toolbar.XToolBar;

/**
 * Abstract because it cannot find views itself; an instance only exists through a subclass that
 * supplies them.
 */
public abstract class ActivitySecuritySettingAgentBinding extends ViewDataBinding {
@NonNull
public final CheckBox adPersonalizedRecomCb;
@NonNull
public final AppCompatImageView forgotPayPwdArr;
@NonNull
public final ConstraintLayout forgotPayPwdLl;
@NonNull
public final Space forgotPayPwdSpace;
@NonNull
public final AppCompatTextView forgotPayPwdTitle;
@NonNull
public final AppCompatImageView modifyPwdArr;
@NonNull
public final ConstraintLayout modifyPwdLl;
@NonNull
public final Space modifyPwdSpace;
@NonNull
public final AppCompatTextView modifyPwdTitle;
@NonNull
public final View statusBarTitle;
@NonNull
public final XToolBar toolBar;
@NonNull
public final ConstraintLayout voicePlayLl;
@NonNull
public final Space voicePlaySpace;
@NonNull
public final AppCompatTextView voicePlayTitle;
public ActivitySecuritySettingAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
    CheckBox adPersonalizedRecomCb, AppCompatImageView forgotPayPwdArr,
    ConstraintLayout forgotPayPwdLl, Space forgotPayPwdSpace, AppCompatTextView forgotPayPwdTitle,
    AppCompatImageView modifyPwdArr, ConstraintLayout modifyPwdLl, Space modifyPwdSpace,
    AppCompatTextView modifyPwdTitle, View statusBarTitle, XToolBar toolBar,
    ConstraintLayout voicePlayLl, Space voicePlaySpace, AppCompatTextView voicePlayTitle) {
  super(_bindingComponent, _root, _localFieldCount);
  this.adPersonalizedRecomCb = adPersonalizedRecomCb;
  this.forgotPayPwdArr = forgotPayPwdArr;
  this.forgotPayPwdLl = forgotPayPwdLl;
  this.forgotPayPwdSpace = forgotPayPwdSpace;
  this.forgotPayPwdTitle = forgotPayPwdTitle;
  this.modifyPwdArr = modifyPwdArr;
  this.modifyPwdLl = modifyPwdLl;
  this.modifyPwdSpace = modifyPwdSpace;
  this.modifyPwdTitle = modifyPwdTitle;
  this.statusBarTitle = statusBarTitle;
  this.toolBar = toolBar;
  this.voicePlayLl = voicePlayLl;
  this.voicePlaySpace = voicePlaySpace;
  this.voicePlayTitle = voicePlayTitle;
}
}
