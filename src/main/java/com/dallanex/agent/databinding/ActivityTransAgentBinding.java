/*
 * Declares the typed handles for the trans agent screen: a toolbar, two recycler views, a text
 * view with up and down triangle images, a sub-agent label, loading and empty views, and a
 * TransAgentViewModel variable. The constructor stores each view in a final field. Subclasses
 * implement setViewModel to update mViewModel and schedule a rebind.
 */
package com.dallanex.agent.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.agent.trans.TransAgentViewModel;
import com.dallanex.common.ui.view.EmptyView;
import com.dallanex.common.ui.view.FontTextView;
import com.dallanex.common.ui.view.UiRecyclerView;

public abstract class ActivityTransAgentBinding extends ViewDataBinding {
  @NonNull
  public final ContentLoadingProgressBar contentLoading;

  @NonNull
  public final EmptyView emptyView;

  /**
   * Typed as LinearLayout, matching the view the subclass passes in.
   */
  @NonNull
  public final LinearLayout frameLayout;

  @NonNull
  public final View frameLayoutChild;

  @NonNull
  public final XToolBar toolBar;

  @NonNull
  public final UiRecyclerView topBar;

  @NonNull
  public final UiRecyclerView topSubBar;

  @NonNull
  public final FontTextView topbarText;

  @NonNull
  public final AppCompatImageView triangleDown;

  @NonNull
  public final AppCompatImageView triangleUp;

  @NonNull
  public final AppCompatTextView tvSubAgent;

  @Bindable
  public TransAgentViewModel mViewModel;

  /**
   * Views must arrive in this parameter order. _localFieldCount sets how many observed field slots
   * the superclass allocates.
   */
  public ActivityTransAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentLoadingProgressBar contentLoading, EmptyView emptyView, LinearLayout frameLayout,
      View frameLayoutChild, XToolBar toolBar, UiRecyclerView topBar, UiRecyclerView topSubBar,
      FontTextView topbarText, AppCompatImageView triangleDown, AppCompatImageView triangleUp,
      AppCompatTextView tvSubAgent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLoading = contentLoading;
    this.emptyView = emptyView;
    this.frameLayout = frameLayout;
    this.frameLayoutChild = frameLayoutChild;
    this.toolBar = toolBar;
    this.topBar = topBar;
    this.topSubBar = topSubBar;
    this.topbarText = topbarText;
    this.triangleDown = triangleDown;
    this.triangleUp = triangleUp;
    this.tvSubAgent = tvSubAgent;
  }

  /**
   * Subclasses store the value in mViewModel and refresh the bound views; null is allowed.
   */
  public abstract void setViewModel(@Nullable TransAgentViewModel viewModel);
}
