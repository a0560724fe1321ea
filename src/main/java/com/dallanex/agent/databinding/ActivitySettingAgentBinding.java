/*
 * Gives the agent settings screen typed, final references to its 36 views, so callers use fields
 * instead of id lookups. A subclass finds the views in the inflated layout and passes them, in
 * parameter order, to the single constructor, which stores them once. Most rows repeat one naming
 * pattern: container (Ll), title, spacer (Space) and arrow (Arr). Matching a field to its row by
 * that pattern makes it easier to check which view a subclass must supply for each parameter.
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
import com.dallanex.common.ui.view.CommonButton;

/**
 * Abstract, so instances only come from a subclass that supplies every view.
 */
public abstract class ActivitySettingAgentBinding extends ViewDataBinding {
@NonNull
public final CommonButton actionLogout;
@NonNull
public final AppCompatImageView changePhoneNumArr;
@NonNull
public final ConstraintLayout changePhoneNumLl;
@NonNull
public final Space changePhoneNumSpace;
@NonNull
public final AppCompatTextView changePhoneNumTitle;
@NonNull
public final AppCompatImageView checkVersionArr;
@NonNull
public final ConstraintLayout checkVersionLl;
/**
 * The version row is the only row with a second text view beside its title.
 */
@NonNull
public final AppCompatTextView checkVersionName;
@NonNull
public final Space checkVersionSpace;
@NonNull
public final AppCompatTextView checkVersionTitle;
@NonNull
public final AppCompatImageView deleteUserArr;
@NonNull
public final ConstraintLayout deleteUserLl;
@NonNull
public final Space deleteUserSpace;
@NonNull
public final AppCompatTextView deleteUserTitle;
@NonNull
public final AppCompatImageView personalInfoArr;
/**
 * The two personal information rows use a List text view where the other rows use a Title.
 */
@NonNull
public final AppCompatTextView personalInfoList;
@NonNull
public final ConstraintLayout personalInfoLl;
@NonNull
public final AppCompatImageView personalInfoShareArr;
@NonNull
public final AppCompatTextView personalInfoShareList;
@NonNull
public final ConstraintLayout personalInfoShareLl;
@NonNull
public final Space personalInfoShareSpace;
@NonNull
public final Space personalInfoSpace;
@NonNull
public final AppCompatImageView receiveAddressArr;
@NonNull
public final ConstraintLayout receiveAddressLl;
@NonNull
public final Space receiveAddressSpace;
@NonNull
public final AppCompatTextView receiveAddressTitle;
@NonNull
public final AppCompatImageView securitySettingArr;
@NonNull
public final ConstraintLayout securitySettingLl;
@NonNull
public final Space securitySettingSpace;
@NonNull
public final AppCompatTextView securitySettingTitle;
@NonNull
public final View statusBarTitle;
@NonNull
public final XToolBar toolBar;
/**
 * The voice row has a checkbox where the other rows have an arrow.
 */
@NonNull
public final CheckBox voicePlayCb;
@NonNull
public final ConstraintLayout voicePlayLl;
@NonNull
public final Space voicePlaySpace;
@NonNull
public final AppCompatTextView voicePlayTitle;
/**
 * Each parameter goes into the field of the same name, unchecked for null. Parameters run
 * alphabetically by name, so personalInfoShareSpace comes before personalInfoSpace. A subclass
 * must pass views in exactly this order, because neighbouring parameters of the same type would
 * accept each other's view without error.
 */
public ActivitySettingAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
    CommonButton actionLogout, AppCompatImageView changePhoneNumArr,
    ConstraintLayout changePhoneNumLl, Space changePhoneNumSpace,
    AppCompatTextView changePhoneNumTitle, AppCompatImageView checkVersionArr,
    ConstraintLayout checkVersionLl, AppCompatTextView checkVersionName,
    Space checkVersionSpace, AppCompatTextView checkVersionTitle,
    AppCompatImageView deleteUserArr, ConstraintLayout deleteUserLl, Space deleteUserSpace,
    AppCompatTextView deleteUserTitle, AppCompatImageView personalInfoArr,
    AppCompatTextView personalInfoList, ConstraintLayout personalInfoLl,
    AppCompatImageView personalInfoShareArr, AppCompatTextView personalInfoShareList,
    ConstraintLayout personalInfoShareLl, Space personalInfoShareSpace, Space personalInfoSpace,
    AppCompatImageView receiveAddressArr, ConstraintLayout receiveAddressLl,
    Space receiveAddressSpace, AppCompatTextView receiveAddressTitle,
    AppCompatImageView securitySettingArr, ConstraintLayout securitySettingLl,
    Space securitySettingSpace, AppCompatTextView securitySettingTitle, View statusBarTitle,
    XToolBar toolBar, CheckBox voicePlayCb, ConstraintLayout voicePlayLl, Space voicePlaySpace,
    AppCompatTextView voicePlayTitle) {
  // The first three arguments belong to ViewDataBinding and pass through untouched.
  super(_bindingComponent, _root, _localFieldCount);
  this.actionLogout = actionLogout;
  this.changePhoneNumArr = changePhoneNumArr;
  this.changePhoneNumLl = changePhoneNumLl;
  this.changePhoneNumSpace = changePhoneNumSpace;
  this.changePhoneNumTitle = changePhoneNumTitle;
  this.checkVersionArr = checkVersionArr;
  this.checkVersionLl = checkVersionLl;
  this.checkVersionName = checkVersionName;
  this.checkVersionSpace = checkVersionSpace;
  this.checkVersionTitle = checkVersionTitle;
  this.deleteUserArr = deleteUserArr;
  this.deleteUserLl = deleteUserLl;
  this.deleteUserSpace = deleteUserSpace;
  this.deleteUserTitle = deleteUserTitle;
  this.personalInfoArr = personalInfoArr;
  this.personalInfoList = personalInfoList;
  this.personalInfoLl = personalInfoLl;
  this.personalInfoShareArr = personalInfoShareArr;
  this.personalInfoShareList = personalInfoShareList;
  this.personalInfoShareLl = personalInfoShareLl;
  this.personalInfoShareSpace = personalInfoShareSpace;
  this.personalInfoSpace = personalInfoSpace;
  this.receiveAddressArr = receiveAddressArr;
  this.receiveAddressLl = receiveAddressLl;
  this.receiveAddressSpace = receiveAddressSpace;
  this.receiveAddressTitle = receiveAddressTitle;
  this.securitySettingArr = securitySettingArr;
  this.securitySettingLl = securitySettingLl;
  this.securitySettingSpace = securitySettingSpace;
  this.securitySettingTitle = securitySettingTitle;
  this.statusBarTitle = statusBarTitle;
  this.toolBar = toolBar;
  this.voicePlayCb = voicePlayCb;
  this.voicePlayLl = voicePlayLl;
  this.voicePlaySpace = voicePlaySpace;
  this.voicePlayTitle = voicePlayTitle;
}
}
