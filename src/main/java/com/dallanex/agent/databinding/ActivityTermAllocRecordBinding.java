/*
 * Declares typed view references for a plain list layout: a toolbar, a title view, a refreshable
 * list, and loading and empty views, with no includes. ActivityTermAllocRecordBindingImpl supplies
 * every field once through the constructor.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.refresh.ExtRefreshLayout;
import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.ui.view.EmptyView;
import com.dallanex.common.ui.view.UiRecyclerView;

public abstract class ActivityTermAllocRecordBinding extends ViewDataBinding {

    @NonNull
    public final ContentLoadingProgressBar contentLoading;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final UiRecyclerView recyclerView;
    @NonNull
    public final ExtRefreshLayout refreshLayout;
    @NonNull
    public final View statusBarTitle;
    @NonNull
    public final XToolBar toolBar;

    /**
     * Parameter order must match the casts in the Impl constructor, which passes 0 for
     * _localFieldCount because nothing is observed.
     */
    public ActivityTermAllocRecordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ContentLoadingProgressBar contentLoading
        , EmptyView emptyView
        , UiRecyclerView recyclerView
        , ExtRefreshLayout refreshLayout
        , View statusBarTitle
        , XToolBar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLoading = contentLoading;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusBarTitle = statusBarTitle;
        this.toolBar = toolBar;
    }

}
