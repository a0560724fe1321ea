/*
 * Keeps final references to this screen's status-bar view, tab bar, toolbar and view pager. A
 * subclass supplies the views after finding them in the inflated layout.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.tech.android.base.uikit.tab.top.TabTopLayout;
import com.tech.android.base.uikit.toolbar.XToolBar;

public abstract class ActivityTransRecordMerBinding extends ViewDataBinding {

  @NonNull
  public final View statusBarTitle;

  @NonNull
  public final TabTopLayout tabTopLayout;

  @NonNull
  public final XToolBar toolBar;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The fields are set once, after the superclass has taken the component, the root and the
   * observable slot count.
   */
  public ActivityTransRecordMerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View statusBarTitle, TabTopLayout tabTopLayout, XToolBar toolBar,
      ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusBarTitle = statusBarTitle;
    this.tabTopLayout = tabTopLayout;
    this.toolBar = toolBar;
    this.viewPager = viewPager;
  }
}
