/*
 * Declares typed view references for a layout with a toolbar, an included search layout, a
 * refreshable list with loading and empty views, and a count text view, without a check box or
 * action view. Every field is final and is filled once from the arguments that
 * ActivityTermAllocSubAgentBindingImpl resolves from its bindings array.
 */
package com.dallanex.agent.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.refresh.ExtRefreshLayout;
import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.ui.view.EmptyView;
import com.dallanex.common.ui.view.UiRecyclerView;

public abstract class ActivityTermAllocSubAgentBinding extends ViewDataBinding {

    @NonNull
    public final ContentLoadingProgressBar contentLoading;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final LinearLayout llTermAvailable;
    @NonNull
    public final UiRecyclerView recyclerView;
    @NonNull
    public final ExtRefreshLayout refreshLayout;
    @NonNull
    public final View statusBarTitle;
    /**
     * This is the include's own binding, so its visibility setters are called through this field.
     */
    @NonNull
    public final AgentLayoutTermSearchBinding searchLayout;
    @NonNull
    public final XToolBar toolBar;
    /**
     * Filled from the tv_term_count id, slot 5 in the Impl.
     */
    @NonNull
    public final TextView tvTermCount;

    /**
     * Arguments must arrive in this order; the Impl casts its bindings slots to match, with
     * _localFieldCount going unchanged to ViewDataBinding.
     */
    public ActivityTermAllocSubAgentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentLoadingProgressBar contentLoading
        , EmptyView emptyView
        , FrameLayout frameLayout
        , LinearLayout llTermAvailable
        , UiRecyclerView recyclerView
        , ExtRefreshLayout refreshLayout
        , View statusBarTitle
        , AgentLayoutTermSearchBinding searchLayout
        , XToolBar toolBar
        , TextView tvTermCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLoading = contentLoading;
        this.emptyView = emptyView;
        this.frameLayout = frameLayout;
        this.llTermAvailable = llTermAvailable;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusBarTitle = statusBarTitle;
        this.searchLayout = searchLayout;
        this.toolBar = toolBar;
        this.tvTermCount = tvTermCount;
    }

}
