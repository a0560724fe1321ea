/*
 * Declares the typed handles for a screen made of a status bar view, a toolbar, a top tab layout
 * and a non-scrolling view pager. Its constructor stores each view in a final field.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.tab.top.TabTopLayout;
import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.ui.view.NoScrollViewPager;

public abstract class ActivityTermMultiSimListBinding extends ViewDataBinding {
  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final TabTopLayout tabTopLayout;

  @NonNull
  public final XToolBar toolBar;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * The subclass passes the views in this parameter order, plus the number of observed field
   * slots.
   */
  public ActivityTermMultiSimListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View statusBarTitle, TabTopLayout tabTopLayout, XToolBar toolBar,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarTitle = statusBarTitle;
    this.tabTopLayout = tabTopLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }
}
