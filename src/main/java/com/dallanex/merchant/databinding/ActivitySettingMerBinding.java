/*
 * Declares the view references for a settings layout made of named groups, most of them a
 * ConstraintLayout container, a title or list text, a Space and an arrow image. It also holds a
 * logout CommonButton, the status bar view and an XToolBar. The class finds no views itself:
 * ActivitySettingMerBindingImpl locates them with mapBindings and passes all thirty-six through
 * the constructor in declaration order, and each is stored once in a final field. Because the
 * binding evaluates no expressions, any content must be set directly on these fields.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * The view lookup and rebinding methods come from ActivitySettingMerBindingImpl; this type just
 * holds the views a caller can reach.
 */
public abstract class ActivitySettingMerBinding extends ViewDataBinding {
    /**
     * Filled from slot 36, the view whose id is action_logout rather than an id matching the field
     * name as the other fields have.
     */
    @NonNull
    public final com.dallanex.common.ui.view.CommonButton logoutButton;
    /**
     * The changePhoneNum group is a container, title, Space and arrow, held in the Impl's slots 11
     * to 14.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView changePhoneNumArr;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout changePhoneNumLl;
    /**
     * The Space fields are androidx.legacy Space widgets, empty views that only take up room
     * inside each group.
     */
    @NonNull
    public final androidx.legacy.widget.Space changePhoneNumSpace;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView changePhoneNumTitle;
    /**
     * The changeSettleWay group, slots 3 to 6, is the first group after the toolbar.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView changeSettleWayArr;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout changeSettleWayLl;
    @NonNull
    public final androidx.legacy.widget.Space changeSettleWaySpace;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView changeSettleWayTitle;
    /**
     * The checkVersion group has a fifth view, checkVersionName, an extra text at slot 18 between
     * the Space and the arrow.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView checkVersionArr;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout checkVersionLl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView checkVersionName;
    @NonNull
    public final androidx.legacy.widget.Space checkVersionSpace;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView checkVersionTitle;
    /**
     * The deleteUser group takes slots 20 to 23.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView deleteUserArr;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout deleteUserLl;
    @NonNull
    public final androidx.legacy.widget.Space deleteUserSpace;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView deleteUserTitle;
    /**
     * The two personalInfo groups use List text views where the others have Title ones; they take
     * slots 28 to 31 and 32 to 35.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView personalInfoArr;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView personalInfoList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout personalInfoLl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView personalInfoShareArr;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView personalInfoShareList;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout personalInfoShareLl;
    @NonNull
    public final androidx.legacy.widget.Space personalInfoShareSpace;
    @NonNull
    public final androidx.legacy.widget.Space personalInfoSpace;
    /**
     * The securitySetting group, slots 24 to 27, is declared after personalInfo because the fields
     * are ordered by name, not by slot.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView securitySettingArr;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout securitySettingLl;
    @NonNull
    public final androidx.legacy.widget.Space securitySettingSpace;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView securitySettingTitle;
    /**
     * The status bar view and toolbar take slots 1 and 2, ahead of every group.
     */
    @NonNull
    public final android.view.View statusBarTitle;
    @NonNull
    public final com.tech.android.base.uikit.toolbar.XToolBar toolBar;
    /**
     * The voicePlay group has a CheckBox at slot 10 instead of an arrow and takes slots 7 to 10.
     */
    @NonNull
    public final android.widget.CheckBox voicePlayCb;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout voicePlayLl;
    @NonNull
    public final androidx.legacy.widget.Space voicePlaySpace;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView voicePlayTitle;

    /**
     * Parameters mirror the field order, logoutButton first and then the rest by name, so the
     * Impl's casts must be listed in exactly this sequence; _bindingComponent and _localFieldCount
     * go straight to ViewDataBinding.
     */
    public ActivitySettingMerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dallanex.common.ui.view.CommonButton logoutButton
        , androidx.appcompat.widget.AppCompatImageView changePhoneNumArr
        , androidx.constraintlayout.widget.ConstraintLayout changePhoneNumLl
        , androidx.legacy.widget.Space changePhoneNumSpace
        , androidx.appcompat.widget.AppCompatTextView changePhoneNumTitle
        , androidx.appcompat.widget.AppCompatImageView changeSettleWayArr
        , androidx.constraintlayout.widget.ConstraintLayout changeSettleWayLl
        , androidx.legacy.widget.Space changeSettleWaySpace
        , androidx.appcompat.widget.AppCompatTextView changeSettleWayTitle
        , androidx.appcompat.widget.AppCompatImageView checkVersionArr
        , androidx.constraintlayout.widget.ConstraintLayout checkVersionLl
        , androidx.appcompat.widget.AppCompatTextView checkVersionName
        , androidx.legacy.widget.Space checkVersionSpace
        , androidx.appcompat.widget.AppCompatTextView checkVersionTitle
        , androidx.appcompat.widget.AppCompatImageView deleteUserArr
        , androidx.constraintlayout.widget.ConstraintLayout deleteUserLl
        , androidx.legacy.widget.Space deleteUserSpace
        , androidx.appcompat.widget.AppCompatTextView deleteUserTitle
        , androidx.appcompat.widget.AppCompatImageView personalInfoArr
        , androidx.appcompat.widget.AppCompatTextView personalInfoList
        , androidx.constraintlayout.widget.ConstraintLayout personalInfoLl
        , androidx.appcompat.widget.AppCompatImageView personalInfoShareArr
        , androidx.appcompat.widget.AppCompatTextView personalInfoShareList
        , androidx.constraintlayout.widget.ConstraintLayout personalInfoShareLl
        , androidx.legacy.widget.Space personalInfoShareSpace
        , androidx.legacy.widget.Space personalInfoSpace
        , androidx.appcompat.widget.AppCompatImageView securitySettingArr
        , androidx.constraintlayout.widget.ConstraintLayout securitySettingLl
        , androidx.legacy.widget.Space securitySettingSpace
        , androidx.appcompat.widget.AppCompatTextView securitySettingTitle
        , android.view.View statusBarTitle
        , com.tech.android.base.uikit.toolbar.XToolBar toolBar
        , android.widget.CheckBox voicePlayCb
        , androidx.constraintlayout.widget.ConstraintLayout voicePlayLl
        , androidx.legacy.widget.Space voicePlaySpace
        , androidx.appcompat.widget.AppCompatTextView voicePlayTitle
    ) {
        // Java requires this super call before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // The fields are final, so each reference is set once here and never replaced for the life
        // of the binding.
        this.logoutButton = logoutButton;
        this.changePhoneNumArr = changePhoneNumArr;
        this.changePhoneNumLl = changePhoneNumLl;
        this.changePhoneNumSpace = changePhoneNumSpace;
        this.changePhoneNumTitle = changePhoneNumTitle;
        this.changeSettleWayArr = changeSettleWayArr;
        this.changeSettleWayLl = changeSettleWayLl;
        this.changeSettleWaySpace = changeSettleWaySpace;
        this.changeSettleWayTitle = changeSettleWayTitle;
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
