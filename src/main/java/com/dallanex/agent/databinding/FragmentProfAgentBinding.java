/*
 * Declares final, typed references to twenty-seven views of one layout, plus a bindable
 * ProfAgentViewModel, so code holding the binding reaches each view without a lookup. A subclass
 * supplies the views to the constructor and implements setViewModel. The view fields are assigned
 * once there and have no setters.
 */
package com.dallanex.agent.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dallanex.agent.fragment.ProfAgentViewModel;
import com.dallanex.common.ui.view.FontTextView;

public abstract class FragmentProfAgentBinding extends ViewDataBinding {

  /**
   * The root-level ConstraintLayout. Like every view field here it is final, so a different view
   * cannot be swapped in after construction.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView backIcon;

  /**
   * A FontTextView from the shared common.ui.view package, the only text field here that is not an
   * AppCompatTextView.
   */
  @NonNull
  public final com.dallanex.common.ui.view.FontTextView titleText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView nameText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView avatarIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView settingsIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView balanceText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView balanceLabelText;

  /**
   * This notifyIcon is an AppCompatImageView, unlike the plain ImageView field of the same name in
   * FragmentHomeAgentBinding.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView notifyIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cardCountText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView cardIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView cardArrowIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView serviceIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView helpIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView serviceText;

  /**
   * serviceLayout, toolsLayout and rootLayout are the three ConstraintLayout references, and
   * serviceRecycler and toolsRecycler are the two RecyclerViews. This class sets no adapter or
   * layout manager on them.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout serviceLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView serviceRecycler;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView toolsTitleText;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout toolsLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView toolsRecycler;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView toolsMoreText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView toolsMoreIcon;

  @NonNull
  public final android.widget.LinearLayout footerLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView footerText;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView footerIcon;

  @NonNull
  public final androidx.appcompat.widget.AppCompatImageView footerArrowIcon;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final android.view.View dividerView;

  /**
   * Written through the subclass's setViewModel. Because it is a public non-final field it can
   * also be assigned directly, and that alone schedules no rebind.
   */
  @Bindable
  public ProfAgentViewModel mViewModel;

  /**
   * The parameter order must match how the subclass passes its views. Many neighbours share a
   * type, such as AppCompatImageView, so a swapped pair still compiles but binds the wrong view.
   */
  public FragmentProfAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView backIcon, FontTextView titleText,
      AppCompatTextView nameText, AppCompatImageView avatarIcon, AppCompatImageView settingsIcon,
      AppCompatTextView balanceText, AppCompatTextView balanceLabelText,
      AppCompatImageView notifyIcon, AppCompatTextView cardCountText, AppCompatImageView cardIcon,
      AppCompatImageView cardArrowIcon, AppCompatImageView serviceIcon,
      AppCompatImageView helpIcon, AppCompatTextView serviceText,
      ConstraintLayout serviceLayout, RecyclerView serviceRecycler,
      AppCompatTextView toolsTitleText, ConstraintLayout toolsLayout,
      RecyclerView toolsRecycler, AppCompatTextView toolsMoreText,
      AppCompatImageView toolsMoreIcon, LinearLayout footerLayout,
      AppCompatTextView footerText, AppCompatImageView footerIcon,
      AppCompatImageView footerArrowIcon, View dividerView) {
    // _localFieldCount sizes the base class's table of observed fields before any view is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.backIcon = backIcon;
    this.titleText = titleText;
    this.nameText = nameText;
    this.avatarIcon = avatarIcon;
    this.settingsIcon = settingsIcon;
    this.balanceText = balanceText;
    this.balanceLabelText = balanceLabelText;
    this.notifyIcon = notifyIcon;
    this.cardCountText = cardCountText;
    this.cardIcon = cardIcon;
    this.cardArrowIcon = cardArrowIcon;
    this.serviceIcon = serviceIcon;
    this.helpIcon = helpIcon;
    this.serviceText = serviceText;
    this.serviceLayout = serviceLayout;
    this.serviceRecycler = serviceRecycler;
    this.toolsTitleText = toolsTitleText;
    this.toolsLayout = toolsLayout;
    this.toolsRecycler = toolsRecycler;
    this.toolsMoreText = toolsMoreText;
    this.toolsMoreIcon = toolsMoreIcon;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
    this.footerIcon = footerIcon;
    this.footerArrowIcon = footerArrowIcon;
    this.dividerView = dividerView;
  }

  /**
   * Implementations decide how the model is stored and rebound; the parameter may be null.
   */
  public abstract void setViewModel(@Nullable ProfAgentViewModel viewModel);
}
