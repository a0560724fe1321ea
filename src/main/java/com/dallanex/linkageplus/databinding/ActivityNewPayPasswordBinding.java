/*
 * Holds references to the views of the new payment-password screen: back button, icons, title
 * texts, the digit input view, an error tip and the on-screen keyboard. It has no view model. The
 * constructor assigns the inflated views in the order ActivityNewPayPasswordBindingImpl passes
 * them, so callers work on these fields directly.
 */
package com.dallanex.linkageplus.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.dallanex.common.keyboard.SecurityKeyBoard;
import com.dallanex.common.ui.view.PayPsdInputView;

public abstract class ActivityNewPayPasswordBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final TextView errorTipText;
    @NonNull
    public final SecurityKeyBoard keyboard;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppCompatImageView topIcon;
    @NonNull
    public final PayPsdInputView passwordInputView;
    @NonNull
    public final TextView passwordTitle;

    /**
     * _localFieldCount arrives as 0 from the subclass, since nothing here is observed.
     */
    public ActivityNewPayPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            AppCompatImageView backButton, TextView errorTipText,
                                            SecurityKeyBoard keyboard, TextView titleText,
                                            AppCompatImageView topIcon, PayPsdInputView passwordInputView,
                                            TextView passwordTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.errorTipText = errorTipText;
        this.keyboard = keyboard;
        this.titleText = titleText;
        this.topIcon = topIcon;
        this.passwordInputView = passwordInputView;
        this.passwordTitle = passwordTitle;
    }
}
