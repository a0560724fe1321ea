/*
 * Declares the ten view references of the rebate list screen as final fields, each set once by the
 * constructor from views that a subclass supplies. The subclass must pass the views in the
 * constructor's parameter order, which differs from the field order: the amount view comes first
 * and dateSel comes last, after the toolbar.
 */
package com.dallanex.agent.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.refresh.ExtRefreshLayout;
import com.tech.android.base.uikit.toolbar.XToolBar;

public abstract class ActivityAccRebateListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.core.widget.ContentLoadingProgressBar contentLoading;
    @NonNull
    public final com.dallanex.common.ui.view.EmptyView emptyView;
    @NonNull
    public final android.widget.LinearLayout queryContent;
    @NonNull
    public final ExtRefreshLayout refreshLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView accStatisticsTitle;
    @NonNull
    public final com.dallanex.common.ui.view.UiRecyclerView recyclerView;
    @NonNull
    public final com.dallanex.common.ui.view.FontTextView accStatisticsAmount;
    @NonNull
    public final android.view.View statusBarTitle;
    @NonNull
    public final XToolBar toolBar;
    @NonNull
    public final TextView dateSel;

    /**
     * Parameter order is a contract with subclasses, because a view passed in the wrong position
     * still compiles whenever its type fits, as with statusBarTitle, which accepts any View.
     */
    public ActivityAccRebateListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.dallanex.common.ui.view.FontTextView accStatisticsAmount
        , androidx.appcompat.widget.AppCompatTextView accStatisticsTitle
        , androidx.core.widget.ContentLoadingProgressBar contentLoading
        , com.dallanex.common.ui.view.EmptyView emptyView
        , android.widget.LinearLayout queryContent
        , com.dallanex.common.ui.view.UiRecyclerView recyclerView
        , ExtRefreshLayout refreshLayout
        , android.view.View statusBarTitle
        , XToolBar toolBar, TextView dateSel) {
        // The parent ViewDataBinding receives the component, the root and the observed-field count
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.accStatisticsAmount = accStatisticsAmount;
        this.accStatisticsTitle = accStatisticsTitle;
        this.contentLoading = contentLoading;
        this.emptyView = emptyView;
        this.queryContent = queryContent;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusBarTitle = statusBarTitle;
        this.toolBar = toolBar;
        this.dateSel = dateSel;
    }

}
