/*
 * Holds final references to the eleven views of the agent account detail screen, filled once by
 * the constructor after the parent ViewDataBinding is set up. The parameters follow the same order
 * as the field declarations, from accDetailFl to screenCondition, so a subclass supplies the views
 * in that order.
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

public abstract class ActivityAccountDetailAgentBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout accDetailFl;
    @NonNull
    public final ContentLoadingProgressBar contentLoading;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final LinearLayout queryContent;
    @NonNull
    public final UiRecyclerView recyclerView;
    @NonNull
    public final ExtRefreshLayout refreshLayout;
    @NonNull
    public final View statusBarTitle;
    @NonNull
    public final XToolBar toolBar;
    @NonNull
    public final TextView dateSel;
    @NonNull
    public final TextView screenCondition;

    /**
     * dateSel and screenCondition are both TextViews at the end of the list, so passing them
     * swapped would compile and bind each field to the other's view.
     */
    public ActivityAccountDetailAgentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout accDetailFl, ContentLoadingProgressBar contentLoading, EmptyView emptyView, FrameLayout flContent, LinearLayout queryContent, UiRecyclerView recyclerView, ExtRefreshLayout refreshLayout, View statusBarTitle, XToolBar toolBar, TextView dateSel, TextView screenCondition) {
        // _localFieldCount tells the parent how many observed fields this binding tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.accDetailFl = accDetailFl;
        this.contentLoading = contentLoading;
        this.emptyView = emptyView;
        this.flContent = flContent;
        this.queryContent = queryContent;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusBarTitle = statusBarTitle;
        this.toolBar = toolBar;
        this.dateSel = dateSel;
        this.screenCondition = screenCondition;
    }

}
