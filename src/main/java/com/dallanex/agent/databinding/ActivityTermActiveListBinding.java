/*
 * Holds typed, final references to the views of a selectable list screen. These are a toolbar, a
 * search area, a select-all checkbox, count and title text, an action button, top and bottom bars,
 * and a refresh layout, recycler list, loading indicator and empty view. A subclass finds these
 * and passes them to the single constructor, which stores each once.
 */
package com.dallanex.agent.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.refresh.ExtRefreshLayout;
import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.ui.view.EmptyView;
import com.dallanex.common.ui.view.UiRecyclerView;

public abstract class ActivityTermActiveListBinding extends ViewDataBinding {
@NonNull
public final AppCompatButton actionButton;
@NonNull
public final AppCompatTextView titleText;
@NonNull
public final CheckBox selectAllCheckBox;
@NonNull
public final ContentLoadingProgressBar loadingProgress;
@NonNull
public final EmptyView emptyView;
@NonNull
public final FrameLayout listContainer;
@NonNull
public final LinearLayout topBar;
@NonNull
public final LinearLayout bottomBar;
@NonNull
public final UiRecyclerView recyclerView;
@NonNull
public final ExtRefreshLayout refreshLayout;
@NonNull
public final View divider;
/**
 * Unlike every other field, this holds a binding object rather than a view. A subclass must obtain
 * that binding for the search area before it calls the constructor.
 */
@NonNull
public final AgentLayoutTermSearchBinding searchLayout;
@NonNull
public final XToolBar toolBar;
@NonNull
public final TextView countText;
/**
 * Parameters here are not in alphabetical order, so each view must be passed by position exactly
 * as listed. topBar and bottomBar share the LinearLayout type and would accept each other's view
 * without error.
 */
public ActivityTermActiveListBinding(Object _bindingComponent, View _root, int _localFieldCount,
    AppCompatButton actionButton, AppCompatTextView titleText, CheckBox selectAllCheckBox,
    ContentLoadingProgressBar loadingProgress, EmptyView emptyView,
    FrameLayout listContainer, LinearLayout topBar, LinearLayout bottomBar,
    UiRecyclerView recyclerView, ExtRefreshLayout refreshLayout, View divider,
    AgentLayoutTermSearchBinding searchLayout, XToolBar toolBar, TextView countText) {
  // The first three arguments go to ViewDataBinding, and the rest are stored with no null check.
  super(_bindingComponent, _root, _localFieldCount);
  this.actionButton = actionButton;
  this.titleText = titleText;
  this.selectAllCheckBox = selectAllCheckBox;
  this.loadingProgress = loadingProgress;
  this.emptyView = emptyView;
  this.listContainer = listContainer;
  this.topBar = topBar;
  this.bottomBar = bottomBar;
  this.recyclerView = recyclerView;
  this.refreshLayout = refreshLayout;
  this.divider = divider;
  this.searchLayout = searchLayout;
  this.toolBar = toolBar;
  this.countText = countText;
}
}
