/*
 * Holds direct references to every view of the password-change screen that the layout names, plus
 * the ModifyPasswordViewModel they display, so activity code can reach views without lookups. The
 * constructor takes the inflated views in a fixed parameter order and assigns each one to a final
 * field. The subclass ActivityModifyPasswordBindingImpl decides which inflated view goes to which
 * parameter. The binding logic itself, including how mViewModel reaches the inputs and the button,
 * lives in that subclass's setViewModel and executeBindings.
 */
package com.dallanex.linkageplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.ui.view.CommonButton;
import com.dallanex.common.ui.view.InputItemLayout;
import com.dallanex.linkageplus.user.ModifyPasswordViewModel;

public abstract class ActivityModifyPasswordBinding extends ViewDataBinding {
    @NonNull
    public final InputItemLayout confirmPwdInput;
    @NonNull
    public final InputItemLayout originPwdInput;
    @NonNull
    public final ConstraintLayout confirmPwdLayout;
    @NonNull
    public final AppCompatTextView confirmPwdTitle;
    @NonNull
    public final CommonButton submitButton;
    @NonNull
    public final ConstraintLayout modifyPwdBlock;
    @NonNull
    public final InputItemLayout newPwdInput;
    @NonNull
    public final View newPwdLine;
    @NonNull
    public final ConstraintLayout newPwdLayout;
    @NonNull
    public final AppCompatTextView newPwdTitle;
    @NonNull
    public final ConstraintLayout originPwdLayout;
    @NonNull
    public final AppCompatTextView originPwdTitle;
    @NonNull
    public final View statusBarTitle;
    @NonNull
    public final XToolBar toolBar;

    @Bindable
    public ModifyPasswordViewModel mViewModel;

    /**
     * Parameter order differs from field declaration order (for example originPwdInput comes
     * tenth), so callers must match this list, not the field list. _localFieldCount sizes the
     * table of observable registrations that ViewDataBinding keeps.
     */
    public ActivityModifyPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                            InputItemLayout confirmPwdInput,
                                            ConstraintLayout confirmPwdLayout,
                                            AppCompatTextView confirmPwdTitle,
                                            CommonButton submitButton,
                                            ConstraintLayout modifyPwdBlock,
                                            InputItemLayout newPwdInput,
                                            View newPwdLine,
                                            ConstraintLayout newPwdLayout,
                                            AppCompatTextView newPwdTitle,
                                            InputItemLayout originPwdInput,
                                            ConstraintLayout originPwdLayout,
                                            AppCompatTextView originPwdTitle,
                                            View statusBarTitle,
                                            XToolBar toolBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmPwdInput = confirmPwdInput;
        this.originPwdInput = originPwdInput;
        this.confirmPwdLayout = confirmPwdLayout;
        this.confirmPwdTitle = confirmPwdTitle;
        this.submitButton = submitButton;
        this.modifyPwdBlock = modifyPwdBlock;
        this.newPwdInput = newPwdInput;
        this.newPwdLine = newPwdLine;
        this.newPwdLayout = newPwdLayout;
        this.newPwdTitle = newPwdTitle;
        this.originPwdLayout = originPwdLayout;
        this.originPwdTitle = originPwdTitle;
        this.statusBarTitle = statusBarTitle;
        this.toolBar = toolBar;
    }

    /**
     * Implementations store the model and schedule a rebind; null is allowed and clears what the
     * views show on the next pass.
     */
    public abstract void setViewModel(@Nullable ModifyPasswordViewModel viewModel);
}
