/*
 * Holds final references to a LinearLayout, a status-bar View, an XToolBar and three TextViews,
 * set once by a subclass constructor. It declares no variables to bind.
 */
package com.dallanex.agent.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.toolbar.XToolBar;

public abstract class ActivityMsgDetailAgentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout llMsg;

    @NonNull
    public final View statusBarTitle;

    @NonNull
    public final XToolBar toolBar;

    @NonNull
    public final TextView tvMsgContent;

    @NonNull
    public final TextView tvMsgTime;

    @NonNull
    public final TextView tvMsgTitle;

    /**
     * Forwards localFieldCount to ViewDataBinding as its observable slot count and stores each
     * view as given.
     */
    public ActivityMsgDetailAgentBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout llMsg, View statusBarTitle, XToolBar toolBar, TextView tvMsgContent, TextView tvMsgTime, TextView tvMsgTitle) {
        super(bindingComponent, root, localFieldCount);
        this.llMsg = llMsg;
        this.statusBarTitle = statusBarTitle;
        this.toolBar = toolBar;
        this.tvMsgContent = tvMsgContent;
        this.tvMsgTime = tvMsgTime;
        this.tvMsgTitle = tvMsgTitle;
    }

}
