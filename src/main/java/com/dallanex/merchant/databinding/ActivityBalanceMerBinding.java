/*
 * Holds typed references to the views of the balance screen. These are a refresh layout around a
 * recycler view, a banner in its container, a loading bar, an empty view, a separator, a content
 * layout and a toolbar. It declares no bound variables; every field is set once in the
 * constructor, and the subclass supplies the mapped views.
 */
package com.dallanex.merchant.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.banner.core.Banner;
import com.tech.android.base.uikit.refresh.ExtRefreshLayout;
import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.ui.view.EmptyView;
import com.dallanex.common.ui.view.UiRecyclerView;

public abstract class ActivityBalanceMerBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout bannerContainer;
    @NonNull
    public final Banner banner;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final ContentLoadingProgressBar loadingBar;
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final UiRecyclerView recyclerView;
    @NonNull
    public final ExtRefreshLayout refreshLayout;
    @NonNull
    public final View separatorView;
    @NonNull
    public final XToolBar toolBar;
    public ActivityBalanceMerBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout bannerContainer, Banner banner, ConstraintLayout contentLayout, ContentLoadingProgressBar loadingBar, EmptyView emptyView, UiRecyclerView recyclerView, ExtRefreshLayout refreshLayout, View separatorView, XToolBar toolBar) {
        super(bindingComponent, root, localFieldCount);
        this.bannerContainer = bannerContainer;
        this.banner = banner;
        this.contentLayout = contentLayout;
        this.loadingBar = loadingBar;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.separatorView = separatorView;
        this.toolBar = toolBar;
    }
}
