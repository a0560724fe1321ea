/*
 * Binds the term agent fragment: maps the inflated view tree into the FragmentTermAgentBinding
 * fields, then copies TermPageData from the view model's LiveData into six text views and six
 * included setting rows. Each trigger (setViewModel, invalidateAll, or onFieldChange for the
 * observed LiveData or a nested row) sets a bit in mDirtyFlags under the instance lock.
 * executeBindings later takes and clears the mask, runs only the blocks whose bits are set, and
 * finally flushes each nested row. Bits 0x1, 0x2 and 0x8 to 0x40 are for the rows, 0x4 for the
 * summary LiveData, 0x80 for a new view model and 0x100 for a full rebind.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.dallanex.agent.R;
import com.dallanex.agent.fragment.TermAgentViewModel;

import app.payment.model.TermPageData;

import agent.BindingIds;

public class FragmentTermAgentBindingImpl extends FragmentTermAgentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // One entry per binding slot, 32 in all, matching the array size passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(32);
        // Tells mapBindings that the view in slot 7 (summaryLayout) holds six includes of
        // agent_layout_term_setting, whose bindings go into slots 8 to 13. In that order they are
        // managerItem, transferItem, returnItem, activeFeeItem, simItem and bbReturnItem.
        sIncludes.setIncludes(7,
            new String[] {"agent_layout_term_setting", "agent_layout_term_setting", "agent_layout_term_setting",
                    "agent_layout_term_setting", "agent_layout_term_setting", "agent_layout_term_setting"},
            new int[] {8, 9, 10, 11, 12, 13},
            new int[] {R.layout.agent_layout_term_setting, R.layout.agent_layout_term_setting,
                    R.layout.agent_layout_term_setting, R.layout.agent_layout_term_setting,
                    R.layout.agent_layout_term_setting, R.layout.agent_layout_term_setting});
        // Views found by id go into slots 14 to 31. Slots 0 to 6 hold the root and the six
        // data-bound text views, whose tags are cleared in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.term_title, 14);
        sViewsWithIds.put(R.id.term_total_statistics_cl, 15);
        sViewsWithIds.put(R.id.term_total_amount_desc, 16);
        sViewsWithIds.put(R.id.term_total_more, 17);
        sViewsWithIds.put(R.id.term_total_arr, 18);
        sViewsWithIds.put(R.id.term_total_block_iv, 19);
        sViewsWithIds.put(R.id.term_total_line, 20);
        sViewsWithIds.put(R.id.term_yesterday_active_desc, 21);
        sViewsWithIds.put(R.id.term_yesterday_bind_desc, 22);
        sViewsWithIds.put(R.id.term_active_statistics_cl, 23);
        sViewsWithIds.put(R.id.term_active_amount_desc, 24);
        sViewsWithIds.put(R.id.term_active_more, 25);
        sViewsWithIds.put(R.id.term_active_arr, 26);
        sViewsWithIds.put(R.id.term_active_block_iv, 27);
        sViewsWithIds.put(R.id.term_active_line, 28);
        sViewsWithIds.put(R.id.term_direct_active_desc, 29);
        sViewsWithIds.put(R.id.term_sub_active_desc, 30);
        sViewsWithIds.put(R.id.term_setting_title, 31);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces the value with 0x100.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.core.widget.NestedScrollView mboundView0;

    /**
     * mapBindings walks the root once and returns a 32-element array indexed by slot, which the
     * other constructor casts into the fields.
     */
    public FragmentTermAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    public FragmentTermAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots that onFieldChange handles, numbered 0 to 6.
        super(bindingComponent, root, 7
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (com.dallanex.common.ui.view.FontTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (android.view.View) bindings[28]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.dallanex.agent.databinding.AgentLayoutTermSettingBinding) bindings[11]
            , (com.dallanex.agent.databinding.AgentLayoutTermSettingBinding) bindings[13]
            , (com.dallanex.common.ui.view.FontTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (com.dallanex.agent.databinding.AgentLayoutTermSettingBinding) bindings[8]
            , (com.dallanex.agent.databinding.AgentLayoutTermSettingBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (com.dallanex.agent.databinding.AgentLayoutTermSettingBinding) bindings[12]
            , (com.dallanex.common.ui.view.FontTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (com.dallanex.common.ui.view.FontTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.dallanex.agent.databinding.AgentLayoutTermSettingBinding) bindings[9]
            , (com.dallanex.common.ui.view.FontTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (com.dallanex.common.ui.view.FontTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the binding tags mapBindings used to find these views, so the views carry no
        // leftover tag.
        this.mboundView0.setTag(null);
        this.totalAmountValue.setTag(null);
        // Links each included row's binding to this one, so a rebind the row requests runs inside
        // this binding's pass.
        setContainedBinding(this.activeFeeItem);
        setContainedBinding(this.bbReturnItem);
        this.activeMoreValue.setTag(null);
        setContainedBinding(this.managerItem);
        setContainedBinding(this.returnItem);
        this.summaryLayout.setTag(null);
        setContainedBinding(this.simItem);
        this.activeSummaryValue.setTag(null);
        this.totalSummaryValue.setTag(null);
        setContainedBinding(this.transferItem);
        this.yesterdayActiveAmount.setTag(null);
        this.yesterdayBindAmount.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later, then
        // queues the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x100 alone makes executeBindings run both the summary
                // block (0x184 contains it) and the resource block, so no other bit is needed.
                mDirtyFlags = 0x100L;
        }
        // Rows are invalidated too, so their own fields are rebound when executeBindingsOn flushes
        // them.
        managerItem.invalidateAll();
        transferItem.invalidateAll();
        returnItem.invalidateAll();
        activeFeeItem.invalidateAll();
        simItem.invalidateAll();
        bbReturnItem.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding or any nested row still has work. The row checks run outside the lock
     * and stop at the first hit.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (managerItem.hasPendingBindings()) {
            return true;
        }
        if (transferItem.hasPendingBindings()) {
            return true;
        }
        if (returnItem.hasPendingBindings()) {
            return true;
        }
        if (activeFeeItem.hasPendingBindings()) {
            return true;
        }
        if (simItem.hasPendingBindings()) {
            return true;
        }
        if (bbReturnItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true only for BindingIds.viewModel; any other id returns false, so a caller can tell
     * the variable is not part of this layout. The cast throws ClassCastException if the value is
     * not a TermAgentViewModel.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.dallanex.agent.fragment.TermAgentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallanex.agent.fragment.TermAgentViewModel ViewModel) {
        // The field is written before the dirty bit is set, so the pass that follows the rebind
        // request reads the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Lets observers of the @Bindable viewModel property know it changed.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * Forwarded to every row because LiveData used in a binding is observed only while a lifecycle
     * owner is set. Without one, the summary LiveData registered in executeBindings never triggers
     * an update.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        managerItem.setLifecycleOwner(lifecycleOwner);
        transferItem.setLifecycleOwner(lifecycleOwner);
        returnItem.setLifecycleOwner(lifecycleOwner);
        activeFeeItem.setLifecycleOwner(lifecycleOwner);
        simItem.setLifecycleOwner(lifecycleOwner);
        bbReturnItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 2 is the summary LiveData registered in executeBindings, and the remaining slots
        // belong to the included rows. Unknown ids return false, meaning no rebind.
        switch (localFieldId) {
            case 0 :
                return onFirstItemChanged((com.dallanex.agent.databinding.AgentLayoutTermSettingBinding) object, fieldId);
            case 1 :
                return onSecondItemChanged((com.dallanex.agent.databinding.AgentLayoutTermSettingBinding) object, fieldId);
            case 2 :
                return onSummaryChanged((LiveData<TermPageData>) object, fieldId);
            case 3 :
                return onFourthItemChanged((com.dallanex.agent.databinding.AgentLayoutTermSettingBinding) object, fieldId);
            case 4 :
                return onFifthItemChanged((com.dallanex.agent.databinding.AgentLayoutTermSettingBinding) object, fieldId);
            case 5 :
                return onSixthItemChanged((com.dallanex.agent.databinding.AgentLayoutTermSettingBinding) object, fieldId);
            case 6 :
                return onSeventhItemChanged((com.dallanex.agent.databinding.AgentLayoutTermSettingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only BindingIds._all, a change of the whole object, counts; a change of a single property
     * returns false and leaves the mask untouched. The other handlers follow the same rule, each
     * with its own bit.
     */
    public final boolean onFirstItemChanged(com.dallanex.agent.databinding.AgentLayoutTermSettingBinding FirstItem, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSecondItemChanged(com.dallanex.agent.databinding.AgentLayoutTermSettingBinding SecondItem, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData reports each new value as _all, so every posted TermPageData sets 0x4 and reruns
     * the summary block.
     */
    public final boolean onSummaryChanged(LiveData<TermPageData> Summary, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFourthItemChanged(com.dallanex.agent.databinding.AgentLayoutTermSettingBinding FourthItem, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFifthItemChanged(com.dallanex.agent.databinding.AgentLayoutTermSettingBinding FifthItem, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSixthItemChanged(com.dallanex.agent.databinding.AgentLayoutTermSettingBinding SixthItem, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSeventhItemChanged(com.dallanex.agent.databinding.AgentLayoutTermSettingBinding SeventhItem, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the mask under the lock means a change that arrives during this pass
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the whole pass uses one model, even if setViewModel runs
        // meanwhile.
        TermAgentViewModel viewModel = mViewModel;
        // 0 equals View.VISIBLE, so the bb return row stays shown unless the data says otherwise.
        int bbReturnVisibility = 0;
        java.lang.String ystdBindNum = null;
        java.lang.String myActNum = null;
        java.lang.String ystdActNum = null;
        java.lang.String managerValue = null;
        java.lang.String subActNum = null;
        java.lang.String canBbfNum = null;
        java.lang.String canAllotNum = null;
        java.lang.String canSimNum = null;
        java.lang.String canBackNum = null;
        java.lang.String totalActNum = null;
        java.lang.String canActNum = null;

        // 0x4: summary LiveData changed, 0x80: view model replaced, 0x100: full rebind
        if ((dirtyFlags & 0x184L) != 0) {
                LiveData<TermPageData> summary = null;
                if (viewModel != null) {
                    // read viewModel.summary
                    summary = viewModel.getTermInfo();
                }
                // Runs even when summary is null, so a LiveData from a replaced view model stops
                // being observed. A non-null one is watched in slot 2 from now on.
                updateLiveDataRegistration(2, summary);

                TermPageData summaryGetValue = null;
                if (summary != null) {
                    // read viewModel.summary.getValue()
                    summaryGetValue = summary.getValue();
                }

                // Defaults to false. With no view model or no value yet (getValue() returns null),
                // every string stays null and the bb return row becomes INVISIBLE.
                boolean isShowBbf = false;
                if (summaryGetValue != null) {
                    managerValue = summaryGetValue.getTotalNum();
                    myActNum = summaryGetValue.getMyActNum();
                    subActNum = summaryGetValue.getSubActNum();
                    canBbfNum = summaryGetValue.getCanBbfNum();
                    isShowBbf = summaryGetValue.isShowBbf();
                    canBackNum = summaryGetValue.getCanBackNum();
                    ystdBindNum = summaryGetValue.getYstdBindNum();
                    canActNum = summaryGetValue.getCanActNum();
                    totalActNum = summaryGetValue.getTotalActNum();
                    canAllotNum = summaryGetValue.getCanAllotNum();
                    canSimNum = summaryGetValue.getCanSimNum();
                    ystdActNum = summaryGetValue.getYstdActNum();
                }
        if((dirtyFlags & 0x184L) != 0) {
            if(isShowBbf) {
                    dirtyFlags |= 0x400L;
            }
            else {
                    dirtyFlags |= 0x200L;
            }
        }
                // the bbReturn item keeps its space when hidden
                if (!isShowBbf) {
                    bbReturnVisibility = View.INVISIBLE;
                }
            }
        // Uses the same mask as above, so the texts are pushed whenever the data could have
        // changed. managerValue (getTotalNum) feeds both managerItem's title and
        // totalSummaryValue.
        if ((dirtyFlags & 0x184L) != 0) {
            TextViewBindingAdapter.setText(this.totalAmountValue, totalActNum);
            activeFeeItem.setTitleText(canActNum);
            bbReturnItem.getRoot().setVisibility(bbReturnVisibility);
            bbReturnItem.setTitleText(canBbfNum);
            TextViewBindingAdapter.setText(this.activeMoreValue, myActNum);
            managerItem.setTitleText(managerValue);
            returnItem.setTitleText(canBackNum);
            simItem.setTitleText(canSimNum);
            TextViewBindingAdapter.setText(this.activeSummaryValue, subActNum);
            TextViewBindingAdapter.setText(this.totalSummaryValue, managerValue);
            transferItem.setTitleText(canAllotNum);
            TextViewBindingAdapter.setText(this.yesterdayActiveAmount, ystdActNum);
            TextViewBindingAdapter.setText(this.yesterdayBindAmount, ystdBindNum);
        }
        // Icons and labels come from fixed resources, so they are loaded only on a full rebind
        // (construction or invalidateAll), not on every data change.
        if ((dirtyFlags & 0x100L) != 0) {
                activeFeeItem.setArrowDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.agent_term_setting_activefee));
                activeFeeItem.setValueText(getRoot().getResources().getString(R.string.term_item_activefee));
                bbReturnItem.setArrowDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.agent_term_setting_bbreturn));
                bbReturnItem.setValueText(getRoot().getResources().getString(R.string.term_item_bbreturn));
                managerItem.setArrowDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.agent_term_setting_manager));
                managerItem.setValueText(getRoot().getResources().getString(R.string.term_item_manager));
                returnItem.setArrowDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.agent_term_setting_return));
                returnItem.setValueText(getRoot().getResources().getString(R.string.term_item_return));
                simItem.setArrowDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.agent_term_setting_sim));
                simItem.setValueText(getRoot().getResources().getString(R.string.term_item_sim));
                transferItem.setArrowDrawable(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.agent_term_setting_transfer));
                transferItem.setValueText(getRoot().getResources().getString(R.string.term_item_transfer));
        }
        // Flushes each row now, so the titles, visibility and labels set above appear in this same
        // pass.
        executeBindingsOn(managerItem);
        executeBindingsOn(transferItem);
        executeBindingsOn(returnItem);
        executeBindingsOn(activeFeeItem);
        executeBindingsOn(simItem);
        executeBindingsOn(bbReturnItem);
    }
}
