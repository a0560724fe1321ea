/*
 * Declares the abstract binding for the home fragment layout: one final, non-null field per
 * exposed view, plus the HomeViewModel variable. The constructor passes the binding component,
 * root and observed-field count to ViewDataBinding, then takes each view positionally and stores
 * it. A subclass supplies the view lookups and setViewModel; this class holds no binding logic of
 * its own.
 */
package com.dallanex.merchant.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tech.android.base.uikit.banner.core.Banner;
import com.dallanex.common.ui.view.FontTextView;
import com.dallanex.common.ui.view.MarqueeTextView;
import com.dallanex.merchant.fragment.HomeViewModel;
import com.dallanex.merchant.view.PageGridIndicator;

/**
 * The class is abstract so that a concrete subclass decides how the views are found and how the
 * view model is applied.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final Banner bannerView;

  @NonNull
  public final AppCompatImageView scanIcon;

  /**
   * mainRecyclerView, serviceRecyclerView and gridRecyclerView share a type, as do many of the
   * image and text fields, so the compiler cannot catch two of them passed in the wrong order.
   */
  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final AppCompatImageView messageIcon;

  @NonNull
  public final AppCompatTextView titleTextView;

  @NonNull
  public final LinearLayout shortcutLayout;

  @NonNull
  public final TextView balanceLabel;

  @NonNull
  public final TextView balanceValue;

  @NonNull
  public final AppCompatImageView eyeIconOne;

  @NonNull
  public final AppCompatImageView eyeIconTwo;

  @NonNull
  public final AppCompatTextView hintTextView;

  @NonNull
  public final RecyclerView serviceRecyclerView;

  /**
   * The field types are the concrete view classes, so code using the binding can call their own
   * methods without casting.
   */
  @NonNull
  public final PageGridIndicator pageIndicator;

  @NonNull
  public final NestedScrollView scrollContainer;

  @NonNull
  public final RecyclerView gridRecyclerView;

  @NonNull
  public final ConstraintLayout topCardLayout;

  @NonNull
  public final ImageView topCardIcon;

  @NonNull
  public final ConstraintLayout bottomCardLayout;

  @NonNull
  public final FontTextView bottomCardTitle;

  @NonNull
  public final AppCompatImageView bottomCardIconOne;

  @NonNull
  public final AppCompatImageView bottomCardIconTwo;

  @NonNull
  public final AppCompatTextView bottomCardHint;

  @NonNull
  public final FontTextView bottomCardValue;

  @NonNull
  public final AppCompatImageView bottomCardIconThree;

  @NonNull
  public final AppCompatImageView bottomCardIconFour;

  @NonNull
  public final AppCompatTextView bottomCardLabel;

  @NonNull
  public final AppCompatImageView bottomCardIconFive;

  @NonNull
  public final View dividerView;

  @NonNull
  public final ConstraintLayout extraLayoutOne;

  @NonNull
  public final ConstraintLayout extraLayoutTwo;

  @NonNull
  public final AppCompatTextView extraTextView;

  @NonNull
  public final AppCompatImageView extraIconOne;

  @NonNull
  public final AppCompatImageView extraIconTwo;

  @NonNull
  public final RelativeLayout noticeLayout;

  @NonNull
  public final TextView noticeLabel;

  @NonNull
  public final MarqueeTextView noticeMarquee;

  @NonNull
  public final TextView noticeMore;

  @Bindable
  public HomeViewModel mViewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots a subclass will register. The
   * remaining parameters map one to one, in the same order, onto the fields.
   */
  public FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer, Banner bannerView, AppCompatImageView scanIcon,
      RecyclerView mainRecyclerView, AppCompatImageView messageIcon,
      AppCompatTextView titleTextView, LinearLayout shortcutLayout, TextView balanceLabel,
      TextView balanceValue, AppCompatImageView eyeIconOne, AppCompatImageView eyeIconTwo,
      AppCompatTextView hintTextView, RecyclerView serviceRecyclerView,
      PageGridIndicator pageIndicator, NestedScrollView scrollContainer,
      RecyclerView gridRecyclerView, ConstraintLayout topCardLayout, ImageView topCardIcon,
      ConstraintLayout bottomCardLayout, FontTextView bottomCardTitle,
      AppCompatImageView bottomCardIconOne, AppCompatImageView bottomCardIconTwo,
      AppCompatTextView bottomCardHint, FontTextView bottomCardValue,
      AppCompatImageView bottomCardIconThree, AppCompatImageView bottomCardIconFour,
      AppCompatTextView bottomCardLabel, AppCompatImageView bottomCardIconFive, View dividerView,
      ConstraintLayout extraLayoutOne, ConstraintLayout extraLayoutTwo,
      AppCompatTextView extraTextView, AppCompatImageView extraIconOne,
      AppCompatImageView extraIconTwo, RelativeLayout noticeLayout, TextView noticeLabel,
      MarqueeTextView noticeMarquee, TextView noticeMore) {
    // The superclass must be initialised first. Each assignment after it copies one argument into
    // its matching field without any checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
    this.bannerView = bannerView;
    this.scanIcon = scanIcon;
    this.mainRecyclerView = mainRecyclerView;
    this.messageIcon = messageIcon;
    this.titleTextView = titleTextView;
    this.shortcutLayout = shortcutLayout;
    this.balanceLabel = balanceLabel;
    this.balanceValue = balanceValue;
    this.eyeIconOne = eyeIconOne;
    this.eyeIconTwo = eyeIconTwo;
    this.hintTextView = hintTextView;
    this.serviceRecyclerView = serviceRecyclerView;
    this.pageIndicator = pageIndicator;
    this.scrollContainer = scrollContainer;
    this.gridRecyclerView = gridRecyclerView;
    this.topCardLayout = topCardLayout;
    this.topCardIcon = topCardIcon;
    this.bottomCardLayout = bottomCardLayout;
    this.bottomCardTitle = bottomCardTitle;
    this.bottomCardIconOne = bottomCardIconOne;
    this.bottomCardIconTwo = bottomCardIconTwo;
    this.bottomCardHint = bottomCardHint;
    this.bottomCardValue = bottomCardValue;
    this.bottomCardIconThree = bottomCardIconThree;
    this.bottomCardIconFour = bottomCardIconFour;
    this.bottomCardLabel = bottomCardLabel;
    this.bottomCardIconFive = bottomCardIconFive;
    this.dividerView = dividerView;
    this.extraLayoutOne = extraLayoutOne;
    this.extraLayoutTwo = extraLayoutTwo;
    this.extraTextView = extraTextView;
    this.extraIconOne = extraIconOne;
    this.extraIconTwo = extraIconTwo;
    this.noticeLayout = noticeLayout;
    this.noticeLabel = noticeLabel;
    this.noticeMarquee = noticeMarquee;
    this.noticeMore = noticeMore;
  }

  public abstract void setViewModel(@Nullable HomeViewModel viewModel);
}
