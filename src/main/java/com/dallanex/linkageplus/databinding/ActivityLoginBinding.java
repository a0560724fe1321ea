/*
 * Declares the view fields of a login layout: a ViewPager2 content area, two title texts, a
 * description text and two images. It has no bindable variable, so the implementing subclass only
 * maps views and binds no data.
 */
package com.dallanex.linkageplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityLoginBinding extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView agentLoginTitle;
    @NonNull
    public final ViewPager2 loginContentVp;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView merchantLoginTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView topBgIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView topDescTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView topLogoIv;

    public ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatTextView agentLoginTitle
        , ViewPager2 loginContentVp
        , androidx.appcompat.widget.AppCompatTextView merchantLoginTitle
        , androidx.appcompat.widget.AppCompatImageView topBgIv
        , androidx.appcompat.widget.AppCompatTextView topDescTv
        , androidx.appcompat.widget.AppCompatImageView topLogoIv
    ) {
        // The local field count goes straight to ViewDataBinding, and each view is stored exactly
        // as the subclass passes it, already cast from its array slot.
        super(_bindingComponent, _root, _localFieldCount);
        this.agentLoginTitle = agentLoginTitle;
        this.loginContentVp = loginContentVp;
        this.merchantLoginTitle = merchantLoginTitle;
        this.topBgIv = topBgIv;
        this.topDescTv = topDescTv;
        this.topLogoIv = topLogoIv;
    }
}
