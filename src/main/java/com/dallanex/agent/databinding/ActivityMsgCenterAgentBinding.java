/*
 * Holds final references to two radio buttons and their RadioGroup, a status-bar View, an XToolBar
 * and a ViewPager, all set once by a subclass constructor. It declares no variables to bind.
 */
package com.dallanex.agent.databinding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tech.android.base.uikit.toolbar.XToolBar;

public abstract class ActivityMsgCenterAgentBinding extends ViewDataBinding {

    @NonNull
    public final RadioButton personalRb;

    @NonNull
    public final RadioGroup rbGroup;

    @NonNull
    public final View statusBarTitle;

    @NonNull
    public final RadioButton sysRb;

    @NonNull
    public final XToolBar toolBar;

    @NonNull
    public final ViewPager viewPager;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots. The views are
     * stored exactly as passed, with no checks.
     */
    public ActivityMsgCenterAgentBinding(Object bindingComponent, View root, int localFieldCount, RadioButton personalRb, RadioGroup rbGroup, View statusBarTitle, RadioButton sysRb, XToolBar toolBar, ViewPager viewPager) {
        super(bindingComponent, root, localFieldCount);
        this.personalRb = personalRb;
        this.rbGroup = rbGroup;
        this.statusBarTitle = statusBarTitle;
        this.sysRb = sysRb;
        this.toolBar = toolBar;
        this.viewPager = viewPager;
    }

}
