/*
 * Binds a registration screen's views to a RegisterViewModel in both directions. executeBindings
 * reads eight observables from the view model and registers each under a local field id from 0 to
 * 7. It then writes their values to the views as text, enabled state, drawables and colors. Four
 * InverseBindingListeners copy view state back into the same observables. Every observable change
 * reaches onFieldChange, which sets one bit in mDirtyFlags and lets the framework schedule another
 * executeBindings. Bit 0x100 marks a new view model and 0x200 marks a full rebind, and both bits
 * are part of every per-value mask.
 */
package com.dallanex.linkageplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dallanex.linkageplus.R;
import com.dallanex.linkageplus.user.RegisterViewModel;

/**
 * All reads and writes of the dirty bits happen under the instance lock, in the mark methods,
 * setViewModel, invalidateAll and executeBindings.
 */
public class ActivityRegisterBindingImpl extends ActivityRegisterBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings creates no nested bindings.
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slot in the bindings
        // array, here slots 6 to 13; slots 0 to 5 hold the root and the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bg_iv, 6);
        sViewsWithIds.put(R.id.top_logo_iv, 7);
        sViewsWithIds.put(R.id.top_desc_tv, 8);
        sViewsWithIds.put(R.id.merchant_register_title, 9);
        sViewsWithIds.put(R.id.mer_top_frame_iv, 10);
        sViewsWithIds.put(R.id.login_protocol_ll, 11);
        sViewsWithIds.put(R.id.login_protocol_tv, 12);
        sViewsWithIds.put(R.id.go_login, 13);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    // writes the send code text back to viewModel.registerPhoneNumber
    public InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores sendCodeText's current text in the field returned by getSendCodeText(), which
            // executeBindings registers as local field 0, so the set comes back through
            // markAccountDirty and a rebind that writes the same text to sendCodeText.
            String text = TextViewBindingAdapter.getTextString(sendCodeText);
            // Reads the field once into a local, so the null check and the getter call use the
            // same view model even if setViewModel runs in between.
            RegisterViewModel viewModel = mViewModel;
            // With no view model, or with a null field, the typed value is dropped and nothing is
            // notified.
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getSendCodeText();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    // writes the check box state back to viewModel.agreed
    public InverseBindingListener mboundView4androidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the check box state in getAgreed(), local field 6; for example, ticking the
            // box sets true, markAgreementDirty adds 0x40, and the next executeBindings runs only
            // the blocks masked by 0x340, calling setChecked(true) on the same box.
            boolean checked = agreementCheckBox.isChecked();
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableBoolean agreed = viewModel.getAgreed();
                if (agreed != null) {
                    agreed.set(checked);
                }
            }
        }
    };
    // writes the phone input text back to viewModel.phoneNumber
    public InverseBindingListener mboundView5androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies phoneInput's text into getPhoneNumber(), which executeBindings registers as
            // local field 4 and writes back to phoneInput under mask 0x310.
            String text = TextViewBindingAdapter.getTextString(phoneInput);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getPhoneNumber();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };
    // writes the code input text back to viewModel.verifiableCode
    public InverseBindingListener titleTextandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Copies codeInput's text into getVerifyCode(), local field 2, which is written back
            // to codeInput under mask 0x304.
            String text = TextViewBindingAdapter.getTextString(codeInput);
            RegisterViewModel viewModel = mViewModel;
            if (viewModel != null) {
                ObservableField<String> field = viewModel.getVerifyCode();
                if (field != null) {
                    field.set(text);
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills a 14-slot array: slot 0 is the root, the
     * bound views take their tag numbers and sViewsWithIds supplies the rest.
     */
    public ActivityRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    public ActivityRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots and matches updateRegistration ids 0 to 7 below;
        // each cast must match the view type at that index, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 8
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.dallanex.common.ui.view.ControlCheckBox) bindings[4]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (com.dallanex.common.ui.view.CommonButton) bindings[5]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[1]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            );
        // These views carried tags so mapBindings could find them; the tags are cleared once the
        // views are captured.
        this.sendCodeText.setTag(null);
        this.agreementCheckBox.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.registerButton.setTag(null);
        this.phoneInput.setTag(null);
        this.codeInput.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Queues the first full bind; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x200 alone passes the outer 0x3ff test and
                // every per-value 0x3xx mask, so every read reruns; it is also the only bit that
                // installs the inverse listeners.
                mDirtyFlags = 0x200L;
        }
        // requestRebind leaves executeBindings to the framework instead of binding inside this
        // call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts as pending, including one set by an observable change that has not
            // been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the variable id this layout uses for viewModel; any other id returns false, and
        // the value is ignored.
        if (10 == variableId) {
            setViewModel((com.dallanex.linkageplus.user.RegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallanex.linkageplus.user.RegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is in all eight per-value masks, so the next pass rereads every getter and
            // moves every registration to the new view model's observables; the 0x200 listener
            // block does not rerun, because the listeners read mViewModel when they fire.
            mDirtyFlags |= 0x100L;
        }
        // Notifies callbacks registered on this binding that variable 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings, by getter: 0
        // getSendCodeText, 1 getSendCodeEnabled, 2 getVerifyCode, 3 getClearPhoneVisible, 4
        // getPhoneNumber, 5 getRegisterEnabled, 6 getAgreed, 7 getClearCodeVisible.
        switch (localFieldId) {
            case 0 :
                return markAccountDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return markPasswordDirty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return markBindDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return markPhoneToggleDirty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return markCaptchaDirty((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return markSecondToggleDirty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return markAgreementDirty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return markLoginToggleDirty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Unknown ids set no bit and return false, so no rebind follows.
        return false;
    }
    /**
     * Serves local field 0, which executeBindings registers as viewModel.getSendCodeText().
     * Only fieldId 0, the whole-object change that ObservableField and ObservableBoolean send,
     * marks the bit; other property ids return false.
     */
    private boolean markAccountDirty(androidx.databinding.ObservableField<java.lang.String> ViewModelRegisterPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local field 1, viewModel.getSendCodeEnabled(), and marks 0x2; returning true tells
     * the framework that a rebind is needed.
     */
    private boolean markPasswordDirty(androidx.databinding.ObservableBoolean ViewModelSendCodeEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local field 2, viewModel.getVerifyCode(), and marks 0x4.
     */
    private boolean markBindDirty(androidx.databinding.ObservableField<java.lang.String> ViewModelVerifiableCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local field 3, viewModel.getClearPhoneVisible(), and marks 0x8.
     */
    public final boolean markPhoneToggleDirty(androidx.databinding.ObservableBoolean ViewModelClearPhoneVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local field 4, viewModel.getPhoneNumber(), and marks 0x10.
     */
    private boolean markCaptchaDirty(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumber, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local field 5, viewModel.getRegisterEnabled(), and marks 0x20.
     */
    public final boolean markSecondToggleDirty(androidx.databinding.ObservableBoolean ViewModelRegisterEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local field 6, viewModel.getAgreed(), and marks 0x40.
     */
    public final boolean markAgreementDirty(androidx.databinding.ObservableBoolean ViewModelAgreed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Serves local field 7, viewModel.getClearCodeVisible(), and marks 0x80.
     */
    public final boolean markLoginToggleDirty(androidx.databinding.ObservableBoolean ViewModelClearSmsCodeVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a change that arrives while the views
            // are being written sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false, which is what the views receive when the view model
        // or an observable is null.
        androidx.databinding.ObservableField<java.lang.String> viewModelRegisterPhoneNumber = null;
        java.lang.String viewModelRegisterPhoneNumberGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSendCodeText = null;
        android.graphics.drawable.Drawable mboundView4AppCompatResourcesGetDrawableMboundView4ContextAppLoginPhoneType = null;
        androidx.databinding.ObservableBoolean viewModelSendCodeEnabled = null;
        int registerButtonJavaLangObjectNullableViewModelSendCodeEnabledRegisterButtonAndroidColorColor9b = 0;
        java.lang.String viewModelSendCodeTextGet = null;
        androidx.databinding.ObservableBoolean viewModelRegisterEnabled = null;
        android.graphics.drawable.Drawable mboundView5AppCompatResourcesGetDrawableMboundView5ContextAppLoginPwdType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerifiableCode = null;
        java.lang.String viewModelVerifiableCodeGet = null;
        boolean viewModelSendCodeEnabledJavaLangObjectNullableViewModelSendCodeEnabledBoolean = false;
        com.dallanex.linkageplus.user.RegisterViewModel viewModel = mViewModel;
        boolean viewModelRegisterEnabledGet = false;
        android.graphics.drawable.Drawable registerButtonViewModelSendCodeEnabledAppCompatResourcesGetDrawableRegisterButtonContextComDallanexCommonRDrawableCoreSelRbBgComDallanexCommonRDrawableCoreDefaultRbBg = null;
        androidx.databinding.ObservableBoolean viewModelClearPhoneVisible = null;
        boolean viewModelClearPhoneVisibleGet = false;
        androidx.databinding.ObservableBoolean viewModelAgreed = null;
        boolean viewModelAgreedGet = false;
        androidx.databinding.ObservableBoolean viewModelClearSmsCodeVisible = null;
        boolean viewModelClearSmsCodeVisibleGet = false;

        // 0x3ff covers bits 0 to 9: the eight observables, the view model and the full-rebind bit.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Mask 0x301 means local field 0 changed, the view model was replaced (0x100) or a
            // full rebind is due (0x200); the same mask guards the write to sendCodeText further
            // down.
            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.registerPhoneNumber
                        viewModelRegisterPhoneNumber = viewModel.getSendCodeText();
                    }
                    // Runs even with null: updateRegistration stops listening to the observable
                    // held in slot 0 before and listens to the new one, so a replaced view model
                    // no longer notifies this binding.
                    updateRegistration(0, viewModelRegisterPhoneNumber);


                    if (viewModelRegisterPhoneNumber != null) {
                        // read viewModel.registerPhoneNumber.get()
                        viewModelRegisterPhoneNumberGet = viewModelRegisterPhoneNumber.get();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.sendCodeEnabled
                        viewModelSendCodeEnabled = viewModel.getSendCodeEnabled();
                    }
                    // Slot 1 now tracks getSendCodeEnabled(), whose single value drives
                    // sendCodeText's enabled state, background and text color together.
                    updateRegistration(1, viewModelSendCodeEnabled);


                    if (viewModelSendCodeEnabled != null) {
                        // read viewModel.sendCodeEnabled.get()
                        viewModelSendCodeEnabledJavaLangObjectNullableViewModelSendCodeEnabledBoolean = viewModelSendCodeEnabled.get();
                    }
                // A true value picks the selected background drawable and the first color
                // resource; false, which includes the null case, picks the default drawable and
                // the second color; both are resolved from sendCodeText's context.
                if((dirtyFlags & 0x302L) != 0) {
                    if(viewModelSendCodeEnabledJavaLangObjectNullableViewModelSendCodeEnabledBoolean) {
                            dirtyFlags |= 0x22000L;
                    }
                    else {
                            dirtyFlags |= 0x11000L;
                    }
                }
                    // read viewModel.sendCodeEnabled ? @drawable/core_sel_rb_bg : @drawable/core_default_rb_bg
                    registerButtonViewModelSendCodeEnabledAppCompatResourcesGetDrawableRegisterButtonContextComDallanexCommonRDrawableCoreSelRbBgComDallanexCommonRDrawableCoreDefaultRbBg = AppCompatResources.getDrawable(sendCodeText.getContext(), viewModelSendCodeEnabledJavaLangObjectNullableViewModelSendCodeEnabledBoolean ? com.dallanex.common.R.drawable.core_sel_rb_bg : com.dallanex.common.R.drawable.core_default_rb_bg);
                    // read viewModel.sendCodeEnabled ? @color/color_ec1740 : @color/color_9b
                    registerButtonJavaLangObjectNullableViewModelSendCodeEnabledRegisterButtonAndroidColorColor9b = getColorFromResource(sendCodeText, viewModelSendCodeEnabledJavaLangObjectNullableViewModelSendCodeEnabledBoolean ? com.dallanex.common.R.color.color_ec1740 : com.dallanex.common.R.color.color_9b);
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.verifiableCode
                        viewModelVerifiableCode = viewModel.getVerifyCode();
                    }
                    // Slot 2 tracks getVerifyCode(), whose text goes to codeInput.
                    updateRegistration(2, viewModelVerifiableCode);


                    if (viewModelVerifiableCode != null) {
                        // read viewModel.verifiableCode.get()
                        viewModelVerifiableCodeGet = viewModelVerifiableCode.get();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clearPhoneVisible
                        viewModelClearPhoneVisible = viewModel.getClearPhoneVisible();
                    }
                    // Slot 3 tracks getClearPhoneVisible(); its value selects codeInput's type
                    // drawable below.
                    updateRegistration(3, viewModelClearPhoneVisible);


                    if (viewModelClearPhoneVisible != null) {
                        // read viewModel.clearPhoneVisible.get()
                        viewModelClearPhoneVisibleGet = viewModelClearPhoneVisible.get();
                    }
                if((dirtyFlags & 0x308L) != 0) {
                    if(viewModelClearPhoneVisibleGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.clearPhoneVisible ? @drawable/app_login_pwd_focus_type : @drawable/app_login_pwd_type
                    if (viewModelClearPhoneVisibleGet) {
                        mboundView5AppCompatResourcesGetDrawableMboundView5ContextAppLoginPwdType = AppCompatResources.getDrawable(codeInput.getContext(), R.drawable.app_login_pwd_focus_type);
                    } else {
                        mboundView5AppCompatResourcesGetDrawableMboundView5ContextAppLoginPwdType = AppCompatResources.getDrawable(codeInput.getContext(), R.drawable.app_login_pwd_type);
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneNumber
                        viewModelSendCodeText = viewModel.getPhoneNumber();
                    }
                    // Slot 4 tracks getPhoneNumber(), held in a local whose name refers to
                    // sendCodeText; its value is written to phoneInput.
                    updateRegistration(4, viewModelSendCodeText);


                    if (viewModelSendCodeText != null) {
                        // read viewModel.phoneNumber.get()
                        viewModelSendCodeTextGet = viewModelSendCodeText.get();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.registerEnabled
                        viewModelRegisterEnabled = viewModel.getRegisterEnabled();
                    }
                    // Slot 5 tracks getRegisterEnabled(), which sets only registerButton's enabled
                    // state.
                    updateRegistration(5, viewModelRegisterEnabled);


                    if (viewModelRegisterEnabled != null) {
                        // read viewModel.registerEnabled.get()
                        viewModelRegisterEnabledGet = viewModelRegisterEnabled.get();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.agreed
                        viewModelAgreed = viewModel.getAgreed();
                    }
                    // Slot 6 tracks getAgreed(), the same observable that the check box listener
                    // writes.
                    updateRegistration(6, viewModelAgreed);


                    if (viewModelAgreed != null) {
                        // read viewModel.agreed.get()
                        viewModelAgreedGet = viewModelAgreed.get();
                    }
            }
            if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.clearSmsCodeVisible
                        viewModelClearSmsCodeVisible = viewModel.getClearCodeVisible();
                    }
                    // Slot 7 tracks getClearCodeVisible(); its value selects phoneInput's type
                    // drawable below.
                    updateRegistration(7, viewModelClearSmsCodeVisible);


                    if (viewModelClearSmsCodeVisible != null) {
                        // read viewModel.clearSmsCodeVisible.get()
                        viewModelClearSmsCodeVisibleGet = viewModelClearSmsCodeVisible.get();
                    }
                // True loads the focused phone drawable for phoneInput, and false or null loads
                // the plain one.
                if((dirtyFlags & 0x380L) != 0) {
                    if(viewModelClearSmsCodeVisibleGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.clearSmsCodeVisible ? @drawable/app_login_phone_focus_type : @drawable/app_login_phone_type
                    if (viewModelClearSmsCodeVisibleGet) {
                        mboundView4AppCompatResourcesGetDrawableMboundView4ContextAppLoginPhoneType = AppCompatResources.getDrawable(phoneInput.getContext(), R.drawable.app_login_phone_focus_type);
                    } else {
                        mboundView4AppCompatResourcesGetDrawableMboundView4ContextAppLoginPhoneType = AppCompatResources.getDrawable(phoneInput.getContext(), R.drawable.app_login_phone_type);
                    }
            }
        }
        // Each view write is guarded by the same mask as the read that produced its value, so a
        // change to one observable touches only that observable's views.
        if ((dirtyFlags & 0x302L) != 0) {
            ViewBindingAdapter.setBackground(this.sendCodeText, registerButtonViewModelSendCodeEnabledAppCompatResourcesGetDrawableRegisterButtonContextComDallanexCommonRDrawableCoreSelRbBgComDallanexCommonRDrawableCoreDefaultRbBg);
            this.sendCodeText.setEnabled(viewModelSendCodeEnabledJavaLangObjectNullableViewModelSendCodeEnabledBoolean);
            this.sendCodeText.setTextColor(registerButtonJavaLangObjectNullableViewModelSendCodeEnabledRegisterButtonAndroidColorColor9b);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            // TextViewBindingAdapter.setText leaves the view unchanged when the text is equal,
            // which stops the text watcher's write-back from looping.
            TextViewBindingAdapter.setText(this.sendCodeText, viewModelRegisterPhoneNumberGet);
        }
        // Only a full rebind installs the three text watchers and the check box listener;
        // setViewModel leaves them in place.
        if ((dirtyFlags & 0x200L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.sendCodeText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
            CompoundButtonBindingAdapter.setListeners(this.agreementCheckBox, null, mboundView4androidCheckedAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.phoneInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView5androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.codeInput, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, titleTextandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            // With no view model the box is set unchecked.
            CompoundButtonBindingAdapter.setChecked(this.agreementCheckBox, viewModelAgreedGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            // The button is enabled only when getRegisterEnabled() holds true; a null view model
            // or field disables it.
            this.registerButton.setEnabled(viewModelRegisterEnabledGet);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            TextViewBindingAdapter.setText(this.phoneInput, viewModelSendCodeTextGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The drawable comes from the getClearCodeVisible() branch, not from phoneInput's own
            // value.
            this.phoneInput.setTypeDrawable(mboundView4AppCompatResourcesGetDrawableMboundView4ContextAppLoginPhoneType);
        }
        if ((dirtyFlags & 0x304L) != 0) {
            TextViewBindingAdapter.setText(this.codeInput, viewModelVerifiableCodeGet);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            // The drawable comes from the getClearPhoneVisible() branch.
            this.codeInput.setTypeDrawable(mboundView5AppCompatResourcesGetDrawableMboundView5ContextAppLoginPwdType);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.registerPhoneNumber
        flag 1 (0x2L): viewModel.sendCodeEnabled
        flag 2 (0x4L): viewModel.verifiableCode
        flag 3 (0x8L): viewModel.clearPhoneVisible
        flag 4 (0x10L): viewModel.phoneNumber
        flag 5 (0x20L): viewModel.registerEnabled
        flag 6 (0x40L): viewModel.agreed
        flag 7 (0x80L): viewModel.clearSmsCodeVisible
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.clearPhoneVisible ? @drawable/app_login_pwd_focus_type : @drawable/app_login_pwd_type
        flag 11 (0x800L): viewModel.clearPhoneVisible ? @drawable/app_login_pwd_focus_type : @drawable/app_login_pwd_type
        flags 12, 13, 16, 17 (0x1000L, 0x2000L, 0x10000L, 0x20000L): viewModel.sendCodeEnabled background and text color
        flag 14 (0x4000L): viewModel.clearSmsCodeVisible ? @drawable/app_login_phone_focus_type : @drawable/app_login_phone_type
        flag 15 (0x8000L): viewModel.clearSmsCodeVisible ? @drawable/app_login_phone_focus_type : @drawable/app_login_phone_type
    flag mapping end*/
}
