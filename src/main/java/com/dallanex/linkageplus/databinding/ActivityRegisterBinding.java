/*
 * Holds references to the registration screen's views and the RegisterViewModel bound to them. The
 * views include the phone and code inputs, the send-code text, the agreement check box and texts,
 * the register button and several icons. The constructor assigns each inflated view to its final
 * field in parameter order. setViewModel is left abstract, so the subclass decides how a model
 * change reaches the views.
 */
package com.dallanex.linkageplus.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.common.ui.view.CommonButton;
import com.dallanex.common.ui.view.ControlCheckBox;
import com.dallanex.common.ui.view.InputItemLayout;
import com.dallanex.linkageplus.user.RegisterViewModel;

public abstract class ActivityRegisterBinding extends ViewDataBinding {

    @NonNull
    public final TextView sendCodeText;
    @NonNull
    public final AppCompatTextView subtitleText;
    @NonNull
    public final ControlCheckBox agreementCheckBox;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final AppCompatTextView hintText;
    @NonNull
    public final AppCompatImageView backButton;
    @NonNull
    public final AppCompatTextView agreementText;
    @NonNull
    public final CommonButton registerButton;
    @NonNull
    public final InputItemLayout phoneInput;
    @NonNull
    public final InputItemLayout codeInput;
    @NonNull
    public final AppCompatImageView clearIcon;
    @NonNull
    public final AppCompatTextView linkText;
    @NonNull
    public final AppCompatImageView passwordToggleIcon;

    @Bindable
    public RegisterViewModel mViewModel;

    /**
     * Subclasses must pass the views in exactly this order. _localFieldCount sets how many
     * observable registration slots the base class keeps.
     */
    public ActivityRegisterBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            TextView sendCodeText,
            AppCompatTextView subtitleText,
            ControlCheckBox agreementCheckBox,
            LinearLayout contentLayout,
            AppCompatTextView hintText,
            AppCompatImageView backButton,
            AppCompatTextView agreementText,
            CommonButton registerButton,
            InputItemLayout phoneInput,
            InputItemLayout codeInput,
            AppCompatImageView clearIcon,
            AppCompatTextView linkText,
            AppCompatImageView passwordToggleIcon
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.sendCodeText = sendCodeText;
        this.subtitleText = subtitleText;
        this.agreementCheckBox = agreementCheckBox;
        this.contentLayout = contentLayout;
        this.hintText = hintText;
        this.backButton = backButton;
        this.agreementText = agreementText;
        this.registerButton = registerButton;
        this.phoneInput = phoneInput;
        this.codeInput = codeInput;
        this.clearIcon = clearIcon;
        this.linkText = linkText;
        this.passwordToggleIcon = passwordToggleIcon;
    }

    /**
     * Accepts null; how the model is stored and when the views refresh is up to the implementing
     * class.
     */
    public abstract void setViewModel(@Nullable RegisterViewModel viewModel);
}
