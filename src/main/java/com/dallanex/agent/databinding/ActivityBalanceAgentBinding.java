/*
 * Holds the balance screen's views as final, non-null fields that the constructor sets once, so
 * callers reach each view without looking it up by id. No bindable variable is declared, so a
 * subclass passes only views and a local field count.
 */
package com.dallanex.agent.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.refresh.ExtRefreshLayout;
import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.ui.view.EmptyView;
import com.dallanex.common.ui.view.UiRecyclerView;

public abstract class ActivityBalanceAgentBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout adContainer;
    @NonNull
    public final com.tech.android.base.uikit.banner.core.Banner banner;
    @NonNull
    public final ConstraintLayout adLayout;
    @NonNull
    public final ContentLoadingProgressBar contentLoadingBar;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final UiRecyclerView recyclerView;
    @NonNull
    public final ExtRefreshLayout refreshLayout;
    @NonNull
    public final View statusBarTitleView;
    @NonNull
    public final XToolBar toolBar;

    /**
     * Arguments are matched by position, not by name: clAd is stored as adLayout, and every other
     * argument goes to the field of the same name. The subclass must pass each view in exactly
     * this order, because the fields are final and are never reassigned.
     */
    public ActivityBalanceAgentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout adContainer, com.tech.android.base.uikit.banner.core.Banner banner, ConstraintLayout clAd, ContentLoadingProgressBar contentLoadingBar, EmptyView emptyView, UiRecyclerView recyclerView, ExtRefreshLayout refreshLayout, View statusBarTitleView, XToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adContainer = adContainer;
        this.banner = banner;
        this.adLayout = clAd;
        this.contentLoadingBar = contentLoadingBar;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.statusBarTitleView = statusBarTitleView;
        this.toolBar = toolBar;
    }
}
