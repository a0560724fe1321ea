/*
 * Declares typed references to the service fragment's views. The constructor passes the binding
 * component, root view and observable field count to ViewDataBinding, then stores eight views that
 * the implementation picks out of its mapped binding array. The fields are final and marked
 * non-null, so each must be supplied at construction and cannot be replaced later.
 */
package com.dallanex.merchant.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dallanex.common.tab.CustTabTopLayout;
import com.dallanex.common.ui.view.NoScrollViewPager;
import com.dallanex.merchant.indicator.LinearLayoutIndicator;

public abstract class FragmentServBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView  homeBannerMask;
    @NonNull
    public final ImageView      homeServiceOnlineFab;
    @NonNull
    public final LinearLayoutIndicator  pagerIndicator;
    @NonNull
    public final AppCompatImageView  servTopBg;
    @NonNull
    public final ConstraintLayout serverQuestionCl;
    @NonNull
    public final TextView       serverTitle;
    @NonNull
    public final CustTabTopLayout tabTopLayout;
    @NonNull
    public final NoScrollViewPager viewPager;

    /**
     * Arguments are matched by position, not by name. The implementation passes the views in
     * exactly this order, so both sides must change together.
     */
    public FragmentServBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView homeBannerMask, ImageView homeServiceOnlineFab, LinearLayoutIndicator pagerIndicator, AppCompatImageView servTopBg, ConstraintLayout serverQuestionCl, TextView serverTitle, CustTabTopLayout tabTopLayout, NoScrollViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
          this.homeBannerMask = homeBannerMask;
          this.homeServiceOnlineFab = homeServiceOnlineFab;
          this.pagerIndicator = pagerIndicator;
          this.servTopBg = servTopBg;
          this.serverQuestionCl = serverQuestionCl;
          this.serverTitle = serverTitle;
          this.tabTopLayout = tabTopLayout;
          this.viewPager = viewPager;
    }
}
