/*
 * Binds the withdraw screen's views to a view model. The amount input, agreement check box,
 * withdraw button, tip text and card-switch icon follow the view model's observable fields and
 * LiveData, and edits to the amount input and check box are written back. Each change only sets a
 * bit in mDirtyFlags and asks for a rebind; executeBindings later takes and clears the bits and
 * updates just the views whose bits are set. The view model setter, the five observable-change
 * handlers and invalidateAll all feed that one bit set. executeBindings also re-registers
 * observers so the five local field slots track the current view model's objects.
 */
package com.dallanex.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.agent.R;

import app.payment.model.MultiSettleCardInfo;

import java.util.List;

import agent.BindingIds;

public class ActivityWithdrawAgentBindingImpl extends ActivityWithdrawAgentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without a binding expression are found by id, and each id maps to its slot in the
        // 17-entry bindings array. These are slots 6 to 16; slots 0 to 5 come from views located
        // by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_title, 6);
        sViewsWithIds.put(R.id.tool_bar, 7);
        sViewsWithIds.put(R.id.ll_settle_info, 8);
        sViewsWithIds.put(R.id.iv_bank_unpay_tag, 9);
        sViewsWithIds.put(R.id.iv_bank_logo, 10);
        sViewsWithIds.put(R.id.tv_bank_card_info, 11);
        sViewsWithIds.put(R.id.cl_withdraw_content, 12);
        sViewsWithIds.put(R.id.tv_with_draw_desc, 13);
        sViewsWithIds.put(R.id.tv_amount_unit_yuan, 14);
        sViewsWithIds.put(R.id.btn_all_amount, 15);
        sViewsWithIds.put(R.id.tv_withdraw_agree, 16);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    public androidx.databinding.InverseBindingListener textInputListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the amount input's text changes: reads the text and writes it into
        // viewModel.amountField, so the field follows typing. With no view model or a null
        // amountField the edit is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.amountField.get()
            //         is viewModel.amountField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(amountInput);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dallanex.agent.account.WithdrawAgentViewModel viewModel = mViewModel;
            // viewModel.amountField
            androidx.databinding.ObservableField<java.lang.String> viewModelAmountField = null;
            // viewModel.amountField != null
            boolean viewModelAmountFieldJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAmountField = viewModel.getAmountField();

                viewModelAmountFieldJavaLangObjectNull = (viewModelAmountField) != (null);
                if (viewModelAmountFieldJavaLangObjectNull) {




                    // Setting the field notifies its observers, which reach onInputTextChanged
                    // through local field slot 0 and mark bit 0x1 for the next rebind.
                    viewModelAmountField.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Inverse listener for the check box: copies agreeCheckBox.isChecked() into
     * viewModel.agreementChecked, and skips the write when the view model or that field is null.
     */
    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.agreementChecked
            //         is viewModel.agreementChecked.set(((boolean) (callbackArg_0)))
            boolean callbackArg_0 = agreeCheckBox.isChecked();
            // localize variables for thread safety
            // viewModel.agreementChecked
            androidx.databinding.ObservableBoolean viewModelAgreementChecked = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.agreementChecked != null
            boolean viewModelAgreementCheckedJavaLangObjectNull = false;
            // viewModel
            com.dallanex.agent.account.WithdrawAgentViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelAgreementChecked = viewModel.getAgreementChecked();

                viewModelAgreementCheckedJavaLangObjectNull = (viewModelAgreementChecked) != (null);
                if (viewModelAgreementCheckedJavaLangObjectNull) {




                    viewModelAgreementChecked.set(((boolean) (callbackArg_0)));
                }
            }
        }
    };
    // Methods
    public ActivityWithdrawAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the layout's views into an array of 17 slots, found by binding tag or through
        // sViewsWithIds, and hands it to the array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public ActivityWithdrawAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the count of observable slots, matching local field ids 0 to 4 used by
        // onFieldChange and the registration calls; each array slot is cast to the view type the
        // parent class stores.
        super(bindingComponent, root, 5
            , (com.dallanex.common.ui.view.CommonButton) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.ImageView) bindings[1]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[6]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.CheckBox) bindings[4]
            );
        // The views that carry binding expressions have their lookup tags reset to null once the
        // array holds them, leaving their tag free.
        this.withdrawButton.setTag(null);
        this.switchCardIcon.setTag(null);
        this.amountInput.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipText.setTag(null);
        this.agreeCheckBox.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty (bit 0x40) and requests the first rebind. This replaces the
        // all-ones start value of mDirtyFlags, since the field initializer has already run by this
        // point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 means rebind all: every mask tested in executeBindings (0x61, 0x62,
                // 0x64, 0x68, 0x70 and 0x40 itself) includes it. So every view is refreshed and
                // the two inverse listeners are installed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a view model setter or an
            // observable change that has not been bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id leaves state untouched
        // and returns false.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.dallanex.agent.account.WithdrawAgentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallanex.agent.account.WithdrawAgentViewModel ViewModel) {
        // The field is assigned before the bit is set, so the rebind that follows reads the new
        // view model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is part of every value mask, so a new view model refreshes all five bound
            // values and re-registers their observers. The listeners, guarded by 0x40 alone, are
            // not reinstalled.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot passed to the registration calls in executeBindings: 0
        // amountField, 1 agreementChecked, 2 amountValid, 3 tip, 4 settleInfoList. Any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onInputTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onCheckedStateChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onButtonEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onResultTextChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onTermListChanged((androidx.lifecycle.LiveData<List<MultiSettleCardInfo>>) object, fieldId);
        }
        return false;
    }
    public final boolean onInputTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelAmountField, int fieldId) {
        // Only a whole-object change (BindingIds._all) marks bit 0x1 and returns true to say the
        // binding is now dirty. A property-specific id returns false and marks nothing.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCheckedStateChanged(androidx.databinding.ObservableBoolean ViewModelAgreementChecked, int fieldId) {
        // Bit 0x2 drives only the check box's checked state (mask 0x62).
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onButtonEnabledChanged(androidx.databinding.ObservableBoolean ViewModelAmountValid, int fieldId) {
        // Bit 0x4 drives only withdrawButton.setEnabled (mask 0x64).
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onResultTextChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelTip, int fieldId) {
        // Bit 0x8 drives only tipText (mask 0x68); executeBindings reads the LiveData's current
        // value, not the object.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTermListChanged(androidx.lifecycle.LiveData<List<MultiSettleCardInfo>> ViewModelSettleInfoList, int fieldId) {
        // Bit 0x10 drives only the card-switch icon's visibility (mask 0x70), which is recomputed
        // from the list size.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the same lock the setters use. A change that arrives
        // while views are being updated then sets a fresh bit and triggers another pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSettleInfoListSizeViewVISIBLEViewINVISIBLE = 0;
        java.lang.String viewModelTip = null;
        boolean viewModelAmountValid = false;
        boolean viewModelAgreementChecked = false;
        java.lang.String viewModelAmountFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelAmountField = null;
        androidx.databinding.ObservableBoolean viewModelAgreementChecked1 = null;
        androidx.databinding.ObservableBoolean viewModelAmountValid1 = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTip1 = null;
        androidx.lifecycle.LiveData<List<MultiSettleCardInfo>> viewModelSettleInfoList = null;
        // The view model is read once, and each block below reads from this local. A null view
        // model leaves every bound value at its default: null texts, false for enabled and
        // checked, and INVISIBLE for the icon.
        com.dallanex.agent.account.WithdrawAgentViewModel viewModel = mViewModel;

        // 0x7f covers the five value bits, the view model bit and the rebind-all bit; each inner
        // mask pairs one value bit with 0x60.
        if ((dirtyFlags & 0x7fL) != 0) {
                if ((dirtyFlags & 0x61L) != 0) {
                        // viewModel != null
                        boolean viewModelJavaLangObjectNull = false;



                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            viewModelAmountField = viewModel.getAmountField();
                        }

                        // Re-registers slot 0 against the current amountField, or unregisters it
                        // when there is none. After a view model is replaced, its old field no
                        // longer reaches onInputTextChanged.
                        updateRegistration(0, viewModelAmountField);


                        if ((viewModelAmountField) != (null)) {
                            // read viewModel.amountField.get()
                            viewModelAmountFieldGet = viewModelAmountField.get();
                        }
                }
                if ((dirtyFlags & 0x62L) != 0) {
                        // viewModel != null
                        boolean viewModelJavaLangObjectNull = false;



                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            viewModelAgreementChecked1 = viewModel.getAgreementChecked();
                        }

                        updateRegistration(1, viewModelAgreementChecked1);


                        if ((viewModelAgreementChecked1) != (null)) {
                            // read viewModel.agreementChecked.get()
                            viewModelAgreementChecked = viewModelAgreementChecked1.get();
                        }
                }
                if ((dirtyFlags & 0x64L) != 0) {
                        // viewModel != null
                        boolean viewModelJavaLangObjectNull = false;



                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            viewModelAmountValid1 = viewModel.getAmountValid();
                        }

                        updateRegistration(2, viewModelAmountValid1);


                        if ((viewModelAmountValid1) != (null)) {
                            // read viewModel.amountValid.get()
                            viewModelAmountValid = viewModelAmountValid1.get();
                        }
                }
                if ((dirtyFlags & 0x68L) != 0) {
                        // viewModel != null
                        boolean viewModelJavaLangObjectNull = false;



                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            viewModelTip1 = viewModel.getTip();
                        }

                        // LiveData slots use updateLiveDataRegistration, which only delivers
                        // updates once a lifecycle owner is set on the binding. The value read
                        // here may be null before the LiveData is first set.
                        updateLiveDataRegistration(3, viewModelTip1);


                        if (viewModelTip1 != null) {
                            // read viewModel.tip.getValue()
                            viewModelTip = viewModelTip1.getValue();
                        }
                }
                if ((dirtyFlags & 0x70L) != 0) {
                        // viewModel != null
                        boolean viewModelJavaLangObjectNull = false;
                        // viewModel.settleInfoList.getValue()
                        List<MultiSettleCardInfo> viewModelSettleInfoListGetViewModelSettleInfoListJavaUtilListNull = null;
                        // viewModel.settleInfoList.getValue() != null
                        boolean viewModelSettleInfoListGetViewModelSettleInfoListJavaUtilListNullJavaLangObjectNu = false;
                        // viewModel.settleInfoList.getValue().size(), 0 when there is no list
                        int viewModelSettleInfoListGetSize = 0;
                        // viewModel.settleInfoList.getValue().size() > 1
                        boolean viewModelSettleInfoListGetSizeInt1 = false;



                        viewModelJavaLangObjectNull = (viewModel) != (null);
                        if (viewModelJavaLangObjectNull) {


                            viewModelSettleInfoList = viewModel.getSettleInfoList();
                        }

                        updateLiveDataRegistration(4, viewModelSettleInfoList);


                        if (viewModelSettleInfoList != null) {
                            // read viewModel.settleInfoList.getValue()
                            viewModelSettleInfoListGetViewModelSettleInfoListJavaUtilListNull = viewModelSettleInfoList.getValue();
                        }


                        // A null list is treated as size 0.
                        viewModelSettleInfoListGetViewModelSettleInfoListJavaUtilListNullJavaLangObjectNu = (viewModelSettleInfoListGetViewModelSettleInfoListJavaUtilListNull) != (null);
                        if (viewModelSettleInfoListGetViewModelSettleInfoListJavaUtilListNullJavaLangObjectNu) {


                            // read viewModel.settleInfoList.getValue().size()
                            viewModelSettleInfoListGetSize = viewModelSettleInfoListGetViewModelSettleInfoListJavaUtilListNull.size();
                        }

                        // For example, two cards give 2 > 1, so the icon is VISIBLE. One card, an
                        // empty list or no list gives INVISIBLE, which still keeps the icon's
                        // space in the layout.
                        viewModelSettleInfoListGetSizeInt1 = (viewModelSettleInfoListGetSize) > (1);
                        if((dirtyFlags & 0x70L) != 0) {
                            if(viewModelSettleInfoListGetSizeInt1) {
                                    dirtyFlags |= 0x100L;
                            }
                            else {
                                    dirtyFlags |= 0x80L;
                            }
                        }


                        // read (viewModel.settleInfoList.getValue().size()) > (1) ? View.VISIBLE : View.INVISIBLE
                        viewModelSettleInfoListSizeViewVISIBLEViewINVISIBLE = ((viewModelSettleInfoListGetSizeInt1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                }
        }
        // View updates run after all values are read. Each is guarded by the same mask as the
        // block that computed its value, so views whose bits are clear are not set again.
        if ((dirtyFlags & 0x64L) != 0) {

            this.withdrawButton.setEnabled(viewModelAmountValid);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.switchCardIcon.setVisibility(viewModelSettleInfoListSizeViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountInput, viewModelAmountFieldGet);
        }
        // Listeners are installed only on a full rebind (0x40), that is from the constructor or an
        // explicit invalidateAll, not each time the view model changes.
        if ((dirtyFlags & 0x40L) != 0) {

            // Passing null for the three text callbacks leaves only textInputListener, which
            // carries typed text back to amountField.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.amountInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, textInputListener);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, (android.widget.CompoundButton.OnCheckedChangeListener)null, (androidx.databinding.InverseBindingListener)checkedListener);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, viewModelTip);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Runs for bit 0x2 or a new view model; when the view model is null this unchecks the
            // box.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelAgreementChecked);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
