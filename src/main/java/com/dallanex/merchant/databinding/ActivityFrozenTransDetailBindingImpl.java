/*
 * Binds a FrozenTransDetailViewModel to a detail screen of 49 views. Nine TextViews show strings
 * taken from observable fields, fourteen ConstraintLayouts are shown or hidden by observable
 * booleans, and a submit button is enabled by one more boolean. A change to any observable, a new
 * view model, or a call to invalidateAll sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes and clears those bits under the object lock, re-reads only the
 * affected observables from the view model and pushes their values into the matching views. Bits 0
 * to 23 stand for the 24 observables, bit 24 for the view model itself and bit 25 for a full
 * refresh; every update mask includes bits 24 and 25, so either of those two redraws everything.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.merchant.R;
import com.dallanex.merchant.frozen.FrozenTransDetailViewModel;

import binding.BindingIds;

/**
 * Holds the screen's views through the superclass fields plus rootLayout here, and keeps all
 * pending-update state in the single long mDirtyFlags, which every writer touches only inside
 * synchronized(this).
 */
public class ActivityFrozenTransDetailBindingImpl extends ActivityFrozenTransDetailBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create or slot into the array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array for views that carry no binding expression;
     * mapBindings places each such view at its paired index, which the second constructor then
     * reads back and casts.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 25 to 48 follow slots 0 to 24, which hold the root, the bound views and the submit
        // button, so indices 0 to 48 are each used once; adding a view here needs a new unused
        // index and a larger count in the first constructor.
        sViewsWithIds.put(R.id.status_bar_title, 25);
        sViewsWithIds.put(R.id.tool_bar, 26);
        sViewsWithIds.put(R.id.status_title, 27);
        sViewsWithIds.put(R.id.reject_reason_title, 28);
        sViewsWithIds.put(R.id.trans_flow_title, 29);
        sViewsWithIds.put(R.id.trans_time_title, 30);
        sViewsWithIds.put(R.id.trans_amount_title, 31);
        sViewsWithIds.put(R.id.frozen_mode_title, 32);
        sViewsWithIds.put(R.id.frozen_reason_title, 33);
        sViewsWithIds.put(R.id.trans_pan_title, 34);
        sViewsWithIds.put(R.id.remark_title, 35);
        sViewsWithIds.put(R.id.iv_id_card_front, 36);
        sViewsWithIds.put(R.id.tv_id_card_front_desc, 37);
        sViewsWithIds.put(R.id.iv_trans_card, 38);
        sViewsWithIds.put(R.id.tv_trans_card_desc, 39);
        sViewsWithIds.put(R.id.iv_trans_voucher, 40);
        sViewsWithIds.put(R.id.tv_trans_voucher_desc, 41);
        sViewsWithIds.put(R.id.iv_trans_scenario_one, 42);
        sViewsWithIds.put(R.id.tv_trans_scenario_one_desc, 43);
        sViewsWithIds.put(R.id.iv_trans_scenario_two, 44);
        sViewsWithIds.put(R.id.tv_trans_scenario_two_desc, 45);
        sViewsWithIds.put(R.id.iv_trans_description, 46);
        sViewsWithIds.put(R.id.tv_trans_description_desc, 47);
        sViewsWithIds.put(R.id.tv_check_example, 48);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    /**
     * Inflation entry point: mapBindings walks the root view once and returns an array with one
     * slot per index, which the second constructor unpacks into typed fields.
     */
    public ActivityFrozenTransDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 49 must stay one more than the highest index used in this class, 48, or reading
        // bindings[48] for the last static view would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the mapped views in a fixed order and prepares them for the first binding pass; the
     * array must come from mapBindings with the same sIncludes and sViewsWithIds so that each
     * index holds the view type cast below.
     */
    public ActivityFrozenTransDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 24 is the count of observable slots the base class tracks, matching local field ids
        // 0 to 23 in onFieldChange and updateRegistration; the casts must line up one for one with
        // the superclass constructor's parameter order, since a swapped index would throw
        // ClassCastException or hand the wrong view to a field.
        super(bindingComponent, root, 24
            , (com.dallanex.common.ui.view.CommonButton) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[41]
            );
        // Clears the tag of each bound view, slots 0 to 24, after mapBindings has finished with
        // the array; views reached only through sViewsWithIds keep their tags untouched.
        this.submitButton.setTag(null);
        this.transPanLayout.setTag(null);
        this.transFlowLayout.setTag(null);
        this.frozenReasonLayout.setTag(null);
        this.transTimeLayout.setTag(null);
        this.frozenModeLayout.setTag(null);
        this.idCardFrontLayout.setTag(null);
        this.rejectReasonLayout.setTag(null);
        this.remarkLayout.setTag(null);
        this.transAmountLayout.setTag(null);
        this.transCardLayout.setTag(null);
        this.transDescriptionLayout.setTag(null);
        this.transScenarioOneLayout.setTag(null);
        this.transScenarioTwoLayout.setTag(null);
        this.transVoucherLayout.setTag(null);
        this.frozenModeValue.setTag(null);
        this.frozenReasonValue.setTag(null);
        // The root LinearLayout at slot 0 is the one view kept only in this class instead of being
        // passed to the superclass constructor.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rejectReasonValue.setTag(null);
        this.remarkValue.setTag(null);
        this.statusValue.setTag(null);
        this.transAmountValue.setTag(null);
        this.transFlowValue.setTag(null);
        this.transPanValue.setTag(null);
        this.transTimeValue.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every bound view even before
        // any observable has fired.
        invalidateAll();
    }

    /**
     * Sets only bit 25, which lies outside the 24 observable bits and the view model bit yet is
     * part of every update mask, so the next pass re-reads each observable and rewrites all 24
     * bound views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment instead of OR drops any single bits already pending, which
                // loses nothing because bit 25 alone already selects every read and every write.
                mDirtyFlags = 0x2000000L;
        }
        // The rebind is requested outside the lock, so the lock is held only for the flag write
        // itself.
        requestRebind();
    }

    /**
     * Reports whether executeBindings still has work by testing mDirtyFlags under the same lock
     * the writers use; with no included layouts there are no child bindings that would also need
     * checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including bit 25 from invalidateAll and bit 24 from
            // setViewModel, not only the 24 observable bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter the binding framework calls with a variable id; only BindingIds.viewModel is
     * accepted, and its value must be a FrozenTransDetailViewModel or null, otherwise the cast
     * throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((FrozenTransDetailViewModel) variable);
        }
        else {
            // Unknown ids leave all state untouched and report false, telling the caller the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound view model; null is allowed and makes the next pass clear every text,
     * hide all fourteen optional sections and disable the submit button, because each read then
     * falls back to null or false.
     */
    @Override
    public void setViewModel(@Nullable FrozenTransDetailViewModel ViewModel) {
        // The field is written before the flag so that any pass triggered by the flag sees the new
        // object; listeners on the old view model's observables stay in place until
        // executeBindings re-registers each slot.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 24 is part of every update mask, so a new view model refreshes all bound views
            // in one pass.
            mDirtyFlags |= 0x1000000L;
        }
        // Tells anything listening to this binding's own viewModel property that it changed,
        // before the rebind is queued.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * Called when a registered observable notifies; localFieldId is the first argument given to
     * updateRegistration for that observable, so this switch and the registration ids in
     * executeBindings must stay in step. Each case casts to the type registered under that id and
     * returns whether a dirty bit was set.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onBoolean0Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onBoolean1Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onText2Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onText3Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onText4Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onBoolean5Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onBoolean6Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onText7Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onText8Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onBoolean9Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 10 :
                return onBoolean10Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 11 :
                return onBoolean11Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onBoolean12Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 13 :
                return onText13Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onBoolean14Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 15 :
                return onText15Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 16 :
                return onText16Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 17 :
                return onBoolean17Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 18 :
                return onBoolean18Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 19 :
                return onBoolean19Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 20 :
                return onBoolean20Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 21 :
                return onText21Changed((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 22 :
                return onBoolean22Changed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 23 :
                return onBoolean23Changed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        // Ids outside 0 to 23 are never registered here, so this path changes nothing and reports
        // no change.
        return false;
    }
    /**
     * Every onXChanged handler has this shape: for a whole-object change, reported as
     * BindingIds._all, it sets bit 1 shifted left by its local field id, here bit 0 for
     * getRejected(), and returns true so the base class schedules a rebind; any other property id
     * returns false and leaves the flags alone.
     */
    public final boolean onBoolean0Changed(androidx.databinding.ObservableBoolean viewModelRejectReasonVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    // OR keeps other pending bits; the lock is the same one executeBindings takes
                    // when it reads and clears the flags, so no bit set here is lost between read
                    // and clear.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 1 tracks getHasPlaceOne(), which decides the visibility of transFlowLayout.
     */
    public final boolean onBoolean1Changed(androidx.databinding.ObservableBoolean viewModelTransFlowVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 2 tracks getDescriptionText(), whose string ends up in transTimeValue.
     */
    public final boolean onText2Changed(androidx.databinding.ObservableField<java.lang.String> viewModelTransTime, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 3 tracks getTimeText(), whose string ends up in frozenModeValue.
     */
    public final boolean onText3Changed(androidx.databinding.ObservableField<java.lang.String> viewModelFrozenMode, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 4 tracks getReasonText(), whose string ends up in rejectReasonValue.
     */
    public final boolean onText4Changed(androidx.databinding.ObservableField<java.lang.String> viewModelRejectReason, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 5 tracks getVoucherUploaded(), which shows or hides transVoucherLayout.
     */
    public final boolean onBoolean5Changed(androidx.databinding.ObservableBoolean viewModelTransVoucherVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 6 tracks getHasAmount(), which shows or hides transAmountLayout.
     */
    public final boolean onBoolean6Changed(androidx.databinding.ObservableBoolean viewModelTransAmountVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 7 tracks getStatusText(), whose string ends up in statusValue.
     */
    public final boolean onText7Changed(androidx.databinding.ObservableField<java.lang.String> viewModelStatus, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 8 tracks getAmountText(), whose string ends up in transAmountValue.
     */
    public final boolean onText8Changed(androidx.databinding.ObservableField<java.lang.String> viewModelTransAmount, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 9 tracks getBankCardUploaded(), which shows or hides transCardLayout.
     */
    public final boolean onBoolean9Changed(androidx.databinding.ObservableBoolean viewModelTransCardVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 10 tracks getHasTime(), which shows or hides frozenModeLayout.
     */
    public final boolean onBoolean10Changed(androidx.databinding.ObservableBoolean viewModelFrozenModeVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 11 tracks getPlaceTwoUploaded(), which shows or hides transScenarioTwoLayout.
     */
    public final boolean onBoolean11Changed(androidx.databinding.ObservableBoolean viewModelTransScenarioTwoVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 12 tracks getHasNote(), which shows or hides remarkLayout.
     */
    public final boolean onBoolean12Changed(androidx.databinding.ObservableBoolean viewModelRemarkVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 13 tracks getPlaceOneText(), whose string ends up in transFlowValue.
     */
    public final boolean onText13Changed(androidx.databinding.ObservableField<java.lang.String> viewModelTransFlow, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 14 tracks getCanEdit(), the one boolean here that drives enabled state, on submitButton,
     * instead of visibility.
     */
    public final boolean onBoolean14Changed(androidx.databinding.ObservableBoolean viewModelSubmitEnabled, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 15 tracks getRemarkText(), whose string ends up in frozenReasonValue.
     */
    public final boolean onText15Changed(androidx.databinding.ObservableField<java.lang.String> viewModelFrozenReason, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 16 tracks getNoteText(), whose string ends up in remarkValue.
     */
    public final boolean onText16Changed(androidx.databinding.ObservableField<java.lang.String> viewModelRemark, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 17 tracks getIdCardUploaded(), which shows or hides idCardFrontLayout.
     */
    public final boolean onBoolean17Changed(androidx.databinding.ObservableBoolean viewModelIdCardFrontVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 18 tracks getPlaceOneUploaded(), which shows or hides transScenarioOneLayout.
     */
    public final boolean onBoolean18Changed(androidx.databinding.ObservableBoolean viewModelTransScenarioOneVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 19 tracks getHasRemark(), which shows or hides frozenReasonLayout.
     */
    public final boolean onBoolean19Changed(androidx.databinding.ObservableBoolean viewModelFrozenReasonVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 20 tracks getHasDescription(), which shows or hides transTimeLayout.
     */
    public final boolean onBoolean20Changed(androidx.databinding.ObservableBoolean viewModelTransTimeVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 21 tracks getPlaceTwoText(), whose string ends up in transPanValue.
     */
    private boolean onText21Changed(androidx.databinding.ObservableField<java.lang.String> viewModelTransPan, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 22 tracks getDescriptionUploaded(), which shows or hides transDescriptionLayout.
     */
    public final boolean onBoolean22Changed(androidx.databinding.ObservableBoolean viewModelTransDescriptionVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 23 tracks getHasPlaceTwo(), which shows or hides transPanLayout; it is the highest
     * observable bit, just below the view model's bit 24.
     */
    public final boolean onBoolean23Changed(androidx.databinding.ObservableBoolean viewModelTransPanVisible, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases. Each of the 24 read blocks runs only when its own
     * bit, bit 24 or bit 25 is set; it re-fetches its observable, re-registers the listener and
     * reads the value. The write phase then touches only views whose mask matches. Example: a
     * getCanEdit() change sets 0x4000, which meets 0x3004000 and no other mask, so only
     * submitButton.setEnabled runs.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear in one locked step; a notification that arrives mid-pass sets a fresh
        // bit and leads to another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so that a concurrent setViewModel cannot switch objects between
        // blocks of the same pass.
        com.dallanex.merchant.frozen.FrozenTransDetailViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or an observable is null:
        // false gives GONE or a disabled button, and null strings are handed to setText.
        androidx.databinding.ObservableBoolean viewModelRejectReasonVisible = null;
        boolean viewModelRejectReasonVisibleGet = false;
        int rejectReasonVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelTransFlowVisible = null;
        boolean viewModelTransFlowVisibleGet = false;
        int transFlowVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTransTime = null;
        java.lang.String viewModelTransTimeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFrozenMode = null;
        java.lang.String viewModelFrozenModeGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRejectReason = null;
        java.lang.String viewModelRejectReasonGet = null;
        androidx.databinding.ObservableBoolean viewModelTransVoucherVisible = null;
        boolean viewModelTransVoucherVisibleGet = false;
        int transVoucherVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelTransAmountVisible = null;
        boolean viewModelTransAmountVisibleGet = false;
        int transAmountVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelStatus = null;
        java.lang.String viewModelStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTransAmount = null;
        java.lang.String viewModelTransAmountGet = null;
        androidx.databinding.ObservableBoolean viewModelTransCardVisible = null;
        boolean viewModelTransCardVisibleGet = false;
        int transCardVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelFrozenModeVisible = null;
        boolean viewModelFrozenModeVisibleGet = false;
        int frozenModeVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelTransScenarioTwoVisible = null;
        boolean viewModelTransScenarioTwoVisibleGet = false;
        int transScenarioTwoVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelRemarkVisible = null;
        boolean viewModelRemarkVisibleGet = false;
        int remarkVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTransFlow = null;
        java.lang.String viewModelTransFlowGet = null;
        androidx.databinding.ObservableBoolean viewModelSubmitEnabled = null;
        boolean viewModelSubmitEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelFrozenReason = null;
        java.lang.String viewModelFrozenReasonGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRemark = null;
        java.lang.String viewModelRemarkGet = null;
        androidx.databinding.ObservableBoolean viewModelIdCardFrontVisible = null;
        boolean viewModelIdCardFrontVisibleGet = false;
        int idCardFrontVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelTransScenarioOneVisible = null;
        boolean viewModelTransScenarioOneVisibleGet = false;
        int transScenarioOneVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelFrozenReasonVisible = null;
        boolean viewModelFrozenReasonVisibleGet = false;
        int frozenReasonVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelTransTimeVisible = null;
        boolean viewModelTransTimeVisibleGet = false;
        int transTimeVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTransPan = null;
        java.lang.String viewModelTransPanGet = null;
        androidx.databinding.ObservableBoolean viewModelTransDescriptionVisible = null;
        boolean viewModelTransDescriptionVisibleGet = false;
        int transDescriptionVisibility = 0;
        androidx.databinding.ObservableBoolean viewModelTransPanVisible = null;
        boolean viewModelTransPanVisibleGet = false;
        int transPanVisibility = 0;

        // 0x3ffffff covers bits 0 to 25, every bit any setter or handler writes; with nothing
        // pending the read phase is skipped, and no write-phase mask matches either, so the
        // defaults never reach a view.
        if ((dirtyFlags & 0x3ffffffL) != 0) {


            // Bit 0 or a full refresh: fetch getRejected() to decide rejectReasonLayout's
            // visibility.
            if ((dirtyFlags & 0x3000001L) != 0) {

                    // With a null view model the observable stays null, which updateRegistration
                    // then treats as dropping the listener in slot 0.
                    if (viewModel != null) {
                        // read viewModel.getRejected()
                        viewModelRejectReasonVisible = viewModel.getRejected();
                    }
                    // Points the slot-0 listener at whichever observable was just fetched, so
                    // later changes of that object reach onBoolean0Changed; doing this on every
                    // read keeps the listener on the current object if the getter starts returning
                    // a different one.
                    updateRegistration(0, viewModelRejectReasonVisible);


                    // A null observable leaves the value at its default false, which becomes GONE
                    // below.
                    if (viewModelRejectReasonVisible != null) {
                        // read viewModel.getRejected().get()
                        viewModelRejectReasonVisibleGet = viewModelRejectReasonVisible.get();
                    }
                if((dirtyFlags & 0x3000001L) != 0) {
                    if(viewModelRejectReasonVisibleGet) {
                            dirtyFlags |= 0x2000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000L;
                    }
                }


                    // read viewModel.getRejected().get() ? View.VISIBLE : View.GONE
                    rejectReasonVisibility = ((viewModelRejectReasonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Same pattern for slot 1: getHasPlaceOne() decides transFlowLayout's visibility.
            if ((dirtyFlags & 0x3000002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHasPlaceOne()
                        viewModelTransFlowVisible = viewModel.getHasPlaceOne();
                    }
                    updateRegistration(1, viewModelTransFlowVisible);


                    if (viewModelTransFlowVisible != null) {
                        // read viewModel.getHasPlaceOne().get()
                        viewModelTransFlowVisibleGet = viewModelTransFlowVisible.get();
                    }
                if((dirtyFlags & 0x3000002L) != 0) {
                    if(viewModelTransFlowVisibleGet) {
                            dirtyFlags |= 0x8000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000L;
                    }
                }


                    // read viewModel.getHasPlaceOne().get() ? View.VISIBLE : View.GONE
                    transFlowVisibility = ((viewModelTransFlowVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 2 fetches getDescriptionText(); the string is held under the transTime names
            // and later set on transTimeValue.
            if ((dirtyFlags & 0x3000004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDescriptionText()
                        viewModelTransTime = viewModel.getDescriptionText();
                    }
                    updateRegistration(2, viewModelTransTime);


                    if (viewModelTransTime != null) {
                        // read viewModel.getDescriptionText().get()
                        viewModelTransTimeGet = viewModelTransTime.get();
                    }
            }
            // Slot 3 fetches getTimeText() for frozenModeValue.
            if ((dirtyFlags & 0x3000008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTimeText()
                        viewModelFrozenMode = viewModel.getTimeText();
                    }
                    updateRegistration(3, viewModelFrozenMode);


                    if (viewModelFrozenMode != null) {
                        // read viewModel.getTimeText().get()
                        viewModelFrozenModeGet = viewModelFrozenMode.get();
                    }
            }
            // Slot 4 fetches getReasonText() for rejectReasonValue; whether that section shows at
            // all is decided separately by slot 0.
            if ((dirtyFlags & 0x3000010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getReasonText()
                        viewModelRejectReason = viewModel.getReasonText();
                    }
                    updateRegistration(4, viewModelRejectReason);


                    if (viewModelRejectReason != null) {
                        // read viewModel.getReasonText().get()
                        viewModelRejectReasonGet = viewModelRejectReason.get();
                    }
            }
            // Slot 5 fetches getVoucherUploaded() for transVoucherLayout.
            if ((dirtyFlags & 0x3000020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getVoucherUploaded()
                        viewModelTransVoucherVisible = viewModel.getVoucherUploaded();
                    }
                    updateRegistration(5, viewModelTransVoucherVisible);


                    if (viewModelTransVoucherVisible != null) {
                        // read viewModel.getVoucherUploaded().get()
                        viewModelTransVoucherVisibleGet = viewModelTransVoucherVisible.get();
                    }
                if((dirtyFlags & 0x3000020L) != 0) {
                    if(viewModelTransVoucherVisibleGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                    // read viewModel.getVoucherUploaded().get() ? View.VISIBLE : View.GONE
                    transVoucherVisibility = ((viewModelTransVoucherVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 6 fetches getHasAmount() for transAmountLayout; the amount string itself comes
            // from slot 8.
            if ((dirtyFlags & 0x3000040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHasAmount()
                        viewModelTransAmountVisible = viewModel.getHasAmount();
                    }
                    updateRegistration(6, viewModelTransAmountVisible);


                    if (viewModelTransAmountVisible != null) {
                        // read viewModel.getHasAmount().get()
                        viewModelTransAmountVisibleGet = viewModelTransAmountVisible.get();
                    }
                if((dirtyFlags & 0x3000040L) != 0) {
                    if(viewModelTransAmountVisibleGet) {
                            dirtyFlags |= 0x2000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x1000000000000L;
                    }
                }


                    // read viewModel.getHasAmount().get() ? View.VISIBLE : View.GONE
                    transAmountVisibility = ((viewModelTransAmountVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 7 fetches getStatusText() for statusValue, a view this class never hides.
            if ((dirtyFlags & 0x3000080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStatusText()
                        viewModelStatus = viewModel.getStatusText();
                    }
                    updateRegistration(7, viewModelStatus);


                    if (viewModelStatus != null) {
                        // read viewModel.getStatusText().get()
                        viewModelStatusGet = viewModelStatus.get();
                    }
            }
            // Slot 8 fetches getAmountText() for transAmountValue.
            if ((dirtyFlags & 0x3000100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getAmountText()
                        viewModelTransAmount = viewModel.getAmountText();
                    }
                    updateRegistration(8, viewModelTransAmount);


                    if (viewModelTransAmount != null) {
                        // read viewModel.getAmountText().get()
                        viewModelTransAmountGet = viewModelTransAmount.get();
                    }
            }
            // Slot 9 fetches getBankCardUploaded() for transCardLayout.
            if ((dirtyFlags & 0x3000200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBankCardUploaded()
                        viewModelTransCardVisible = viewModel.getBankCardUploaded();
                    }
                    updateRegistration(9, viewModelTransCardVisible);


                    if (viewModelTransCardVisible != null) {
                        // read viewModel.getBankCardUploaded().get()
                        viewModelTransCardVisibleGet = viewModelTransCardVisible.get();
                    }
                if((dirtyFlags & 0x3000200L) != 0) {
                    if(viewModelTransCardVisibleGet) {
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000L;
                    }
                }


                    // read viewModel.getBankCardUploaded().get() ? View.VISIBLE : View.GONE
                    transCardVisibility = ((viewModelTransCardVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 10 fetches getHasTime() for frozenModeLayout, while slot 3 supplies
            // frozenModeValue's text.
            if ((dirtyFlags & 0x3000400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHasTime()
                        viewModelFrozenModeVisible = viewModel.getHasTime();
                    }
                    updateRegistration(10, viewModelFrozenModeVisible);


                    if (viewModelFrozenModeVisible != null) {
                        // read viewModel.getHasTime().get()
                        viewModelFrozenModeVisibleGet = viewModelFrozenModeVisible.get();
                    }
                if((dirtyFlags & 0x3000400L) != 0) {
                    if(viewModelFrozenModeVisibleGet) {
                            dirtyFlags |= 0x800000000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000000L;
                    }
                }


                    // read viewModel.getHasTime().get() ? View.VISIBLE : View.GONE
                    frozenModeVisibility = ((viewModelFrozenModeVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 11 fetches getPlaceTwoUploaded() for transScenarioTwoLayout.
            if ((dirtyFlags & 0x3000800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPlaceTwoUploaded()
                        viewModelTransScenarioTwoVisible = viewModel.getPlaceTwoUploaded();
                    }
                    updateRegistration(11, viewModelTransScenarioTwoVisible);


                    if (viewModelTransScenarioTwoVisible != null) {
                        // read viewModel.getPlaceTwoUploaded().get()
                        viewModelTransScenarioTwoVisibleGet = viewModelTransScenarioTwoVisible.get();
                    }
                if((dirtyFlags & 0x3000800L) != 0) {
                    if(viewModelTransScenarioTwoVisibleGet) {
                            dirtyFlags |= 0x80000000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000000L;
                    }
                }


                    // read viewModel.getPlaceTwoUploaded().get() ? View.VISIBLE : View.GONE
                    transScenarioTwoVisibility = ((viewModelTransScenarioTwoVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 12 fetches getHasNote() for remarkLayout; slot 16 supplies remarkValue's text.
            if ((dirtyFlags & 0x3001000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHasNote()
                        viewModelRemarkVisible = viewModel.getHasNote();
                    }
                    updateRegistration(12, viewModelRemarkVisible);


                    if (viewModelRemarkVisible != null) {
                        // read viewModel.getHasNote().get()
                        viewModelRemarkVisibleGet = viewModelRemarkVisible.get();
                    }
                if((dirtyFlags & 0x3001000L) != 0) {
                    if(viewModelRemarkVisibleGet) {
                            dirtyFlags |= 0x200000000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000000L;
                    }
                }


                    // read viewModel.getHasNote().get() ? View.VISIBLE : View.GONE
                    remarkVisibility = ((viewModelRemarkVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 13 fetches getPlaceOneText() for transFlowValue.
            if ((dirtyFlags & 0x3002000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPlaceOneText()
                        viewModelTransFlow = viewModel.getPlaceOneText();
                    }
                    updateRegistration(13, viewModelTransFlow);


                    if (viewModelTransFlow != null) {
                        // read viewModel.getPlaceOneText().get()
                        viewModelTransFlowGet = viewModelTransFlow.get();
                    }
            }
            // Slot 14 fetches getCanEdit(); its raw boolean goes straight to setEnabled without a
            // visibility mapping, so a null observable disables submitButton.
            if ((dirtyFlags & 0x3004000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getCanEdit()
                        viewModelSubmitEnabled = viewModel.getCanEdit();
                    }
                    updateRegistration(14, viewModelSubmitEnabled);


                    if (viewModelSubmitEnabled != null) {
                        // read viewModel.getCanEdit().get()
                        viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
                    }
            }
            // Slot 15 fetches getRemarkText() for frozenReasonValue; slot 19 decides whether
            // frozenReasonLayout shows.
            if ((dirtyFlags & 0x3008000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRemarkText()
                        viewModelFrozenReason = viewModel.getRemarkText();
                    }
                    updateRegistration(15, viewModelFrozenReason);


                    if (viewModelFrozenReason != null) {
                        // read viewModel.getRemarkText().get()
                        viewModelFrozenReasonGet = viewModelFrozenReason.get();
                    }
            }
            // Slot 16 fetches getNoteText() for remarkValue.
            if ((dirtyFlags & 0x3010000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNoteText()
                        viewModelRemark = viewModel.getNoteText();
                    }
                    updateRegistration(16, viewModelRemark);


                    if (viewModelRemark != null) {
                        // read viewModel.getNoteText().get()
                        viewModelRemarkGet = viewModelRemark.get();
                    }
            }
            // Slot 17 fetches getIdCardUploaded() for idCardFrontLayout.
            if ((dirtyFlags & 0x3020000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getIdCardUploaded()
                        viewModelIdCardFrontVisible = viewModel.getIdCardUploaded();
                    }
                    updateRegistration(17, viewModelIdCardFrontVisible);


                    if (viewModelIdCardFrontVisible != null) {
                        // read viewModel.getIdCardUploaded().get()
                        viewModelIdCardFrontVisibleGet = viewModelIdCardFrontVisible.get();
                    }
                if((dirtyFlags & 0x3020000L) != 0) {
                    if(viewModelIdCardFrontVisibleGet) {
                            dirtyFlags |= 0x20000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000L;
                    }
                }


                    // read viewModel.getIdCardUploaded().get() ? View.VISIBLE : View.GONE
                    idCardFrontVisibility = ((viewModelIdCardFrontVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 18 fetches getPlaceOneUploaded() for transScenarioOneLayout.
            if ((dirtyFlags & 0x3040000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPlaceOneUploaded()
                        viewModelTransScenarioOneVisible = viewModel.getPlaceOneUploaded();
                    }
                    updateRegistration(18, viewModelTransScenarioOneVisible);


                    if (viewModelTransScenarioOneVisible != null) {
                        // read viewModel.getPlaceOneUploaded().get()
                        viewModelTransScenarioOneVisibleGet = viewModelTransScenarioOneVisible.get();
                    }
                if((dirtyFlags & 0x3040000L) != 0) {
                    if(viewModelTransScenarioOneVisibleGet) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                    // read viewModel.getPlaceOneUploaded().get() ? View.VISIBLE : View.GONE
                    transScenarioOneVisibility = ((viewModelTransScenarioOneVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 19 fetches getHasRemark() for frozenReasonLayout.
            if ((dirtyFlags & 0x3080000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHasRemark()
                        viewModelFrozenReasonVisible = viewModel.getHasRemark();
                    }
                    updateRegistration(19, viewModelFrozenReasonVisible);


                    if (viewModelFrozenReasonVisible != null) {
                        // read viewModel.getHasRemark().get()
                        viewModelFrozenReasonVisibleGet = viewModelFrozenReasonVisible.get();
                    }
                if((dirtyFlags & 0x3080000L) != 0) {
                    if(viewModelFrozenReasonVisibleGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                    // read viewModel.getHasRemark().get() ? View.VISIBLE : View.GONE
                    frozenReasonVisibility = ((viewModelFrozenReasonVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 20 fetches getHasDescription() for transTimeLayout, the section whose text
            // comes from slot 2.
            if ((dirtyFlags & 0x3100000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHasDescription()
                        viewModelTransTimeVisible = viewModel.getHasDescription();
                    }
                    updateRegistration(20, viewModelTransTimeVisible);


                    if (viewModelTransTimeVisible != null) {
                        // read viewModel.getHasDescription().get()
                        viewModelTransTimeVisibleGet = viewModelTransTimeVisible.get();
                    }
                if((dirtyFlags & 0x3100000L) != 0) {
                    if(viewModelTransTimeVisibleGet) {
                            dirtyFlags |= 0x8000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x4000000000000L;
                    }
                }


                    // read viewModel.getHasDescription().get() ? View.VISIBLE : View.GONE
                    transTimeVisibility = ((viewModelTransTimeVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 21 fetches getPlaceTwoText() for transPanValue.
            if ((dirtyFlags & 0x3200000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getPlaceTwoText()
                        viewModelTransPan = viewModel.getPlaceTwoText();
                    }
                    updateRegistration(21, viewModelTransPan);


                    if (viewModelTransPan != null) {
                        // read viewModel.getPlaceTwoText().get()
                        viewModelTransPanGet = viewModelTransPan.get();
                    }
            }
            // Slot 22 fetches getDescriptionUploaded() for transDescriptionLayout.
            if ((dirtyFlags & 0x3400000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDescriptionUploaded()
                        viewModelTransDescriptionVisible = viewModel.getDescriptionUploaded();
                    }
                    updateRegistration(22, viewModelTransDescriptionVisible);


                    if (viewModelTransDescriptionVisible != null) {
                        // read viewModel.getDescriptionUploaded().get()
                        viewModelTransDescriptionVisibleGet = viewModelTransDescriptionVisible.get();
                    }
                if((dirtyFlags & 0x3400000L) != 0) {
                    if(viewModelTransDescriptionVisibleGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                    // read viewModel.getDescriptionUploaded().get() ? View.VISIBLE : View.GONE
                    transDescriptionVisibility = ((viewModelTransDescriptionVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Slot 23 fetches getHasPlaceTwo() for transPanLayout, the section whose text comes
            // from slot 21.
            if ((dirtyFlags & 0x3800000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getHasPlaceTwo()
                        viewModelTransPanVisible = viewModel.getHasPlaceTwo();
                    }
                    updateRegistration(23, viewModelTransPanVisible);


                    if (viewModelTransPanVisible != null) {
                        // read viewModel.getHasPlaceTwo().get()
                        viewModelTransPanVisibleGet = viewModelTransPanVisible.get();
                    }
                if((dirtyFlags & 0x3800000L) != 0) {
                    if(viewModelTransPanVisibleGet) {
                            dirtyFlags |= 0x20000000000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000000000L;
                    }
                }


                    // read viewModel.getHasPlaceTwo().get() ? View.VISIBLE : View.GONE
                    transPanVisibility = ((viewModelTransPanVisibleGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Write phase: each view is guarded by the same mask as the block that computed its value,
        // so a view is written only in a pass where its local was really read; a mismatched mask
        // would push the default instead.
        if ((dirtyFlags & 0x3004000L) != 0) {

            this.submitButton.setEnabled(viewModelSubmitEnabledGet);
        }
        // Visibility values here are only VISIBLE or GONE, so a hidden section also gives up its
        // layout space.
        if ((dirtyFlags & 0x3800000L) != 0) {

            this.transPanLayout.setVisibility(transPanVisibility);
        }
        if ((dirtyFlags & 0x3000002L) != 0) {

            this.transFlowLayout.setVisibility(transFlowVisibility);
        }
        if ((dirtyFlags & 0x3080000L) != 0) {

            this.frozenReasonLayout.setVisibility(frozenReasonVisibility);
        }
        if ((dirtyFlags & 0x3100000L) != 0) {

            this.transTimeLayout.setVisibility(transTimeVisibility);
        }
        if ((dirtyFlags & 0x3000400L) != 0) {

            this.frozenModeLayout.setVisibility(frozenModeVisibility);
        }
        if ((dirtyFlags & 0x3020000L) != 0) {

            this.idCardFrontLayout.setVisibility(idCardFrontVisibility);
        }
        if ((dirtyFlags & 0x3000001L) != 0) {

            this.rejectReasonLayout.setVisibility(rejectReasonVisibility);
        }
        if ((dirtyFlags & 0x3001000L) != 0) {

            this.remarkLayout.setVisibility(remarkVisibility);
        }
        if ((dirtyFlags & 0x3000040L) != 0) {

            this.transAmountLayout.setVisibility(transAmountVisibility);
        }
        if ((dirtyFlags & 0x3000200L) != 0) {

            this.transCardLayout.setVisibility(transCardVisibility);
        }
        if ((dirtyFlags & 0x3400000L) != 0) {

            this.transDescriptionLayout.setVisibility(transDescriptionVisibility);
        }
        if ((dirtyFlags & 0x3040000L) != 0) {

            this.transScenarioOneLayout.setVisibility(transScenarioOneVisibility);
        }
        if ((dirtyFlags & 0x3000800L) != 0) {

            this.transScenarioTwoLayout.setVisibility(transScenarioTwoVisibility);
        }
        if ((dirtyFlags & 0x3000020L) != 0) {

            this.transVoucherLayout.setVisibility(transVoucherVisibility);
        }
        // Texts go through TextViewBindingAdapter.setText, which compares with the current text
        // before setting it; a null string is passed on as it is.
        if ((dirtyFlags & 0x3000008L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frozenModeValue, viewModelFrozenModeGet);
        }
        if ((dirtyFlags & 0x3008000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.frozenReasonValue, viewModelFrozenReasonGet);
        }
        if ((dirtyFlags & 0x3000010L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rejectReasonValue, viewModelRejectReasonGet);
        }
        if ((dirtyFlags & 0x3010000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.remarkValue, viewModelRemarkGet);
        }
        if ((dirtyFlags & 0x3000080L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusValue, viewModelStatusGet);
        }
        if ((dirtyFlags & 0x3000100L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transAmountValue, viewModelTransAmountGet);
        }
        if ((dirtyFlags & 0x3002000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transFlowValue, viewModelTransFlowGet);
        }
        if ((dirtyFlags & 0x3200000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transPanValue, viewModelTransPanGet);
        }
        // transTimeValue gets the getDescriptionText() value read in slot 2, under the same mask
        // 0x3000004.
        if ((dirtyFlags & 0x3000004L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transTimeValue, viewModelTransTimeGet);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getRejected()
        flag 1 (0x2L): viewModel.getHasPlaceOne()
        flag 2 (0x4L): viewModel.getDescriptionText()
        flag 3 (0x8L): viewModel.getTimeText()
        flag 4 (0x10L): viewModel.getReasonText()
        flag 5 (0x20L): viewModel.getVoucherUploaded()
        flag 6 (0x40L): viewModel.getHasAmount()
        flag 7 (0x80L): viewModel.getStatusText()
        flag 8 (0x100L): viewModel.getAmountText()
        flag 9 (0x200L): viewModel.getBankCardUploaded()
        flag 10 (0x400L): viewModel.getHasTime()
        flag 11 (0x800L): viewModel.getPlaceTwoUploaded()
        flag 12 (0x1000L): viewModel.getHasNote()
        flag 13 (0x2000L): viewModel.getPlaceOneText()
        flag 14 (0x4000L): viewModel.getCanEdit()
        flag 15 (0x8000L): viewModel.getRemarkText()
        flag 16 (0x10000L): viewModel.getNoteText()
        flag 17 (0x20000L): viewModel.getIdCardUploaded()
        flag 18 (0x40000L): viewModel.getPlaceOneUploaded()
        flag 19 (0x80000L): viewModel.getHasRemark()
        flag 20 (0x100000L): viewModel.getHasDescription()
        flag 21 (0x200000L): viewModel.getPlaceTwoText()
        flag 22 (0x400000L): viewModel.getDescriptionUploaded()
        flag 23 (0x800000L): viewModel.getHasPlaceTwo()
        flag 24 (0x1000000L): viewModel
    flag mapping end*/
}
