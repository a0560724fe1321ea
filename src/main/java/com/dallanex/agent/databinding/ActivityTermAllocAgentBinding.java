/*
 * Declares typed view references for a layout with a toolbar, an included search layout, a
 * refreshable list with loading and empty views, a select-all check box and an action text view.
 * Every field is final and is set once in the constructor from arguments that
 * ActivityTermAllocAgentBindingImpl resolves from its bindings array. The class adds no binding
 * logic of its own.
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

public abstract class ActivityTermAllocAgentBinding extends ViewDataBinding {

    /**
     * The only action view in this layout; the Impl fills it from slot 13.
     */
    @NonNull
    public final AppCompatTextView actionAlloc;
    @NonNull
    public final CheckBox allCb;
    @NonNull
    public final ContentLoadingProgressBar contentLoading;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout llCheckOption;
    @NonNull
    public final LinearLayout llTermAvailable;
    @NonNull
    public final UiRecyclerView recyclerView;
    @NonNull
    public final ExtRefreshLayout refreshLayout;
    @NonNull
    public final View statusBarTitle;
    /**
     * Holds the binding of the included search layout rather than a plain view, so callers reach
     * the include's views and setters through it.
     */
    @NonNull
    public final AgentLayoutTermSearchBinding searchLayout;
    @NonNull
    public final XToolBar toolBar;
    @NonNull
    public final TextView tvTermAvailableCount;

    /**
     * The argument order must match the casts in the subclass constructor. _localFieldCount is the
     * number of observed fields and goes straight to ViewDataBinding.
     */
    public ActivityTermAllocAgentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView actionAlloc
        , CheckBox allCb
        , ContentLoadingProgressBar contentLoading
        , EmptyView emptyView
        , FrameLayout frameLayout
        , LinearLayout llCheckOption
        , LinearLayout llTermAvailable
        , UiRecyclerView recyclerView
        , ExtRefreshLayout refreshLayout
        , View statusBarTitle
        , AgentLayoutTermSearchBinding searchLayout
        , XToolBar toolBar
        , TextView tvTermAvailableCount
    ) {
        // The superclass is built first, then each final field is assigned once; no argument is
        // checked for null here.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionAlloc = actionAlloc;
        this.allCb = allCb;
        this.contentLoading = contentLoading;
        this.emptyView = emptyView;
        this.frameLayout = frameLayout;
        this.llCheckOption = llCheckOption;
        this.llTermAvailable = llTermAvailable;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusBarTitle = statusBarTitle;
        this.searchLayout = searchLayout;
        this.toolBar = toolBar;
        this.tvTermAvailableCount = tvTermAvailableCount;
    }

}
