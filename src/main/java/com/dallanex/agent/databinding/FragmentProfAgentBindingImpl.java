/*
 * Binds a profile screen's views to a ProfAgentViewModel through three LiveData sources: an agent
 * number, an account title and a UserConfig. setViewModel and the three change handlers set bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits under the
 * lock and re-reads only the sources whose bits are set. It re-registers each LiveData in its own
 * observer slot (0, 1, 2) and writes the values into four views. Each source's guard mask joins
 * its own bit with the view-model bit 0x8 and the full-invalidate bit 0x10, as listed in the flag
 * mapping at the end.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallanex.agent.R;
import com.dallanex.agent.fragment.ProfAgentViewModel;

import app.payment.model.UserConfig;

import agent.BindingIds;

public class FragmentProfAgentBindingImpl extends FragmentProfAgentBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array that mapBindings fills; these cover
        // slots 5 to 27, slot 0 is the root scroll view, and slots 1 to 4 have no id entry here,
        // giving the 28 slots requested below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prof_top_iv, 5);
        sViewsWithIds.put(R.id.prof_policy_ll, 6);
        sViewsWithIds.put(R.id.prof_policy_name, 7);
        sViewsWithIds.put(R.id.prof_policy_arr, 8);
        sViewsWithIds.put(R.id.prof_setting_iv, 9);
        sViewsWithIds.put(R.id.prof_notification_iv, 10);
        sViewsWithIds.put(R.id.prof_head_iv, 11);
        sViewsWithIds.put(R.id.prof_agent_no_copy, 12);
        sViewsWithIds.put(R.id.prof_func_top_iv, 13);
        sViewsWithIds.put(R.id.prof_acc_iv, 14);
        sViewsWithIds.put(R.id.prof_acc_title, 15);
        sViewsWithIds.put(R.id.prof_acc_eye_iv, 16);
        sViewsWithIds.put(R.id.prof_acc_action, 17);
        sViewsWithIds.put(R.id.prof_acc_check_tv, 18);
        sViewsWithIds.put(R.id.prof_acc_arr_iv, 19);
        sViewsWithIds.put(R.id.prof_order_title, 20);
        sViewsWithIds.put(R.id.prof_order_arr_iv, 21);
        sViewsWithIds.put(R.id.prof_order_check_action, 22);
        sViewsWithIds.put(R.id.prof_order_func_rv, 23);
        sViewsWithIds.put(R.id.prof_other_func_cl, 24);
        sViewsWithIds.put(R.id.prof_other_title, 25);
        sViewsWithIds.put(R.id.prof_other_func_rv, 26);
        sViewsWithIds.put(R.id.space_v, 27);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Builds the 28-slot bindings array from root and hands it to the second constructor.
     */
    public FragmentProfAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view type and passes the views to the base class in its parameter
     * order, with 3 as the count of observed-field slots, matching LiveData slots 0 to 2 used in
     * onFieldChange; a slot whose view has another type throws ClassCastException here.
     */
    public FragmentProfAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (com.dallanex.common.ui.view.FontTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[27]
            );
        // Tags on the bound views and on the root are set to null once mapping has found them,
        // then setRootTag links the root to this binding.
        this.serviceLayout.setTag(null);
        this.cardCountText.setTag(null);
        this.balanceLabelText.setTag(null);
        this.titleText.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-invalidate bit and lies inside masks 0x19, 0x1a and 0x1c, so
                // all three sources are read and all four views are written; assigning instead of
                // OR-ing drops other pending bits, which that full pass covers anyway.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to consume it.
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
     * Accepts only the viewModel variable id; any other id returns false so the caller knows this
     * layout has no such variable, and a value of the wrong type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((ProfAgentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model before taking the lock, then sets bit 0x8, which lies in all three guard
     * masks, so the next pass re-reads every getter from the new model; with null, all three texts
     * become null and serviceLayout becomes GONE.
     */
    @Override
    public void setViewModel(@Nullable ProfAgentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners of the viewModel property before requestRebind schedules the actual
        // view update.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is the agent number, 1 the
     * account title, 2 the UserConfig; any other slot returns false and marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onAgentNoChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onAccountTitleChanged((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onStatusChanged((androidx.lifecycle.LiveData<UserConfig>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only when fieldId is _all, which is how a LiveData value change arrives, and
     * returns whether the binding became dirty. Example: flags 0x1 then match mask 0x19 but not
     * 0x1a or 0x1c, so only cardCountText is rewritten.
     */
    public final boolean onAgentNoChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetAgentNo, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x2, which only mask 0x1a contains, so only balanceLabelText is
     * rewritten.
     */
    public final boolean onAccountTitleChanged(androidx.lifecycle.LiveData<java.lang.String> ViewModelGetAccountTitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern with bit 0x4, which only mask 0x1c contains, so titleText and the serviceLayout
     * visibility are recomputed together.
     */
    public final boolean onStatusChanged(androidx.lifecycle.LiveData<UserConfig> ViewModelGetUserConfig, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under one lock means a change arriving during this pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<java.lang.String> ViewModelGetAccountTitle = null;
        java.lang.String ViewModelGetAccountTitleGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> ViewModelGetAgentNo = null;
        java.lang.String ViewModelGetAgentNoGetValue = null;
        java.lang.String ViewModelGetUserConfigGetValueGetAgentNo = null;
        int accountAccLayoutVisibility = 0;
        boolean ViewModelGetUserConfigGetValueIsEligibleAgent = false;
        com.dallanex.agent.fragment.ProfAgentViewModel viewModel = mViewModel;
        UserConfig ViewModelGetUserConfigGetValue = null;
        androidx.lifecycle.LiveData<UserConfig> ViewModelGetUserConfig = null;

        // 0x1f is the union of all five source bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 = 0x10 | 0x8 | 0x1: full invalidate, a new view model, or an agent-number
            // change.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.getAgentNo()
                    ViewModelGetAgentNo = viewModel.getAgentNo();
                }
                // Moves slot 0's observation to the LiveData just read; with a null model this
                // passes null, so changes on a previous model's LiveData no longer reach this
                // binding.
                updateLiveDataRegistration(0, ViewModelGetAgentNo);


                // getValue gives null until the LiveData holds a value, and then the text is set
                // to null.
                if (ViewModelGetAgentNo != null) {
                    // read ViewModel.getAgentNo().getValue()
                    ViewModelGetAgentNoGetValue = ViewModelGetAgentNo.getValue();
                }
            }
            // 0x1a = 0x10 | 0x8 | 0x2: full invalidate, a new view model, or an account-title
            // change.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.getAccountTitle()
                    ViewModelGetAccountTitle = viewModel.getAccountTitle();
                }
                // Same re-registration as slot 0, here for the account title in slot 1.
                updateLiveDataRegistration(1, ViewModelGetAccountTitle);


                if (ViewModelGetAccountTitle != null) {
                    // read ViewModel.getAccountTitle().getValue()
                    ViewModelGetAccountTitleGetValue = ViewModelGetAccountTitle.getValue();
                }
            }
            // 0x1c = 0x10 | 0x8 | 0x4; titleText and the serviceLayout visibility both come from
            // this one UserConfig value.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.getUserConfig()
                    ViewModelGetUserConfig = viewModel.getUserConfig();
                }
                updateLiveDataRegistration(2, ViewModelGetUserConfig);


                // Slot 2 is re-registered before the value is read, so a later UserConfig change
                // calls onStatusChanged.
                if (ViewModelGetUserConfig != null) {
                    // read ViewModel.getUserConfig().getValue()
                    ViewModelGetUserConfigGetValue = ViewModelGetUserConfig.getValue();
                }


                // With no config value, isEligibleAgent stays false, so the account layout is
                // hidden and titleText gets null text.
                if (ViewModelGetUserConfigGetValue != null) {
                    // read ViewModel.getUserConfig().getValue().isEligibleAgent()
                    ViewModelGetUserConfigGetValueIsEligibleAgent = ViewModelGetUserConfigGetValue.isEligibleAgent();
                    // read ViewModel.getUserConfig().getValue().getAgentNo()
                    ViewModelGetUserConfigGetValueGetAgentNo = ViewModelGetUserConfigGetValue.getAgentNo();
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(ViewModelGetUserConfigGetValueIsEligibleAgent) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                // read ViewModel.getUserConfig().getValue().isEligibleAgent() ? View.VISIBLE : View.GONE
                accountAccLayoutVisibility = ((ViewModelGetUserConfigGetValueIsEligibleAgent) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // The agent number value is shown in cardCountText.
        if ((dirtyFlags & 0x19L) != 0) {

            // Both arguments were read under mask 0x19 above, so the value written here is the one
            // from this same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cardCountText, ViewModelGetAgentNoGetValue);
        }
        // The account title value is shown in balanceLabelText.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.balanceLabelText, ViewModelGetAccountTitleGetValue);
        }
        // GONE also removes serviceLayout from layout measurement, so the space it used closes up
        // when the agent is not eligible.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ViewModelGetUserConfigGetValueGetAgentNo);
            this.serviceLayout.setVisibility(accountAccLayoutVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getAgentNo()
        flag 1 (0x2L): viewModel.getAccountTitle()
        flag 2 (0x4L): viewModel.getUserConfig()
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): viewModel.getUserConfig().getValue().isEligibleAgent() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.getUserConfig().getValue().isEligibleAgent() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
