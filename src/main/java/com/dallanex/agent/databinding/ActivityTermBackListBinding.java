/*
 * Declares typed view references for a layout with a toolbar, an included search layout, a
 * refreshable list with loading and empty views, a check box and an action text view. Every field
 * is final and is assigned once in the constructor from the arguments a subclass supplies. No
 * binding logic lives here.
 */
package com.dallanex.agent.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.refresh.ExtRefreshLayout;
import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.ui.view.EmptyView;
import com.dallanex.common.ui.view.UiRecyclerView;

public abstract class ActivityTermBackListBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView actionView;
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ContentLoadingProgressBar loadingProgress;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout firstLinearLayout;
    @NonNull
    public final LinearLayout secondLinearLayout;
    @NonNull
    public final UiRecyclerView recyclerView;
    @NonNull
    public final ExtRefreshLayout refreshLayout;
    /**
     * Typed only as View, so the layout may use any view class in this slot.
     */
    @NonNull
    public final View contentView;
    /**
     * Holds the search include's binding rather than a view, giving access to that layout's
     * setters.
     */
    @NonNull
    public final AgentLayoutTermSearchBinding searchLayout;
    @NonNull
    public final XToolBar toolBar;
    @NonNull
    public final TextView titleView;

    /**
     * The argument order fixes which view lands in each field, so a subclass must cast its slots
     * in exactly this order; _localFieldCount goes to ViewDataBinding unchanged.
     */
    public ActivityTermBackListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView actionView
        , CheckBox checkBox
        , ContentLoadingProgressBar loadingProgress
        , EmptyView emptyView
        , FrameLayout frameLayout
        , LinearLayout firstLinearLayout
        , LinearLayout secondLinearLayout
        , UiRecyclerView recyclerView
        , ExtRefreshLayout refreshLayout
        , View contentView
        , AgentLayoutTermSearchBinding searchLayout
        , XToolBar toolBar
        , TextView titleView
    ) {
        // The superclass is constructed first, then each field is set once; no argument is checked
        // for null.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.checkBox = checkBox;
        this.loadingProgress = loadingProgress;
        this.emptyView = emptyView;
        this.frameLayout = frameLayout;
        this.firstLinearLayout = firstLinearLayout;
        this.secondLinearLayout = secondLinearLayout;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.contentView = contentView;
        this.searchLayout = searchLayout;
        this.toolBar = toolBar;
        this.titleView = titleView;
    }

}
