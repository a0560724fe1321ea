/*
 * Holds the settle-info screen's views as final fields, along with the bindable mViewModel. The
 * views are five input rows, two content containers, a status bar view, a toolbar and a submit
 * button. Each row pairs an InputItemLayout with its ConstraintLayout container and a label, and
 * rows two and four also carry an icon. The constructor assigns every field once from positional
 * arguments, and a subclass provides setViewModel to attach the view model.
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

import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.agent.prof.ChangeSettleInfoViewModel;
import com.dallanex.common.ui.view.CommonButton;
import com.dallanex.common.ui.view.InputItemLayout;

public abstract class ActivityChangeSettleInfoAgentBinding extends ViewDataBinding {

    /**
     * Rows are named by position; this row is filled from the arguments bankCardInputLy,
     * clInputContainer1 and clInputLabelTv1.
     */
    @NonNull
    public final InputItemLayout firstInputLayout;
    @NonNull
    public final ConstraintLayout firstContainer;
    @NonNull
    public final AppCompatTextView firstLabel;
    @NonNull
    public final InputItemLayout secondInputLayout;
    @NonNull
    public final ConstraintLayout secondContainer;
    @NonNull
    public final AppCompatTextView secondLabel;
    /**
     * Only rows two and four have an icon field, taken from clInputVerifyIv2 and clInputVerifyIv4.
     */
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final InputItemLayout thirdInputLayout;
    @NonNull
    public final ConstraintLayout thirdContainer;
    @NonNull
    public final AppCompatTextView thirdLabel;
    @NonNull
    public final InputItemLayout fourthInputLayout;
    @NonNull
    public final ConstraintLayout fourthContainer;
    @NonNull
    public final AppCompatImageView fourthIcon;
    @NonNull
    public final AppCompatTextView fourthLabel;
    /**
     * Filled from finalSubmitBtn, which sits in the argument list between the fourth row and the
     * fifth row.
     */
    @NonNull
    public final CommonButton submitButton;

    @NonNull
    public final InputItemLayout fifthInputLayout;
    @NonNull
    public final ConstraintLayout fifthContainer;
    @NonNull
    public final AppCompatTextView fifthLabel;

    /**
     * contentLayoutA comes from clContent1 and contentLayoutB from llContent2; both are
     * LinearLayouts despite the different argument prefixes.
     */
    @NonNull
    public final LinearLayout contentLayoutA;
    @NonNull
    public final LinearLayout contentLayoutB;
    @NonNull
    public final View statusBarView;
    @NonNull
    public final XToolBar toolBar;
    /**
     * Stays null until a subclass's setViewModel assigns it.
     */
    @Bindable
    public ChangeSettleInfoViewModel mViewModel;

    /**
     * Arguments are taken purely by position, so callers must keep this exact order. Row two
     * passes its label before its icon, but row four passes its icon before its label, and the
     * fifth row's arguments come only after finalSubmitBtn.
     */
    public ActivityChangeSettleInfoAgentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        InputItemLayout bankCardInputLy, ConstraintLayout clInputContainer1, AppCompatTextView clInputLabelTv1,
                                        InputItemLayout accountNameInputLy, ConstraintLayout clInputContainer2, AppCompatTextView clInputLabelTv2, AppCompatImageView clInputVerifyIv2,
                                        InputItemLayout bankNameInputLy, ConstraintLayout clInputContainer3, AppCompatTextView clInputLabelTv3,
                                        InputItemLayout balanceInputLy, ConstraintLayout clInputContainer4, AppCompatImageView clInputVerifyIv4, AppCompatTextView clInputLabelTv4, CommonButton finalSubmitBtn,
                                        InputItemLayout mobileInputLy, ConstraintLayout clInputContainer5, AppCompatTextView clInputLabelTv5, LinearLayout clContent1, LinearLayout llContent2, View statusBarTitleView, XToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstInputLayout = bankCardInputLy;
        this.firstContainer = clInputContainer1;
        this.firstLabel = clInputLabelTv1;
        this.secondInputLayout = accountNameInputLy;
        this.secondContainer = clInputContainer2;
        this.secondLabel = clInputLabelTv2;
        this.secondIcon = clInputVerifyIv2;
        this.thirdInputLayout = bankNameInputLy;
        this.thirdContainer = clInputContainer3;
        this.thirdLabel = clInputLabelTv3;
        this.fourthInputLayout = balanceInputLy;
        this.fourthContainer = clInputContainer4;
        this.fourthIcon = clInputVerifyIv4;
        this.fourthLabel = clInputLabelTv4;
        this.submitButton = finalSubmitBtn;
        this.fifthInputLayout = mobileInputLy;
        this.fifthContainer = clInputContainer5;
        this.fifthLabel = clInputLabelTv5;
        this.contentLayoutA = clContent1;
        this.contentLayoutB = llContent2;
        this.statusBarView = statusBarTitleView;
        this.toolBar = toolBar;
    }

    public abstract void setViewModel(@Nullable ChangeSettleInfoViewModel viewModel);

}
