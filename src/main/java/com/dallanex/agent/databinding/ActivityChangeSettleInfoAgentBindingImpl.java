/*
 * Keeps a form of five text inputs and a submit button in step with a ChangeSettleInfoViewModel in
 * both directions. A change can come from setViewModel, invalidateAll or onFieldChange. Each of
 * these ORs a bit into mDirtyFlags under the instance lock and asks for a rebind. executeBindings
 * then takes and clears those bits, re-reads only the observables whose masks match, re-registers
 * them in slots 0–5 so their later changes come back through onFieldChange, and pushes the values
 * into the views. Typed text travels the other way through the five InverseBindingListener fields,
 * which the pass after invalidateAll attaches as text watchers.
 */
package com.dallanex.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallanex.agent.R;

import agent.BindingIds;

/**
 * Binds ChangeSettleInfoViewModel to the settle-info screen. Five inputs are two-way: text is
 * shown from an observable field, and typed text is written back. The submit button's enabled
 * state follows viewModel.getSubmitEnabled(). Each pending change is one bit in mDirtyFlags; the flag mapping at
 * the end lists them.
 */
public class ActivityChangeSettleInfoAgentBindingImpl extends ActivityChangeSettleInfoAgentBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that carry no binding expression to slots 7–22 of the bindings
        // array. Slots 0–6 hold the root and the six bound views, which mapBindings finds by their
        // binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_title, 7);
        sViewsWithIds.put(R.id.tool_bar, 8);
        sViewsWithIds.put(R.id.settle_identify_info, 9);
        sViewsWithIds.put(R.id.agent_name_ll, 10);
        sViewsWithIds.put(R.id.agent_name_title, 11);
        sViewsWithIds.put(R.id.agent_idcard_no_ll, 12);
        sViewsWithIds.put(R.id.agent_idcard_no_title, 13);
        sViewsWithIds.put(R.id.settle_settle_info, 14);
        sViewsWithIds.put(R.id.bank_card_no_ll, 15);
        sViewsWithIds.put(R.id.bank_card_no_title, 16);
        sViewsWithIds.put(R.id.bank_card_no_scan, 17);
        sViewsWithIds.put(R.id.bank_card_name_ll, 18);
        sViewsWithIds.put(R.id.bank_card_name_title, 19);
        sViewsWithIds.put(R.id.bank_card_name_arr, 20);
        sViewsWithIds.put(R.id.phone_num_ll, 21);
        sViewsWithIds.put(R.id.phone_num_title, 22);
    }
    /**
     * The root LinearLayout, taken from slot 0 of the bindings array.
     */
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    // Inverse binding: writes the text of firstInputLayout back into viewModel.getIdNumber()
    public InverseBindingListener firstTextListener = new InverseBindingListener() {
        // Runs after each edit of firstInputLayout. mViewModel is read at call time, so the
        // listener follows whatever view model is current without being reattached.
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(firstInputLayout);
            androidx.databinding.ObservableField<java.lang.String> viewModelIdCardInputData3 = null;
            com.dallanex.agent.prof.ChangeSettleInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            boolean viewModelIdCardInputDataJavaLangObjectNull = false;

            // If the view model or its getIdNumber() field is null, the typed text is dropped and
            // nothing is kept for later.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelIdCardInputData3 = viewModel.getIdNumber();

                viewModelIdCardInputDataJavaLangObjectNull = (viewModelIdCardInputData3) != (null);
                if (viewModelIdCardInputDataJavaLangObjectNull) {

                    // set notifies the field's observers. Because executeBindings registered this
                    // field in slot 3, onFieldChange marks 0x8 and a rebind follows. That rebind's
                    // setText leaves the view alone, because the library adapter skips text equal
                    // to what is already shown.
                    viewModelIdCardInputData3.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Inverse binding: writes the text of secondInputLayout back into viewModel.getHolderName()
    public InverseBindingListener secondTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(secondInputLayout);
            androidx.databinding.ObservableField<java.lang.String> viewModelNameInputData2 = null;
            boolean viewModelNameInputDataJavaLangObjectNull = false;
            com.dallanex.agent.prof.ChangeSettleInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelNameInputData2 = viewModel.getHolderName();

                viewModelNameInputDataJavaLangObjectNull = (viewModelNameInputData2) != (null);
                if (viewModelNameInputDataJavaLangObjectNull) {

                    // A write here is seen through slot 5 and comes back as flag 0x20, which
                    // refreshes only secondInputLayout.
                    viewModelNameInputData2.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Inverse binding: writes the text of thirdInputLayout back into viewModel.getBankName()
    public InverseBindingListener thirdTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(thirdInputLayout);
            boolean viewModelBankNameInputDataJavaLangObjectNull = false;
            androidx.databinding.ObservableField<java.lang.String> viewModelBankNameInputData1 = null;
            com.dallanex.agent.prof.ChangeSettleInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBankNameInputData1 = viewModel.getBankName();

                viewModelBankNameInputDataJavaLangObjectNull = (viewModelBankNameInputData1) != (null);
                if (viewModelBankNameInputDataJavaLangObjectNull) {

                    // A write here is seen through slot 4 and comes back as flag 0x10, which
                    // refreshes only thirdInputLayout.
                    viewModelBankNameInputData1.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Inverse binding: writes the text of fourthInputLayout back into viewModel.getCardNumber()
    public InverseBindingListener fourthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fourthInputLayout);
            androidx.databinding.ObservableField<java.lang.String> viewModelBankNoInputData0 = null;
            boolean viewModelBankNoInputDataJavaLangObjectNull = false;
            com.dallanex.agent.prof.ChangeSettleInfoViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelBankNoInputData0 = viewModel.getCardNumber();

                viewModelBankNoInputDataJavaLangObjectNull = (viewModelBankNoInputData0) != (null);
                if (viewModelBankNoInputDataJavaLangObjectNull) {

                    // A write here is seen through slot 1 and comes back as flag 0x2, which
                    // refreshes only fourthInputLayout.
                    viewModelBankNoInputData0.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Inverse binding: writes the text of fifthInputLayout back into viewModel.getPhone()
    public InverseBindingListener fifthTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fifthInputLayout);
            boolean viewModelPhoneNumInputDataJavaLangObjectNull = false;
            com.dallanex.agent.prof.ChangeSettleInfoViewModel viewModel = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumInputData6 = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneNumInputData6 = viewModel.getPhone();

                viewModelPhoneNumInputDataJavaLangObjectNull = (viewModelPhoneNumInputData6) != (null);
                if (viewModelPhoneNumInputDataJavaLangObjectNull) {

                    // A write here is seen through slot 0 and comes back as flag 0x1, which
                    // refreshes only fifthInputLayout.
                    viewModelPhoneNumInputData6.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree once and fills 23 slots (indices 0–22): the root, the
     * six bound views and the sixteen id-only views listed in sViewsWithIds.
     */
    public ActivityChangeSettleInfoAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    public ActivityChangeSettleInfoAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots this binding tracks, matching cases 0–5 of
        // onFieldChange and the slot numbers passed to updateRegistration. The casts pick views by
        // array position, so the argument order must match the base constructor's parameter list
        // exactly.
        super(bindingComponent, root, 6
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.dallanex.common.ui.view.CommonButton) bindings[6]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[7]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[8]
            );
        // Clears the tags that mapBindings used to locate these views, so later tag lookups do not
        // treat them as binding markers.
        this.firstInputLayout.setTag(null);
        this.secondInputLayout.setTag(null);
        this.thirdInputLayout.setTag(null);
        this.fourthInputLayout.setTag(null);
        this.submitButton.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fifthInputLayout.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs while mViewModel is still null. The first pass therefore attaches the watchers,
        // sets every input's text to null and disables the submit button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so only 0x80 is set. Every mask in executeBindings (0xc1 to
        // 0xe0) includes 0x80, so a full pass still runs; for example 0x80 & 0xc1 = 0x80, which is
        // non-zero.
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        // Queues a binding pass rather than updating the views immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change that executeBindings has not consumed yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell the variable is unknown. An object of
        // the wrong type passed with the viewModel id fails the cast with ClassCastException.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.dallanex.agent.prof.ChangeSettleInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallanex.agent.prof.ChangeSettleInfoViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 lies in every read mask, so all six observables are re-read from the new model
            // and each slot's registration moves from the old model's field to the new one. The
            // watchers are not reattached because 0x80 stays clear.
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding that its @Bindable viewModel property changed.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings gave to updateRegistration, and an
        // unknown slot returns false. A true return makes the library schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return markFieldDirty_0((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return markFieldDirty_1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return markBooleanFieldDirty_2((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return markFieldDirty_3((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return markFieldDirty_4((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return markFieldDirty_5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean markFieldDirty_0(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Only a change reported with the _all id marks the flag. Any other property id is ignored
        // and returns false, so no rebind is scheduled.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean markFieldDirty_1(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean markBooleanFieldDirty_2(androidx.databinding.ObservableBoolean object, int fieldId) {
        // Slot 2 holds the ObservableBoolean from getSubmitEnabled(), so its changes set 0x4 and
        // affect only the submit button's enabled state.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean markFieldDirty_3(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean markFieldDirty_4(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean markFieldDirty_5(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside the lock. A change that arrives during the pass
        // then sets a fresh bit for the next pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelCanSubmitGetValue = null;
        java.lang.String viewModelNoInputDataGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelIdCardInputData = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelNameInputData = null;
        boolean viewModelCanSubmitGetValueJavaLangObjectNull = false;
        boolean viewModelCanSubmit = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelNoInputData = null;
        java.lang.String viewModelNameInputDataGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBankNameInputData = null;
        java.lang.String viewModelBankNameInputDataGet = null;
        java.lang.String viewModelPhoneNumInputDataGet1 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumInputData = null;
        com.dallanex.agent.prof.ChangeSettleInfoViewModel viewModel = mViewModel;
        java.lang.String viewModelIdCardInputDataGet1 = null;

        // 0xff covers all eight flags. When none is set, the reads are skipped and every
        // view-update check below fails as well.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 combines the phone field (0x1), viewModel (0x40) and the watcher flag (0x80).
            // For example, a phone-only change leaves just 0x1, so this block and the
            // fifthInputLayout update run while the other five blocks are skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    viewModelPhoneNumInputData = null;
                    if (viewModel != null) {
                        // read viewModel.getPhone()
                        viewModelPhoneNumInputData = viewModel.getPhone();
                    }
                    // Moves slot 0's listener from the previously registered observable to this
                    // one, or drops it when this one is null, so later phone changes reach case 0
                    // of onFieldChange.
                    updateRegistration(0, viewModelPhoneNumInputData);

                    if (viewModelPhoneNumInputData != null) {
                        viewModelPhoneNumInputDataGet1 = viewModelPhoneNumInputData.get();
                    }
            }
            // 0xc2 is the card-number field (0x2) plus the shared viewModel and watcher bits; this
            // block feeds fourthInputLayout.
            if ((dirtyFlags & 0xc2L) != 0) {

                    viewModelNoInputData = null;
                    if (viewModel != null) {
                        // read viewModel.getCardNumber()
                        viewModelNoInputData = viewModel.getCardNumber();
                    }
                    updateRegistration(1, viewModelNoInputData);

                    if (viewModelNoInputData != null) {
                        viewModelNoInputDataGet1 = viewModelNoInputData.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    // Starts from false, so a null view model or a null getSubmitEnabled() result
                    // leaves the submit button disabled.
                    viewModelCanSubmit = false;
                    if (viewModel != null) {
                        // read viewModel.getSubmitEnabled()
                        viewModelCanSubmitGetValue = viewModel.getSubmitEnabled();
                    }
                    // With no view model this passes null, which leaves slot 2 without a
                    // registered observable.
                    updateRegistration(2, viewModelCanSubmitGetValue);

                    viewModelCanSubmitGetValueJavaLangObjectNull = (viewModelCanSubmitGetValue) != (null);
                    if (viewModelCanSubmitGetValueJavaLangObjectNull) {
                        viewModelCanSubmit = viewModelCanSubmitGetValue.get();
                    }
            }
            // 0xc8 is the ID-number field (0x8) plus the shared bits; this block feeds
            // firstInputLayout.
            if ((dirtyFlags & 0xc8L) != 0) {

                    viewModelIdCardInputData = null;
                    if (viewModel != null) {
                        // read viewModel.getIdNumber()
                        viewModelIdCardInputData = viewModel.getIdNumber();
                    }
                    updateRegistration(3, viewModelIdCardInputData);

                    if (viewModelIdCardInputData != null) {
                        viewModelIdCardInputDataGet1 = viewModelIdCardInputData.get();
                    }
            }
            // 0xd0 is the bank-name field (0x10) plus the shared bits; this block feeds
            // thirdInputLayout.
            if ((dirtyFlags & 0xd0L) != 0) {

                    viewModelBankNameInputData = null;
                    if (viewModel != null) {
                        // read viewModel.getBankName()
                        viewModelBankNameInputData = viewModel.getBankName();
                    }
                    updateRegistration(4, viewModelBankNameInputData);

                    if (viewModelBankNameInputData != null) {
                        viewModelBankNameInputDataGet = viewModelBankNameInputData.get();
                    }
            }
            // 0xe0 is the holder-name field (0x20) plus the shared bits; this block feeds
            // secondInputLayout.
            if ((dirtyFlags & 0xe0L) != 0) {

                    viewModelNameInputData = null;
                    if (viewModel != null) {
                        // read viewModel.getHolderName()
                        viewModelNameInputData = viewModel.getHolderName();
                    }
                    updateRegistration(5, viewModelNameInputData);

                    if (viewModelNameInputData != null) {
                        viewModelNameInputDataGet1 = viewModelNameInputData.get();
                    }
            }
        }
        // Each view update uses the same mask as its read block above. It therefore runs only when
        // the local it uses was filled in this pass; otherwise it would push a leftover null.
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstInputLayout, viewModelIdCardInputDataGet1);
        }
        // Watchers are attached only on 0x80, which within this class only invalidateAll sets.
        // Changing the view model does not reattach them, because the listeners read mViewModel on
        // every call.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstInputLayout, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.secondInputLayout, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thirdInputLayout, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thirdTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fourthInputLayout, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fourthTextListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.fifthInputLayout, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, fifthTextListener);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondInputLayout, viewModelNameInputDataGet1);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdInputLayout, viewModelBankNameInputDataGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fourthInputLayout, viewModelNoInputDataGet1);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // Receives false whenever the view model or its ObservableBoolean is missing.
            this.submitButton.setEnabled(viewModelCanSubmit);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fifthInputLayout, viewModelPhoneNumInputDataGet1);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getPhone()
        flag 1 (0x2L): viewModel.getCardNumber()
        flag 2 (0x4L): viewModel.getSubmitEnabled()
        flag 3 (0x8L): viewModel.getIdNumber()
        flag 4 (0x10L): viewModel.getBankName()
        flag 5 (0x20L): viewModel.getHolderName()
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): text watchers
    flag mapping end*/
}
