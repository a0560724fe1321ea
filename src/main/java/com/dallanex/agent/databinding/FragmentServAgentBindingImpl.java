/*
 * Binds a service-statistics screen to a ServAgentViewModel whose getServiceInfo() LiveData
 * carries a ServPage of ten string counts. setViewModel and onStatsChanged set bits in mDirtyFlags
 * and ask for a rebind. executeBindings then takes and clears those bits under the lock. If any
 * bit is set, it re-reads the LiveData, re-registers it in observer slot 0 and writes all ten
 * strings into ten TextViews at once. Nothing is tracked per count, so a change to any one value
 * rewrites every bound view.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallanex.agent.R;
import com.dallanex.agent.fragment.ServAgentViewModel;

import app.payment.model.ServPage;

import agent.BindingIds;

public class FragmentServAgentBindingImpl extends FragmentServAgentBinding {

    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout ids to slots 11 to 46 of the 47-slot bindings array. Slots 0 to 10 have no
        // entry here; they are the root plus the ten text views whose tags the constructor clears
        // and whose text executeBindings writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.serv_top_ten_iv, 11);
        sViewsWithIds.put(R.id.serv_top_ten_title, 12);
        sViewsWithIds.put(R.id.serv_top_ten_desc, 13);
        sViewsWithIds.put(R.id.serv_func_block, 14);
        sViewsWithIds.put(R.id.serv_func_block_line, 15);
        sViewsWithIds.put(R.id.serv_incease_agent_iv, 16);
        sViewsWithIds.put(R.id.serv_incease_agent_tv, 17);
        sViewsWithIds.put(R.id.serv_increase_agent_action, 18);
        sViewsWithIds.put(R.id.serv_config_agent_iv, 19);
        sViewsWithIds.put(R.id.serv_config_agent_tv, 20);
        sViewsWithIds.put(R.id.serv_config_agent_action, 21);
        sViewsWithIds.put(R.id.serv_increase_agent, 22);
        sViewsWithIds.put(R.id.serv_config_agent, 23);
        sViewsWithIds.put(R.id.serv_agent_statistics_cl, 24);
        sViewsWithIds.put(R.id.serv_agent_statistics_title, 25);
        sViewsWithIds.put(R.id.serv_agent_statistics_indicator, 26);
        sViewsWithIds.put(R.id.serv_agent_statistics_analysis, 27);
        sViewsWithIds.put(R.id.serv_agent_statistics_block, 28);
        sViewsWithIds.put(R.id.serv_agent_block_vertical_line, 29);
        sViewsWithIds.put(R.id.serv_agent_block_horizontal_line, 30);
        sViewsWithIds.put(R.id.serv_agent_increase_today, 31);
        sViewsWithIds.put(R.id.serv_total_direct_agent, 32);
        sViewsWithIds.put(R.id.serv_direct_agent_increase, 33);
        sViewsWithIds.put(R.id.serv_total_sub_agent, 34);
        sViewsWithIds.put(R.id.serv_merchant_statistics_cl, 35);
        sViewsWithIds.put(R.id.serv_merchant_statistics_title, 36);
        sViewsWithIds.put(R.id.serv_merchant_statistics_indicator, 37);
        sViewsWithIds.put(R.id.serv_merchant_statistics_analysis, 38);
        sViewsWithIds.put(R.id.serv_merchant_statistics_block, 39);
        sViewsWithIds.put(R.id.serv_merchant_block_vertical_line, 40);
        sViewsWithIds.put(R.id.serv_merchant_block_horizontal_line, 41);
        sViewsWithIds.put(R.id.serv_merchant_increase_today, 42);
        sViewsWithIds.put(R.id.serv_total_direct_merchant, 43);
        sViewsWithIds.put(R.id.serv_direct_merchant_increase, 44);
        sViewsWithIds.put(R.id.serv_total_sub_merchant, 45);
        sViewsWithIds.put(R.id.space_v, 46);
    }
    // views
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * Builds the 47-slot bindings array from root and hands it to the second constructor.
     */
    public FragmentServAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 47, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot and passes the views to FragmentServAgentBinding in its parameter order,
     * with 1 observed-field slot for the ServPage LiveData. Slots do not follow parameter order;
     * for example agentBlockHorizontalLine takes slot 30 and agentBlockVerticalLine slot 29.
     * Changing either list means changing both, and a slot whose view has another type throws
     * ClassCastException.
     */
    public FragmentServAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (com.dallanex.common.ui.view.FontTextView) bindings[1]
            , (android.view.View) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[44]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.view.View) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (android.view.View) bindings[41]
            , (android.view.View) bindings[40]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[42]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[38]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[39]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[36]
            , (com.dallanex.common.ui.view.FontTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[43]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[34]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[45]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (android.view.View) bindings[46]
            );
        // Tags on the root and the ten text-bound views are set to null once mapping has found
        // them, then setRootTag links the root to this binding.
        this.agentIncreaseToday.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.totalAgentTv.setTag(null);
        this.totalDirectAgent.setTag(null);
        this.totalDirectMerchant.setTag(null);
        this.totalSubAgentTv.setTag(null);
        this.totalMerchantTv.setTag(null);
        this.subAgentIncreaseTv.setTag(null);
        this.subMerchantTv.setTag(null);
        this.subAgentCountTv.setTag(null);
        this.merchantCountTv.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills all ten texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and lies inside mask 0x7, so the next pass reads
                // the ServPage and writes every text; assigning instead of OR-ing drops other
                // bits, which that pass covers.
                mDirtyFlags = 0x4L;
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
     * Accepts only the viewModel variable id; any other id returns false, and a value of the wrong
     * type throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((ServAgentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model, then sets bit 0x2, which lies in mask 0x7, so the next pass reads
     * getServiceInfo() from the new model; with null, slot 0 observes nothing and all ten texts
     * become null.
     */
    @Override
    public void setViewModel(@Nullable ServAgentViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of the viewModel property before requestRebind schedules the view
        // update.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field, the ServPage LiveData; any other slot returns false and
     * marks nothing.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onStatsChanged((androidx.lifecycle.LiveData<ServPage>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1 only when fieldId is _all, which is how a LiveData value change arrives. Since mask
     * 0x7 contains 0x1, one changed count still makes the next pass rewrite all ten views.
     */
    public final boolean onStatsChanged(androidx.lifecycle.LiveData<ServPage> ViewModelGetServiceInfo, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        java.lang.String ViewModelGetServiceInfoGetDirectAgentNum = null;
        java.lang.String ViewModelGetServiceInfoGetDirectCustNum = null;
        java.lang.String ViewModelGetServiceInfoGetSubCustNum = null;
        java.lang.String ViewModelGetServiceInfoGetTodayAgentNum = null;
        java.lang.String ViewModelGetServiceInfoGetSubAgentNum = null;
        java.lang.String ViewModelGetServiceInfoGetTotalAgentNum = null;
        ServPage ViewModelGetServiceInfo1 = null;
        androidx.lifecycle.LiveData<ServPage> ViewModelGetServiceInfo = null;
        java.lang.String ViewModelGetServiceInfoGetTodayDirectCustNum = null;
        java.lang.String ViewModelGetServiceInfoGetTotalCustNum = null;
        com.dallanex.agent.fragment.ServAgentViewModel viewModel = mViewModel;
        java.lang.String ViewModelGetServiceInfoGetTodayDirectAgentNum = null;
        java.lang.String ViewModelGetServiceInfoGetTodayCustNum = null;

        // 0x7 = 0x4 | 0x2 | 0x1, the union of every bit, so any pending reason leads to the full
        // read below; with no bit set, nothing is read or written.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read ViewModel.getServiceInfo()
                    ViewModelGetServiceInfo = viewModel.getServiceInfo();
                }
                // Moves slot 0's observation to the LiveData just read. Passing null here, with no
                // model, leaves a previous model's LiveData no longer linked to this binding.
                updateLiveDataRegistration(0, ViewModelGetServiceInfo);


                // getValue gives null until the LiveData holds a ServPage.
                if (ViewModelGetServiceInfo != null) {
                    // read ViewModel.getServiceInfo().getValue()
                    ViewModelGetServiceInfo1 = ViewModelGetServiceInfo.getValue();
                }


                // Without a ServPage, all ten strings stay null, and each TextView below gets null
                // text.
                if (ViewModelGetServiceInfo1 != null) {
                    // read ViewModel.getServiceInfo().getValue().getTotalAgentNum()
                    ViewModelGetServiceInfoGetTotalAgentNum = ViewModelGetServiceInfo1.getTotalAgentNum();
                    // read ViewModel.getServiceInfo().getValue().getTodayDirectAgentNum()
                    ViewModelGetServiceInfoGetTodayDirectAgentNum = ViewModelGetServiceInfo1.getTodayDirectAgentNum();
                    // read ViewModel.getServiceInfo().getValue().getTodayCustNum()
                    ViewModelGetServiceInfoGetTodayCustNum = ViewModelGetServiceInfo1.getTodayCustNum();
                    // read ViewModel.getServiceInfo().getValue().getTotalCustNum()
                    ViewModelGetServiceInfoGetTotalCustNum = ViewModelGetServiceInfo1.getTotalCustNum();
                    // read ViewModel.getServiceInfo().getValue().getDirectCustNum()
                    ViewModelGetServiceInfoGetDirectCustNum = ViewModelGetServiceInfo1.getDirectCustNum();
                    // read ViewModel.getServiceInfo().getValue().getSubCustNum()
                    ViewModelGetServiceInfoGetSubCustNum = ViewModelGetServiceInfo1.getSubCustNum();
                    // read ViewModel.getServiceInfo().getValue().getDirectAgentNum()
                    ViewModelGetServiceInfoGetDirectAgentNum = ViewModelGetServiceInfo1.getDirectAgentNum();
                    // read ViewModel.getServiceInfo().getValue().getTodayAgentNum()
                    ViewModelGetServiceInfoGetTodayAgentNum = ViewModelGetServiceInfo1.getTodayAgentNum();
                    // read ViewModel.getServiceInfo().getValue().getTodayDirectCustNum()
                    ViewModelGetServiceInfoGetTodayDirectCustNum = ViewModelGetServiceInfo1.getTodayDirectCustNum();
                    // read ViewModel.getServiceInfo().getValue().getSubAgentNum()
                    ViewModelGetServiceInfoGetSubAgentNum = ViewModelGetServiceInfo1.getSubAgentNum();
                }
        }
        // Same mask as the read block, so every value written here was read in this same pass.
        // Target views are named differently from their getters; for example totalSubAgentTv takes
        // getTodayCustNum and merchantCountTv takes getDirectCustNum. Check this block, not the
        // view names, when changing which count appears where.
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentIncreaseToday, ViewModelGetServiceInfoGetTodayAgentNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAgentTv, ViewModelGetServiceInfoGetTotalAgentNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalDirectAgent, ViewModelGetServiceInfoGetTodayDirectAgentNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalDirectMerchant, ViewModelGetServiceInfoGetTodayDirectCustNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalSubAgentTv, ViewModelGetServiceInfoGetTodayCustNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalMerchantTv, ViewModelGetServiceInfoGetTotalCustNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subAgentIncreaseTv, ViewModelGetServiceInfoGetDirectAgentNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subMerchantTv, ViewModelGetServiceInfoGetSubCustNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subAgentCountTv, ViewModelGetServiceInfoGetSubAgentNum);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantCountTv, ViewModelGetServiceInfoGetDirectCustNum);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.getServiceInfo()
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
