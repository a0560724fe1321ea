/*
 * Declares a distribution item's title, divider and subtitle views and three bindable variables.
 * The setter names differ from the fields: setAmount stores the subtitle text and setIndicator
 * stores the background drawable.
 */
package com.dallanex.agent.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.common.ui.view.FontTextView;

public abstract class AgentLayoutTransDistributionItemBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView titleView;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView subtitleView;

  @Bindable
  public String mTitleText;

  @Bindable
  public String mSubtitleText;

  @Bindable
  public Drawable mBackgroundDrawable;

  public AgentLayoutTransDistributionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FontTextView titleView, View dividerView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.dividerView = dividerView;
    this.subtitleView = subtitleView;
  }

  public abstract void setTitle(@Nullable String titleText);

  /**
   * The value is stored in mSubtitleText and shown in subtitleView.
   */
  public abstract void setAmount(@Nullable String subtitleText);

  /**
   * The drawable is stored in mBackgroundDrawable and applied to the divider by the
   * implementation.
   */
  public abstract void setIndicator(@Nullable Drawable backgroundDrawable);
}
