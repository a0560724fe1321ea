/*
 * Keeps the shared login form in step with a LoginViewModel and an agent flag, in both directions.
 * Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object's lock, re-reads only the
 * observables whose bits are set, re-registers them in local slots 0-6 and pushes their values
 * into the views. The reverse path runs through four InverseBindingListener fields that copy
 * checkbox and text state back into the same observables. The 0x200 bit set by invalidateAll
 * forces a full pass, and only that pass attaches the listeners.
 */
package com.dallanex.linkageplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.linkageplus.R;

public class AppLayoutLoginContentBindingImpl extends AppLayoutLoginContentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views found by resource id go to array slots 8-14. mapBindings fills slot 0 (the root)
        // and slots 1-7 from the layout's other bound views, giving 15 slots in all.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.forgot_pwd_tv, 8);
        sViewsWithIds.put(R.id.login_save_info_ll, 9);
        sViewsWithIds.put(R.id.login_save_info_tv, 10);
        sViewsWithIds.put(R.id.login_protocol_ll, 11);
        sViewsWithIds.put(R.id.login_protocol_tv, 12);
        sViewsWithIds.put(R.id.wx_login_action, 13);
        sViewsWithIds.put(R.id.qq_login_action, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;


    /**
     * Collects the views into a 15-element array, slots 0-14, so the highest id mapping (14) fits,
     * then delegates to the array constructor.
     */
    public AppLayoutLoginContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent data, @NonNull View root) {
        this(data, root, mapBindings(data, root, 15, sIncludes, sViewsWithIds));
    }

    public AppLayoutLoginContentBindingImpl(androidx.databinding.DataBindingComponent data, View root, Object[] bindings) {
        // The 7 is the number of observable slots, matching the updateRegistration ids 0-6 used in
        // executeBindings. Each argument is cast from its slot, e.g. slot 8 (forgot_pwd_tv)
        // becomes forgotPwdText, and the order must follow the base constructor's parameter list
        // exactly.
        super(data, root, 7
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (com.dallanex.common.ui.view.CommonButton) bindings[5]
                , (com.dallanex.common.ui.view.ControlCheckBox) bindings[4]
                , (com.dallanex.common.ui.view.InputItemLayout) bindings[1]
                , (android.widget.LinearLayout) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
                , (com.dallanex.common.ui.view.InputItemLayout) bindings[2]
                , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
                , (android.widget.LinearLayout) bindings[9]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                );
        // Clears the tags of the views held in slots 0-7, the ones not mapped through
        // sViewsWithIds.
        this.loginButton.setTag(null);
        this.saveInfoCheck.setTag(null);
        this.accountInput.setTag(null);
        this.passwordInput.setTag(null);
        this.protocolCheck.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.agentTip.setTag(null);
        this.merchantTip.setTag(null);
        // Tags the root view with this binding.
        setRootTag(root);
        // Java has already run the field initializers right after the super call, so the four
        // listener fields exist and mDirtyFlags holds all ones. invalidateAll now narrows the
        // flags to the single 0x200 bit for the first pass.
        invalidateAll();
    }

    /**
     * Replaces the flags rather than ORing into them. 0x200 is part of every mask executeBindings
     * tests (0x2ff, 0x281, 0x282, 0x284, 0x288, 0x290, 0x2a0, 0x2c0, 0x300 and 0x200), so this one
     * bit makes every block run, including the one that attaches the listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    /**
     * Any set bit means a pass is still owed. The lock keeps this read consistent with the writers
     * that OR bits in.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes generic variable ids to the typed setters: 10 goes to setViewModel and 5 to
     * setAgentLogin. Any other id is ignored and reported as false. A value of the wrong type
     * fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((com.dallanex.linkageplus.user.LoginViewModel) variable);
        }
        else if (5 == variableId) {
            setAgentLogin((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x80 lies in the 0x2ff group and in each of its sub-masks (0x281, 0x282, 0x284, 0x288,
     * 0x290, 0x2a0, 0x2c0), so a new model, or null, makes every model-derived view re-read. It is
     * not in 0x300, so the agent-dependent views keep their state.
     */
    @Override
    public void setViewModel(@Nullable com.dallanex.linkageplus.user.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Uses the same id, 10, that setVariable maps to this property.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x100 appears only in the 0x300 mask, so a pass recomputes just the login button text
     * and the two tip visibilities.
     */
    @Override
    public void setAgentLogin(@Nullable java.lang.Boolean AgentLogin) {
        this.mAgentLogin = AgentLogin;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    /**
     * Called when the observable registered in slot localFieldId changes, and each slot sets its
     * own bit. For example, slot 0 holds the observable returned by getPasswordNotEmpty, and its
     * change sets 0x1, which feeds the 0x281 block. An unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onProtocolChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onAccountChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onButtonEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onSaveInfoChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onPasswordFocusChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onPhoneFocusChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Handles slot 0, the getPasswordNotEmpty observable. Only fieldId 0, which an observable
     * field reports when its whole value changes, marks bit 0x1 and returns true. Any other id
     * leaves the flags alone.
     */
    public final boolean onProtocolChanged(androidx.databinding.ObservableBoolean ViewModelProtocol, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, the getPassword observable. Marks 0x2 so the next pass re-reads the password text.
     */
    public final boolean onPasswordChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, the getUsername observable. Marks 0x4 so the next pass re-reads the account text.
     */
    private boolean onAccountChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAccount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, the getLoginEnabled observable. Marks 0x8, which drives loginButton's enabled state.
     */
    private boolean onButtonEnabledChanged(androidx.databinding.ObservableBoolean ViewModelButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, the getAgreementChecked observable. Marks 0x10, which drives saveInfoCheck's checked
     * state.
     */
    private boolean onSaveInfoChanged(androidx.databinding.ObservableBoolean ViewModelSaveInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the getRememberPassword observable. Marks 0x20, which drives protocolCheck's checked
     * state.
     */
    public final boolean onPasswordFocusChanged(androidx.databinding.ObservableBoolean ViewModelPasswordFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, the getUsernameNotEmpty observable. Marks 0x40, which picks accountInput's icon.
     */
    private boolean onPhoneFocusChanged(androidx.databinding.ObservableBoolean ViewModelPhoneFocus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock. A change that arrives during this pass then sets
     * fresh bits and triggers another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads both bindable fields once into locals, so the whole pass works from one model and
        // one agent value.
        com.dallanex.linkageplus.user.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;
        java.lang.String viewModelAccountGet = null;
        androidx.databinding.ObservableBoolean viewModelPasswordFocus = null;
        boolean passwordFocusGet = false;
        android.graphics.drawable.Drawable passwordFocusViewPasswordInputAndroidDrawableAppLoginPwdFocusTypePasswordFocusViewPasswordInputAndroidDrawableAppLoginPwdType = null;
        androidx.databinding.ObservableBoolean viewModelSaveInfo = null;
        boolean viewModelSaveInfoGet = false;
        androidx.databinding.ObservableBoolean viewModelPhoneFocus = null;
        boolean viewModelPhoneFocusGet = false;
        android.graphics.drawable.Drawable viewModelPhoneFocusGetViewAccountInputAndroidDrawableAppLoginPhoneFocusTypeViewAccountInputAndroidDrawableAppLoginPhoneType = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelPasswordGet = null;
        androidx.databinding.ObservableBoolean viewModelProtocol = null;
        boolean viewModelProtocolGet = false;
        androidx.databinding.ObservableBoolean viewModelButtonEnabled = null;
        boolean viewModelButtonEnabledGet = false;
        boolean agentLogin = false;
        int agentLoginViewINVISIBLEViewVISIBLE = 0;
        int agentLoginViewGONEViewVISIBLE = 0;
        java.lang.String agentLoginAgentLoginMerchantLogin = null;
        java.lang.Boolean agentLogin1 = mAgentLogin;

        // 0x2ff is bits 0-7 plus 0x200: any of the seven observables, a new model, or a full
        // invalidate.
        if ((dirtyFlags & 0x2ffL) != 0) {


            // Mask 0x281 is 0x200, 0x80 and 0x1 together. With a null model or observable,
            // passwordFocusGet stays false and the plain app_login_pwd_type drawable is chosen.
            if ((dirtyFlags & 0x281L) != 0) {
                        // read viewModel.passwordFocus
                        if (viewModel != null) {
                            // read viewModel.passwordFocus
                            viewModelPasswordFocus = viewModel.getPasswordNotEmpty();
                        }
                        // Must run even with null. It moves slot 0 to the current observable or
                        // clears it, so an observable from a replaced model stops calling
                        // onFieldChange.
                        updateRegistration(0, viewModelPasswordFocus);


                        if (viewModelPasswordFocus != null) {
                            // read viewModel.passwordFocus.get()
                            passwordFocusGet = viewModelPasswordFocus.get();
                        }
                    if((dirtyFlags & 0x281L) != 0) {
                        if(passwordFocusGet) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }


                        // read viewModel.passwordFocus.get() ? @drawable/app_login_pwd_focus_type : @drawable/app_login_pwd_type
                        passwordFocusViewPasswordInputAndroidDrawableAppLoginPwdFocusTypePasswordFocusViewPasswordInputAndroidDrawableAppLoginPwdType = ((passwordFocusGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(passwordInput.getContext(), R.drawable.app_login_pwd_focus_type)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(passwordInput.getContext(), R.drawable.app_login_pwd_type)));
            }
            // Reads the password text. A missing model or observable leaves viewModelPasswordGet
            // null, and that null is what setText receives below.
            if ((dirtyFlags & 0x282L) != 0) {


                        // read viewModel.password
                        if (viewModel != null) {
                            // read viewModel.password
                            viewModelPassword = viewModel.getPassword();
                        }
                        // Rebinds slot 1 to the current model's password observable, or clears the
                        // slot when there is none.
                        updateRegistration(1, viewModelPassword);


                        // read viewModel.password.get()
                        if (viewModelPassword != null) {
                            // read viewModel.password.get()
                            viewModelPasswordGet = viewModelPassword.get();
                        }
            }
            // Reads the account text from getUsername; a missing model or observable leaves it
            // null.
            if ((dirtyFlags & 0x284L) != 0) {


                        // read viewModel.account
                        if (viewModel != null) {
                            // read viewModel.account
                            viewModelAccount = viewModel.getUsername();
                        }
                        // Rebinds slot 2, so edits pushed in by accountListener come back through
                        // onAccountChanged.
                        updateRegistration(2, viewModelAccount);


                        // read viewModel.account.get()
                        if (viewModelAccount != null) {
                            // read viewModel.account.get()
                            viewModelAccountGet = viewModelAccount.get();
                        }
            }
            // Reads getLoginEnabled. A missing observable leaves false, so loginButton is
            // disabled.
            if ((dirtyFlags & 0x288L) != 0) {


                        // read viewModel.buttonEnabled
                        if (viewModel != null) {
                            // read viewModel.buttonEnabled
                            viewModelButtonEnabled = viewModel.getLoginEnabled();
                        }
                        updateRegistration(3, viewModelButtonEnabled);


                        // read viewModel.buttonEnabled.get()
                        if (viewModelButtonEnabled != null) {
                            // read viewModel.buttonEnabled.get()
                            viewModelButtonEnabledGet = viewModelButtonEnabled.get();
                        }
            }
            // getAgreementChecked feeds saveInfoCheck's checked state, and saveInfoListener writes
            // to this same observable.
            if ((dirtyFlags & 0x290L) != 0) {


                        // read viewModel.saveInfo
                        if (viewModel != null) {
                            // read viewModel.saveInfo
                            viewModelSaveInfo = viewModel.getAgreementChecked();
                        }
                        updateRegistration(4, viewModelSaveInfo);


                        // read viewModel.saveInfo.get()
                        if (viewModelSaveInfo != null) {
                            // read viewModel.saveInfo.get()
                            viewModelSaveInfoGet = viewModelSaveInfo.get();
                        }
            }
            // getRememberPassword feeds protocolCheck's checked state, and protocolListener writes
            // to this same observable.
            if ((dirtyFlags & 0x2a0L) != 0) {


                        // read viewModel.protocol
                        if (viewModel != null) {
                            // read viewModel.protocol
                            viewModelProtocol = viewModel.getRememberPassword();
                        }
                        updateRegistration(5, viewModelProtocol);


                        // read viewModel.protocol.get()
                        if (viewModelProtocol != null) {
                            // read viewModel.protocol.get()
                            viewModelProtocolGet = viewModelProtocol.get();
                        }
            }
            // getUsernameNotEmpty picks accountInput's icon. True gives
            // app_login_phone_focus_type; false, or no observable, gives app_login_phone_type.
            if ((dirtyFlags & 0x2c0L) != 0) {


                        // read viewModel.phoneFocus
                        if (viewModel != null) {
                            // read viewModel.phoneFocus
                            viewModelPhoneFocus = viewModel.getUsernameNotEmpty();
                        }
                        // Rebinds slot 6 so a change to this flag marks 0x40 and swaps the icon.
                        updateRegistration(6, viewModelPhoneFocus);


                        // read viewModel.phoneFocus.get()
                        if (viewModelPhoneFocus != null) {
                            // read viewModel.phoneFocus.get()
                            viewModelPhoneFocusGet = viewModelPhoneFocus.get();
                        }
                    if((dirtyFlags & 0x2c0L) != 0) {
                        if(viewModelPhoneFocusGet) {
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x400L;
                        }
                    }


                        // read viewModel.phoneFocus.get() ? @drawable/app_login_phone_focus_type : @drawable/app_login_phone_type
                        viewModelPhoneFocusGetViewAccountInputAndroidDrawableAppLoginPhoneFocusTypeViewAccountInputAndroidDrawableAppLoginPhoneType = ((viewModelPhoneFocusGet) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(accountInput.getContext(), R.drawable.app_login_phone_focus_type)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(accountInput.getContext(), R.drawable.app_login_phone_type)));
            }
        }
        // batch finished

        if ((dirtyFlags & 0x300L) != 0) {

                    // read agentLogin
                    agentLogin = safeUnbox(agentLogin1);
                // safeUnbox has just turned a null mAgentLogin into false, so the merchant
                // variants below are the default.
                if((dirtyFlags & 0x300L) != 0) {
                    if(agentLogin) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read agentLogin ? View.GONE : View.VISIBLE
                    agentLoginViewGONEViewVISIBLE = ((agentLogin) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                    // read agentLogin ? View.INVISIBLE : View.VISIBLE
                    agentLoginViewINVISIBLEViewVISIBLE = ((agentLogin) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));


                    // read agentLogin ? @string/agent_login : @string/merchant_login
                    agentLoginAgentLoginMerchantLogin = ((agentLogin) ? (loginButton.getResources().getString(R.string.agent_login)) : (loginButton.getResources().getString(R.string.merchant_login)));
        }
        // batch finished
        if ((dirtyFlags & 0x288L) != 0) {

            // Enabled state changes only under 0x288: the getLoginEnabled observable, a new model
            // or a full pass.
            this.loginButton.setEnabled(viewModelButtonEnabledGet);
        }
        // Button text and tip visibility depend only on agentLogin. For example, true gives
        // agentTip INVISIBLE, merchantTip GONE and the agent_login text; false shows both tips and
        // uses merchant_login.
        if ((dirtyFlags & 0x300L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginButton, agentLoginAgentLoginMerchantLogin);
            // INVISIBLE keeps agentTip's space in the layout, while GONE removes merchantTip's.
            this.agentTip.setVisibility(agentLoginViewINVISIBLEViewVISIBLE);
            this.merchantTip.setVisibility(agentLoginViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x290L) != 0) {

            // The adapter calls setChecked only when the box's state differs, so a value written
            // back by saveInfoListener does not loop.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.saveInfoCheck, viewModelSaveInfoGet);
        }
        // Listeners are attached only on a pass that carries 0x200, that is, after invalidateAll.
        // They need no re-attaching when the model changes, because each one reads mViewModel at
        // the moment it fires.
        if ((dirtyFlags & 0x200L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.saveInfoCheck, null, saveInfoListener);
            // Installs a watcher whose text-change callback invokes accountListener, so each edit
            // in accountInput is copied to the getUsername observable.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.accountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, accountListener);
            // Same wiring for passwordInput, feeding passwordListener and the getPassword
            // observable.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordListener);
            // Checked-state changes on protocolCheck go to protocolListener and into
            // getRememberPassword.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.protocolCheck, null, protocolListener);
        }
        if ((dirtyFlags & 0x284L) != 0) {

            // TextViewBindingAdapter.setText leaves the view untouched when the text is unchanged.
            // This stops the cycle of edit, write-back and rebind from rewriting the same text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.accountInput, viewModelAccountGet);
        }
        if ((dirtyFlags & 0x2c0L) != 0) {

            this.accountInput.setTypeDrawable(viewModelPhoneFocusGetViewAccountInputAndroidDrawableAppLoginPhoneFocusTypeViewAccountInputAndroidDrawableAppLoginPhoneType);
        }
        // Writes the password only when slot 1, the model or a full pass is dirty, so editing the
        // account does not touch this field.
        if ((dirtyFlags & 0x282L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }
        // Applies the drawable chosen in the 0x281 block. It is only computed under that same
        // mask, so it is never applied as a stale null.
        if ((dirtyFlags & 0x281L) != 0) {

            this.passwordInput.setTypeDrawable(passwordFocusViewPasswordInputAndroidDrawableAppLoginPwdFocusTypePasswordFocusViewPasswordInputAndroidDrawableAppLoginPwdType);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            // As with saveInfoCheck, no call is made when the state already matches, which keeps
            // protocolListener's write-back from looping.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.protocolCheck, viewModelProtocolGet);
        }
    }
    // callback impls
    public androidx.databinding.InverseBindingListener saveInfoListener = new androidx.databinding.InverseBindingListener() {
        // Runs when saveInfoCheck's checked state changes. It reads isChecked and stores the value
        // only when both the model and its getAgreementChecked observable are non-null; otherwise
        // the change is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.saveInfo.get()
            //         is viewModel.saveInfo.set((boolean) callbackArg_0)
            
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.saveInfo != null
            boolean viewModelSaveInfoJavaLangObjectNull = false;
            // viewModel.saveInfo.set(callbackArg_0)
            boolean viewModelSaveInfoSetCallbackArg0 = false;
            // viewModel
            com.dallanex.linkageplus.user.LoginViewModel viewModel = mViewModel;
            // viewModel.saveInfo
            androidx.databinding.ObservableBoolean viewModelSaveInfo = null;
            // saveInfoCheck.isChecked()
            boolean saveInfoCheckIsChecked = false;



            // saveInfoCheck.isChecked()
            saveInfoCheckIsChecked = saveInfoCheck.isChecked();
            // viewModel.saveInfo.set(callbackArg_0)
            viewModelSaveInfoSetCallbackArg0 = saveInfoCheckIsChecked;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.saveInfo
                viewModelSaveInfo = viewModel.getAgreementChecked();

                // viewModel.saveInfo != null
                viewModelSaveInfoJavaLangObjectNull = (viewModelSaveInfo) != (null);
                // Setting the observable notifies slot 4, which marks 0x10 and schedules a pass
                // that writes the same state back, where setChecked finds no difference.
                if (viewModelSaveInfoJavaLangObjectNull) {
                    // viewModel != null
                    // viewModel.saveInfo != null
                    // viewModel.saveInfo.set(callbackArg_0)
                    viewModelSaveInfo.set(viewModelSaveInfoSetCallbackArg0);
                }
            }
        }
    };
    /**
     * Two-way path for accountInput. getTextString reads the current text, and the value reaches
     * getUsername only when the model and that observable both exist.
     */
    public androidx.databinding.InverseBindingListener accountListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.account.get()
            //         is viewModel.account.set((java.lang.String) callbackArg_0)
            
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.account != null
            boolean viewModelAccountJavaLangObjectNull = false;
            // viewModel.account.set(callbackArg_0)
            java.lang.String viewModelAccountSetCallbackArg0 = null;
            // viewModel
            com.dallanex.linkageplus.user.LoginViewModel viewModel = mViewModel;
            // accountInput.getText()
            java.lang.CharSequence accountInputGetText = null;
            // viewModel.account
            androidx.databinding.ObservableField<java.lang.String> viewModelAccount = null;



            // accountInput.getText()
            accountInputGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(accountInput);
            // viewModel.account.set(callbackArg_0)
            viewModelAccountSetCallbackArg0 = ((java.lang.String)accountInputGetText);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.account
                viewModelAccount = viewModel.getUsername();

                // viewModel.account != null
                viewModelAccountJavaLangObjectNull = (viewModelAccount) != (null);
                // set() on the observable fires slot 2's callback, which marks 0x4 for the next
                // pass.
                if (viewModelAccountJavaLangObjectNull) {
                    // viewModel != null
                    // viewModel.account != null
                    // viewModel.account.set(callbackArg_0)
                    viewModelAccount.set(viewModelAccountSetCallbackArg0);
                }
            }
        }
    };
    /**
     * Two-way path for passwordInput into getPassword. It has the same null checks, so with no
     * model the typed text stays only in the view.
     */
    public androidx.databinding.InverseBindingListener passwordListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.dallanex.linkageplus.user.LoginViewModel viewModel = mViewModel;
            // viewModel.password.set(callbackArg_0)
            java.lang.String viewModelPasswordSetCallbackArg0 = null;
            // passwordInput.getText()
            java.lang.CharSequence passwordInputGetText = null;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;



            // passwordInput.getText()
            passwordInputGetText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel.password.set(callbackArg_0)
            viewModelPasswordSetCallbackArg0 = ((java.lang.String)passwordInputGetText);
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.password
                viewModelPassword = viewModel.getPassword();

                // viewModel.password != null
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                // set() fires slot 1's callback, which marks 0x2 for the next pass.
                if (viewModelPasswordJavaLangObjectNull) {
                    // viewModel != null
                    // viewModel.password != null
                    // viewModel.password.set(callbackArg_0)
                    viewModelPassword.set(viewModelPasswordSetCallbackArg0);
                }
            }
        }
    };
    /**
     * Two-way path for protocolCheck into getRememberPassword. It is dropped when the model or
     * that observable is null.
     */
    public androidx.databinding.InverseBindingListener protocolListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.protocol.get()
            //         is viewModel.protocol.set((boolean) callbackArg_0)
            
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.protocol.set(callbackArg_0)
            boolean viewModelProtocolSetCallbackArg0 = false;
            // viewModel
            com.dallanex.linkageplus.user.LoginViewModel viewModel = mViewModel;
            // protocolCheck.isChecked()
            boolean protocolCheckIsChecked = false;
            // viewModel.protocol != null
            boolean viewModelProtocolJavaLangObjectNull = false;
            // viewModel.protocol
            androidx.databinding.ObservableBoolean viewModelProtocol = null;



            // protocolCheck.isChecked()
            protocolCheckIsChecked = protocolCheck.isChecked();
            // viewModel.protocol.set(callbackArg_0)
            viewModelProtocolSetCallbackArg0 = protocolCheckIsChecked;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // viewModel.protocol
                viewModelProtocol = viewModel.getRememberPassword();

                // viewModel.protocol != null
                viewModelProtocolJavaLangObjectNull = (viewModelProtocol) != (null);
                // set() fires slot 5's callback, which marks 0x20 and re-applies the checked
                // state.
                if (viewModelProtocolJavaLangObjectNull) {
                    // viewModel != null
                    // viewModel.protocol != null
                    // viewModel.protocol.set(callbackArg_0)
                    viewModelProtocol.set(viewModelProtocolSetCallbackArg0);
                }
            }
        }
    };
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.passwordFocus
        flag 1 (0x2L): viewModel.password
        flag 2 (0x4L): viewModel.account
        flag 3 (0x8L): viewModel.buttonEnabled
        flag 4 (0x10L): viewModel.saveInfo
        flag 5 (0x20L): viewModel.protocol
        flag 6 (0x40L): viewModel.phoneFocus
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): agentLogin
        flag 9 (0x200L): null
        flag 10 (0x400L): viewModel.phoneFocus.get() ? @drawable/app_login_phone_focus_type : @drawable/app_login_phone_type
        flag 11 (0x800L): viewModel.phoneFocus.get() ? @drawable/app_login_phone_focus_type : @drawable/app_login_phone_type
        flag 12 (0x1000L): viewModel.passwordFocus.get() ? @drawable/app_login_pwd_focus_type : @drawable/app_login_pwd_type
        flag 13 (0x2000L): viewModel.passwordFocus.get() ? @drawable/app_login_pwd_focus_type : @drawable/app_login_pwd_type
        flags 14-19 (0x4000L-0x80000L): agentLogin branches of the tip visibilities and the login button text
    flag mapping end*/
}
