/*
 * Binds a transaction detail screen to a TransDetailAgentViewModel. The view model's observable
 * amount fields and its time-range LiveData are pushed into a total text view, a time-range text
 * view and seven included distribution item bindings, and each of those items also gets a fixed
 * indicator drawable and title. Changes arrive through onFieldChange, which sets one bit in
 * mDirtyFlags per observed source; setViewModel sets bit 17 and invalidateAll sets bit 18, and
 * either one widens every read. executeBindings takes and clears the bits under the object lock,
 * re-reads and re-registers only the sources whose masks match, writes the new values, then
 * flushes the eight included bindings (the search layout plus the seven items).
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

import com.dallanex.agent.R;

import agent.BindingIds;

public class ActivityTransDetailAgentBindingImpl extends ActivityTransDetailAgentBinding  {

    /**
     * Describes which included layouts sit inside which container view, keyed by index into the
     * 25-slot bindings array that mapBindings fills.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 25 matches the view count passed to mapBindings, so every index used below (0
        // to 24) has a slot.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // The root container at index 0 hosts one include, the search layout, whose binding lands
        // in bindings[4].
        sIncludes.setIncludes(0, 
            new String[] {"agent_layout_trans_search"},
            new int[] {4}, 
            new int[] {R.layout.agent_layout_trans_search});
        // The container at index 2, distributionLayout, hosts seven copies of the same
        // distribution item layout, placed in bindings[5] through bindings[11] in the order they
        // appear here.
        sIncludes.setIncludes(2, 
            new String[] {"agent_layout_trans_distribution_item", "agent_layout_trans_distribution_item", "agent_layout_trans_distribution_item", "agent_layout_trans_distribution_item", "agent_layout_trans_distribution_item", "agent_layout_trans_distribution_item", "agent_layout_trans_distribution_item"},
            new int[] {5, 6, 7, 8, 9, 10, 11},
            new int[] {R.layout.agent_layout_trans_distribution_item,
                R.layout.agent_layout_trans_distribution_item,
                R.layout.agent_layout_trans_distribution_item,
                R.layout.agent_layout_trans_distribution_item,
                R.layout.agent_layout_trans_distribution_item,
                R.layout.agent_layout_trans_distribution_item,
                R.layout.agent_layout_trans_distribution_item});
        // Views that have an id but no binding expression are located by id; each id maps to a
        // slot from 12 to 24, after the tagged views (0 to 3) and the include slots (4 to 11).
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_title, 12);
        sViewsWithIds.put(R.id.tool_bar, 13);
        sViewsWithIds.put(R.id.date_rg, 14);
        sViewsWithIds.put(R.id.today_rb, 15);
        sViewsWithIds.put(R.id.yesterday_rb, 16);
        sViewsWithIds.put(R.id.week_rb, 17);
        sViewsWithIds.put(R.id.coordinator_cl, 18);
        sViewsWithIds.put(R.id.app_bar_layout, 19);
        sViewsWithIds.put(R.id.trans_statistics_view, 20);
        sViewsWithIds.put(R.id.trans_total_amount_title, 21);
        sViewsWithIds.put(R.id.trans_distribution_title, 22);
        sViewsWithIds.put(R.id.top_space_v, 23);
        sViewsWithIds.put(R.id.recycler_view, 24);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Container that holds the seven distribution item includes; it is taken from bindings[2] as
     * listed in sIncludes.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout distributionLayout;

    /**
     * Inflation-side entry point: mapBindings walks the view tree once and returns the 25-element
     * array that the other constructor unpacks by index.
     */
    public ActivityTransDetailAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array by fixed index, so every cast here must agree with sIncludes and
     * sViewsWithIds; a slot that holds another view type fails with ClassCastException at
     * construction.
     */
    public ActivityTransDetailAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 17 is the number of observable local fields, matching cases 0 to 16 in onFieldChange
        // and the ids passed to updateRegistration.
        super(bindingComponent, root, 17
            , (com.google.android.material.appbar.AppBarLayout) bindings[19]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[18]
            , (android.widget.RadioGroup) bindings[14]
            , (com.dallanex.common.ui.view.UiRecyclerView) bindings[24]
            , (android.view.View) bindings[12]
            , (android.widget.RadioButton) bindings[15]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[13]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (com.dallanex.agent.databinding.AgentLayoutTransSearchBinding) bindings[4]
            , (com.dallanex.agent.databinding.AgentLayoutTransDistributionItemBinding) bindings[6]
            , (com.dallanex.agent.view.TransStatisticsView) bindings[20]
            , (com.dallanex.agent.databinding.AgentLayoutTransDistributionItemBinding) bindings[5]
            , (com.dallanex.agent.databinding.AgentLayoutTransDistributionItemBinding) bindings[7]
            , (com.dallanex.common.ui.view.FontTextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (com.dallanex.agent.databinding.AgentLayoutTransDistributionItemBinding) bindings[11]
            , (com.dallanex.agent.databinding.AgentLayoutTransDistributionItemBinding) bindings[8]
            , (com.dallanex.agent.databinding.AgentLayoutTransDistributionItemBinding) bindings[10]
            , (com.dallanex.agent.databinding.AgentLayoutTransDistributionItemBinding) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            );
        // The two containers are kept here rather than in the parent, because bindings[0] and
        // bindings[2] are reached through their tags and the includes they hold.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view, so later tag lookups on it don't
        // see the layout marker.
        this.rootLayout.setTag(null);
        this.distributionLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.distributionLayout.setTag(null);
        // Registers each include as a child of this binding; the included views are reached
        // through these child bindings, which also receive the amounts and titles set in
        // executeBindings.
        setContainedBinding(this.searchLayout);
        setContainedBinding(this.sjpLayout);
        setContainedBinding(this.swipeLayout);
        setContainedBinding(this.discountLayout);
        // totalAmountView (bindings[3]) and timeRangeView (bindings[1]) carry expressions, so
        // their lookup tags are cleared the same way as the containers'.
        this.totalAmountView.setTag(null);
        setContainedBinding(this.wechatLayout);
        setContainedBinding(this.unionPayLayout);
        setContainedBinding(this.alipayMerchantLayout);
        setContainedBinding(this.alipayTerminalLayout);
        this.timeRangeView.setTag(null);
        // Ties this binding to the root view so it can be fetched back from that view later.
        setRootTag(root);
        // Marks a full rebind so the first executeBindings pass sets the titles and indicators and
        // registers every observable.
        invalidateAll();
    }

    /**
     * Requests a full rebind of this binding and of every included binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them: bit 18 alone matches every mask in
                // executeBindings, including the 0x40000 block for titles and indicators, so any
                // per-field bits already pending are covered.
                mDirtyFlags = 0x40000L;
        }
        // The included bindings keep their own dirty flags, so each must be invalidated by itself
        // for a full refresh to reach its views.
        searchLayout.invalidateAll();
        swipeLayout.invalidateAll();
        sjpLayout.invalidateAll();
        discountLayout.invalidateAll();
        unionPayLayout.invalidateAll();
        alipayTerminalLayout.invalidateAll();
        alipayMerchantLayout.invalidateAll();
        wechatLayout.invalidateAll();
        // Schedules executeBindings instead of running it at once, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }

    /**
     * Reports whether any binding work is outstanding, here or in an included binding.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the writers use, so a bit set on another
            // thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Stops at the first included binding with work pending; the order of these checks does
        // not change the result.
        if (searchLayout.hasPendingBindings()) {
            return true;
        }
        if (swipeLayout.hasPendingBindings()) {
            return true;
        }
        if (sjpLayout.hasPendingBindings()) {
            return true;
        }
        if (discountLayout.hasPendingBindings()) {
            return true;
        }
        if (unionPayLayout.hasPendingBindings()) {
            return true;
        }
        if (alipayTerminalLayout.hasPendingBindings()) {
            return true;
        }
        if (alipayMerchantLayout.hasPendingBindings()) {
            return true;
        }
        if (wechatLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Generic setter used when variables are set by id; it returns false for any id this layout
     * doesn't declare.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BindingIds.viewModel is handled; the object is cast to TransDetailAgentViewModel,
        // so passing another type under this id throws ClassCastException.
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.dallanex.agent.trans.TransDetailAgentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Installs a new view model, or null, and schedules a rebind that re-reads all nine
     * observables from it.
     */
    @Override
    public void setViewModel(@Nullable com.dallanex.agent.trans.TransDetailAgentViewModel ViewModel) {
        // The field is written outside the lock; executeBindings reads it into a local once, so a
        // single pass uses one view model throughout.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 17 appears in every per-field mask (0x6xxxx and 0x70000), so swapping the view
            // model re-reads and re-registers each observable, while the 0x40000 title block stays
            // untouched.
            mDirtyFlags |= 0x20000L;
        }
        // Tells listeners on this binding that the viewModel variable changed.
        notifyPropertyChanged(BindingIds.viewModel);
        // With a null view model, every observable local stays null in the next pass, so the old
        // registrations are replaced with null and each amount and text is set to null.
        super.requestRebind();
    }

    /**
     * Passes the owner to each included binding too, so LiveData they observe follows the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each include must be told separately; the call on super only covers this binding's own
        // LiveData registrations.
        searchLayout.setLifecycleOwner(lifecycleOwner);
        swipeLayout.setLifecycleOwner(lifecycleOwner);
        sjpLayout.setLifecycleOwner(lifecycleOwner);
        discountLayout.setLifecycleOwner(lifecycleOwner);
        unionPayLayout.setLifecycleOwner(lifecycleOwner);
        alipayTerminalLayout.setLifecycleOwner(lifecycleOwner);
        alipayMerchantLayout.setLifecycleOwner(lifecycleOwner);
        wechatLayout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change notification from a registered observable to its handler by local field id;
     * the ids here must match those given to updateRegistration and updateLiveDataRegistration in
     * executeBindings.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // For example, a change to totalAmount arrives as local field 16, sets 0x10000, and in the
        // next pass only the 0x70000 blocks match, so the total amount alone is re-read and set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRefundAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeDistributionItemField1((com.dallanex.agent.databinding.AgentLayoutTransDistributionItemBinding) object, fieldId);
            case 2 :
                return onChangeViewModelFeeAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeDistributionItemField3((com.dallanex.agent.databinding.AgentLayoutTransDistributionItemBinding) object, fieldId);
            case 4 :
                return onChangeDistributionItemField4((com.dallanex.agent.databinding.AgentLayoutTransDistributionItemBinding) object, fieldId);
            case 5 :
                return onChangeViewModelTimeRange((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeDistributionItemField6((com.dallanex.agent.databinding.AgentLayoutTransDistributionItemBinding) object, fieldId);
            case 7 :
                return onChangeViewModelCashAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelNetAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelPendingAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeViewModelDiscountAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeDistributionItemField11((com.dallanex.agent.databinding.AgentLayoutTransDistributionItemBinding) object, fieldId);
            case 12 :
                return onChangeDistributionItemField12((com.dallanex.agent.databinding.AgentLayoutTransDistributionItemBinding) object, fieldId);
            case 13 :
                return onChangeDistributionItemField13((com.dallanex.agent.databinding.AgentLayoutTransDistributionItemBinding) object, fieldId);
            case 14 :
                return onChangeViewModelSettledAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeSearchLayout((com.dallanex.agent.databinding.AgentLayoutTransSearchBinding) object, fieldId);
            case 16 :
                return onChangeViewModelTotalAmount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An id outside 0 to 16 is ignored and reports no change.
        return false;
    }
    /**
     * Marks the refund amount bit (0x1) when the field reports a whole-object change; any other
     * fieldId leaves the flags alone and returns false.
     */
    public final boolean onChangeViewModelRefundAmount(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        // Only the all-properties id counts, which is the id an observable field uses when its
        // value is set.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern for a distribution item binding registered as local field 1, setting bit 0x2.
     */
    public final boolean onChangeDistributionItemField1(com.dallanex.agent.databinding.AgentLayoutTransDistributionItemBinding DistributionItem, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelFeeAmount(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDistributionItemField3(com.dallanex.agent.databinding.AgentLayoutTransDistributionItemBinding DistributionItem, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDistributionItemField4(com.dallanex.agent.databinding.AgentLayoutTransDistributionItemBinding DistributionItem, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles the time-range LiveData, registered as local field 5, by setting bit 0x20.
     */
    public final boolean onChangeViewModelTimeRange(androidx.lifecycle.LiveData<java.lang.String> LiveData, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDistributionItemField6(com.dallanex.agent.databinding.AgentLayoutTransDistributionItemBinding DistributionItem, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCashAmount(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelNetAmount(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPendingAmount(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelDiscountAmount(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDistributionItemField11(com.dallanex.agent.databinding.AgentLayoutTransDistributionItemBinding DistributionItem, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDistributionItemField12(com.dallanex.agent.databinding.AgentLayoutTransDistributionItemBinding DistributionItem, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDistributionItemField13(com.dallanex.agent.databinding.AgentLayoutTransDistributionItemBinding DistributionItem, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelSettledAmount(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSearchLayout(com.dallanex.agent.databinding.AgentLayoutTransSearchBinding SearchBinding, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x10000 for totalAmount; of the masks in executeBindings, only 0x70000 includes it,
     * and that mask also holds bits 17 and 18.
     */
    public final boolean onChangeViewModelTotalAmount(androidx.databinding.ObservableField<java.lang.String> ObservableField, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies pending changes in two phases: the first reads current values from the view model
     * and re-registers each observable, the second writes them into views and included bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking a snapshot and clearing it under the lock means a change that arrives during this
        // pass sets a fresh bit and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelRefundAmountGet = null;
        java.lang.String viewModelFeeAmountGet = null;
        java.lang.String viewModelTimeRangeGetValue = null;
        java.lang.String viewModelCashAmountGet = null;
        java.lang.String viewModelNetAmountGet = null;
        java.lang.String viewModelPendingAmountGet = null;
        java.lang.String viewModelDiscountAmountGet = null;
        java.lang.String viewModelTotalAmountGet = null;
        java.lang.String viewModelSettledAmountGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDiscountAmount = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTimeRange = null;
        // Read once into a local, so a setViewModel call during this pass cannot mix values from
        // two view models.
        com.dallanex.agent.trans.TransDetailAgentViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelNetAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelRefundAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPendingAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelFeeAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCashAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSettledAmount = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTotalAmount = null;

        // 0x60001 is the refund bit plus bits 17 and 18, so this block runs on a refund change, a
        // view model swap or a full rebind.
        if ((dirtyFlags & 0x60001L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refundAmount
                    viewModelRefundAmount = viewModel.getRefundAmount();
                }
                // Re-registering with the current object moves the listener from the old field to
                // the new one, or drops it when the value is null; local field 0 routes later
                // changes to onChangeViewModelRefundAmount.
                updateRegistration(0, viewModelRefundAmount);


                // A missing field leaves the value null rather than failing, and that null is
                // still written to the view below.
                if (viewModelRefundAmount != null) {
                    // read viewModel.refundAmount.get()
                    viewModelRefundAmountGet = viewModelRefundAmount.get();
                }
        }
        if ((dirtyFlags & 0x60004L) != 0) {

                if (viewModel != null) {
                    // read viewModel.feeAmount
                    viewModelFeeAmount = viewModel.getFeeAmount();
                }
                updateRegistration(2, viewModelFeeAmount);


                if (viewModelFeeAmount != null) {
                    // read viewModel.feeAmount.get()
                    viewModelFeeAmountGet = viewModelFeeAmount.get();
                }
        }
        if ((dirtyFlags & 0x60020L) != 0) {

                if (viewModel != null) {
                    // read viewModel.timeRange
                    viewModelTimeRange = viewModel.getTimeRange();
                }
                // LiveData is registered apart from the observable fields; its changes come back
                // as local field 5 through onChangeViewModelTimeRange.
                updateLiveDataRegistration(5, viewModelTimeRange);


                if (viewModelTimeRange != null) {
                    // read viewModel.timeRange.getValue()
                    viewModelTimeRangeGetValue = viewModelTimeRange.getValue();
                }
        }
        if ((dirtyFlags & 0x60080L) != 0) {

                if (viewModel != null) {
                    // read viewModel.cashAmount
                    viewModelCashAmount = viewModel.getCashAmount();
                }
                updateRegistration(7, viewModelCashAmount);


                if (viewModelCashAmount != null) {
                    // read viewModel.cashAmount.get()
                    viewModelCashAmountGet = viewModelCashAmount.get();
                }
        }
        if ((dirtyFlags & 0x60100L) != 0) {

                if (viewModel != null) {
                    // read viewModel.netAmount
                    viewModelNetAmount = viewModel.getNetAmount();
                }
                updateRegistration(8, viewModelNetAmount);


                if (viewModelNetAmount != null) {
                    // read viewModel.netAmount.get()
                    viewModelNetAmountGet = viewModelNetAmount.get();
                }
        }
        if ((dirtyFlags & 0x60200L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pendingAmount
                    viewModelPendingAmount = viewModel.getPendingAmount();
                }
                updateRegistration(9, viewModelPendingAmount);


                if (viewModelPendingAmount != null) {
                    // read viewModel.pendingAmount.get()
                    viewModelPendingAmountGet = viewModelPendingAmount.get();
                }
        }
        if ((dirtyFlags & 0x60400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.discountAmount
                    viewModelDiscountAmount = viewModel.getDiscountAmount();
                }
                updateRegistration(10, viewModelDiscountAmount);


                if (viewModelDiscountAmount != null) {
                    // read viewModel.discountAmount.get()
                    viewModelDiscountAmountGet = viewModelDiscountAmount.get();
                }
        }
        // 0x64000 pairs the settled amount bit (14) with bits 17 and 18; its value goes to
        // unionPayLayout below.
        if ((dirtyFlags & 0x64000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.settledAmount
                    viewModelSettledAmount = viewModel.getSettledAmount();
                }
                updateRegistration(14, viewModelSettledAmount);


                if (viewModelSettledAmount != null) {
                    // read viewModel.settledAmount.get()
                    viewModelSettledAmountGet = viewModelSettledAmount.get();
                }
        }
        // 0x70000 is bits 16, 17 and 18: a total amount change, a view model swap or a full
        // rebind.
        if ((dirtyFlags & 0x70000L) != 0) {

                if (viewModel != null) {
                    // read viewModel.totalAmount
                    viewModelTotalAmount = viewModel.getTotalAmount();
                }
                updateRegistration(16, viewModelTotalAmount);


                if (viewModelTotalAmount != null) {
                    // read viewModel.totalAmount.get()
                    viewModelTotalAmountGet = viewModelTotalAmount.get();
                }
        }

        // Writes use the same masks as the reads, so a value is only set when it was just read;
        // the cash amount goes to sjpLayout.
        if ((dirtyFlags & 0x60080L) != 0) {
            this.sjpLayout.setAmount(viewModelCashAmountGet);
        }
        // Bit 18 is set only by invalidateAll, so the fixed indicators and titles are applied on
        // the first pass and on each full rebind, not on a view model swap.
        if ((dirtyFlags & 0x40000L) != 0) {
            // static indicators and titles, set only on a full rebind
            this.sjpLayout.setIndicator(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.agent_trans_sjp_indicator));
            // Each title string is a constant; the drawables are loaded with the root view's
            // context on every full rebind.
            this.sjpLayout.setTitle("\u624b\u673aPAY");
            this.swipeLayout.setIndicator(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.agent_trans_swap_indicator));
            this.swipeLayout.setTitle("\u5237\u5361");
            this.discountLayout.setIndicator(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.agent_trans_th_indicator));
            this.discountLayout.setTitle("\u7279\u60e0");
            this.wechatLayout.setIndicator(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.agent_trans_wxhs_indicator));
            this.wechatLayout.setTitle("\u5fae\u4fe1(\u60e0\u5546)");
            this.unionPayLayout.setIndicator(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.agent_trans_ylewm_indicator));
            this.unionPayLayout.setTitle("\u94f6\u8054\u4e8c\u7ef4\u7801");
            this.alipayMerchantLayout.setIndicator(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.agent_trans_zfbhs_indicator));
            this.alipayMerchantLayout.setTitle("\u652f\u4ed8\u5b9d(\u60e0\u5546)");
            this.alipayTerminalLayout.setIndicator(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.agent_trans_zfbzd_indicator));
            this.alipayTerminalLayout.setTitle("\u652f\u4ed8\u5b9d(\u7ec8\u7aef)");
        }
        // Value-to-item pairing follows the reads: feeAmount to swipeLayout, refundAmount to
        // discountLayout, netAmount to wechatLayout, settledAmount to unionPayLayout,
        // discountAmount to alipayMerchantLayout, pendingAmount to alipayTerminalLayout.
        if ((dirtyFlags & 0x60004L) != 0) {
            this.swipeLayout.setAmount(viewModelFeeAmountGet);
        }
        if ((dirtyFlags & 0x60001L) != 0) {
            this.discountLayout.setAmount(viewModelRefundAmountGet);
        }
        // TextViewBindingAdapter.setText skips the update when the text is unchanged, so a repeat
        // notification with the same value does not reset the view.
        if ((dirtyFlags & 0x70000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalAmountView, viewModelTotalAmountGet);
        }
        if ((dirtyFlags & 0x60100L) != 0) {
            this.wechatLayout.setAmount(viewModelNetAmountGet);
        }
        if ((dirtyFlags & 0x64000L) != 0) {
            this.unionPayLayout.setAmount(viewModelSettledAmountGet);
        }
        if ((dirtyFlags & 0x60400L) != 0) {
            this.alipayMerchantLayout.setAmount(viewModelDiscountAmountGet);
        }
        if ((dirtyFlags & 0x60200L) != 0) {
            this.alipayTerminalLayout.setAmount(viewModelPendingAmountGet);
        }
        // The time range comes from LiveData.getValue(), which is null before any value has been
        // set.
        if ((dirtyFlags & 0x60020L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeRangeView, viewModelTimeRangeGetValue);
        }
        // Flushes the included bindings after this binding's writes, so the amounts, titles and
        // indicators set above reach their views in the same pass.
        executeBindingsOn(searchLayout);
        executeBindingsOn(swipeLayout);
        executeBindingsOn(sjpLayout);
        executeBindingsOn(discountLayout);
        executeBindingsOn(unionPayLayout);
        executeBindingsOn(alipayTerminalLayout);
        executeBindingsOn(alipayMerchantLayout);
        executeBindingsOn(wechatLayout);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.refundAmount
        flag 1 (0x2L): distribution item (local field 1)
        flag 2 (0x4L): viewModel.feeAmount
        flag 3 (0x8L): distribution item (local field 3)
        flag 4 (0x10L): distribution item (local field 4)
        flag 5 (0x20L): viewModel.timeRange
        flag 6 (0x40L): distribution item (local field 6)
        flag 7 (0x80L): viewModel.cashAmount
        flag 8 (0x100L): viewModel.netAmount
        flag 9 (0x200L): viewModel.pendingAmount
        flag 10 (0x400L): viewModel.discountAmount
        flag 11 (0x800L): distribution item (local field 11)
        flag 12 (0x1000L): distribution item (local field 12)
        flag 13 (0x2000L): distribution item (local field 13)
        flag 14 (0x4000L): viewModel.settledAmount
        flag 15 (0x8000L): searchLayout
        flag 16 (0x10000L): viewModel.totalAmount
        flag 17 (0x20000L): viewModel
        flag 18 (0x40000L): full rebind
    flag mapping end*/
}
