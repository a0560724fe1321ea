/*
 * Declares the abstract binding for a service-statistics screen: a final reference to each of 46
 * views plus the bindable ServAgentViewModel, with setViewModel left to a subclass. The
 * constructor only stores the view references it receives and passes the root and observed-field
 * count on to ViewDataBinding; it looks up no views itself. Callers must pass every view in
 * parameter order, as FragmentServAgentBindingImpl does from its bindings array. That subclass
 * also implements setViewModel with dirty-flag tracking and writes values into ten of these views.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.agent.fragment.ServAgentViewModel;

public abstract class FragmentServAgentBinding extends ViewDataBinding {

    /**
     * Every view field below is assigned once in the constructor and cannot be replaced; the
     * subclass pushes values into only ten of them, and the rest are references for code that
     * works with this binding. This one comes from bindings slot 30, id
     * serv_agent_block_horizontal_line.
     */
    @NonNull
    public final View agentBlockHorizontalLine;
    @NonNull
    public final View agentBlockVerticalLine;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView agentIncreaseCountTv;
    /**
     * Receives ServPage.getTodayAgentNum() in the subclass's executeBindings; bindings slot 2.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView agentIncreaseToday;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView agentStatisticsAnalysis;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView agentStatisticsBlock;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout agentStatisticsCl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView agentStatisticsIndicator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView agentStatisticsTitle;
    /**
     * Receives ServPage.getTotalAgentNum(); bindings slot 1.
     */
    @NonNull
    public final com.dallanex.common.ui.view.FontTextView totalAgentTv;
    @NonNull
    public final View configAgentBlock;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView configAgentAction;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView configAgentIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView configAgentTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView directAgentIncrease;
    /**
     * Receives ServPage.getTodayDirectAgentNum(); bindings slot 4.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalDirectAgent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView directMerchantIncrease;
    /**
     * Receives ServPage.getTodayDirectCustNum(); bindings slot 9.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalDirectMerchant;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout increaseAgentBlock;
    @NonNull
    public final View increaseAgentDivider;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView increaseAgentIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView increaseAgentTv;
    @NonNull
    public final View increaseAgentRow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView increaseAgentAction;
    @NonNull
    public final View merchantBlockHorizontalLine;
    @NonNull
    public final View merchantBlockVerticalLine;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView merchantIncreaseToday;
    /**
     * Receives ServPage.getTodayCustNum(); bindings slot 7.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalSubAgentTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView merchantStatisticsAnalysis;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView merchantStatisticsBlock;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout merchantStatisticsCl;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView merchantStatisticsIndicator;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView merchantStatisticsTitle;
    /**
     * Receives ServPage.getTotalCustNum(); bindings slot 6.
     */
    @NonNull
    public final com.dallanex.common.ui.view.FontTextView totalMerchantTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView merchantTopTenDesc;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView merchantTopTenIv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView merchantTopTenTitle;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView totalSubMerchant;
    /**
     * Receives ServPage.getDirectAgentNum(); bindings slot 3.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subAgentIncreaseTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subMerchantIncreaseTv;
    /**
     * Receives ServPage.getSubCustNum(); bindings slot 8.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subMerchantTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subAgentTv;
    /**
     * Receives ServPage.getSubAgentNum(); bindings slot 5.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subAgentCountTv;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView subMerchantCountTv;
    /**
     * Receives ServPage.getDirectCustNum(); bindings slot 10, the last slot without an id entry in
     * the subclass's table.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView merchantCountTv;
    /**
     * Bindings slot 46, id space_v; never written by the subclass.
     */
    @NonNull
    public final View spaceView;
    /**
     * Holds the model last passed to setViewModel and is null until then. The subclass reads it at
     * the start of each executeBindings pass, so assigning the field directly, without
     * setViewModel, sets no dirty bit and schedules no rebind.
     */
    @Bindable
    public ServAgentViewModel mViewModel;

    /**
     * _localFieldCount tells ViewDataBinding how many observed-field slots to reserve; the
     * subclass passes 1 for its single ServPage LiveData. The view arguments are stored exactly as
     * given, so their order must match the parameter list.
     */
    public FragmentServAgentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View agentBlockHorizontalLine, View agentBlockVerticalLine, androidx.appcompat.widget.AppCompatTextView agentIncreaseCountTv
        , androidx.appcompat.widget.AppCompatTextView agentIncreaseToday
        , androidx.appcompat.widget.AppCompatTextView agentStatisticsAnalysis
        , androidx.appcompat.widget.AppCompatImageView agentStatisticsBlock
        , androidx.constraintlayout.widget.ConstraintLayout agentStatisticsCl
        , androidx.appcompat.widget.AppCompatImageView agentStatisticsIndicator
        , androidx.appcompat.widget.AppCompatTextView agentStatisticsTitle
        , com.dallanex.common.ui.view.FontTextView totalAgentTv, View configAgentBlock
        , androidx.appcompat.widget.AppCompatTextView configAgentAction
        , androidx.appcompat.widget.AppCompatImageView configAgentIv
        , androidx.appcompat.widget.AppCompatTextView configAgentTv
        , androidx.appcompat.widget.AppCompatTextView directAgentIncrease
        , androidx.appcompat.widget.AppCompatTextView totalDirectAgent
        , androidx.appcompat.widget.AppCompatTextView directMerchantIncrease
        , androidx.appcompat.widget.AppCompatTextView totalDirectMerchant
        , androidx.constraintlayout.widget.ConstraintLayout increaseAgentBlock
        , View increaseAgentDivider, androidx.appcompat.widget.AppCompatImageView increaseAgentIv
        , androidx.appcompat.widget.AppCompatTextView increaseAgentTv, View increaseAgentRow
        , androidx.appcompat.widget.AppCompatTextView increaseAgentAction, View merchantBlockHorizontalLine
        , View merchantBlockVerticalLine, androidx.appcompat.widget.AppCompatTextView merchantIncreaseToday
        , androidx.appcompat.widget.AppCompatTextView totalSubAgentTv
        , androidx.appcompat.widget.AppCompatTextView merchantStatisticsAnalysis
        , androidx.appcompat.widget.AppCompatImageView merchantStatisticsBlock
        , androidx.constraintlayout.widget.ConstraintLayout merchantStatisticsCl
        , androidx.appcompat.widget.AppCompatImageView merchantStatisticsIndicator
        , androidx.appcompat.widget.AppCompatTextView merchantStatisticsTitle
        , com.dallanex.common.ui.view.FontTextView totalMerchantTv
        , androidx.appcompat.widget.AppCompatTextView merchantTopTenDesc
        , androidx.appcompat.widget.AppCompatImageView merchantTopTenIv
        , androidx.appcompat.widget.AppCompatTextView merchantTopTenTitle
        , androidx.appcompat.widget.AppCompatTextView totalSubMerchant
        , androidx.appcompat.widget.AppCompatTextView subAgentIncreaseTv
        , androidx.appcompat.widget.AppCompatTextView subMerchantIncreaseTv
        , androidx.appcompat.widget.AppCompatTextView subMerchantTv
        , androidx.appcompat.widget.AppCompatTextView subAgentTv
        , androidx.appcompat.widget.AppCompatTextView subAgentCountTv
        , androidx.appcompat.widget.AppCompatTextView subMerchantCountTv
        , androidx.appcompat.widget.AppCompatTextView merchantCountTv, View spaceView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.agentBlockHorizontalLine = agentBlockHorizontalLine;
        this.agentBlockVerticalLine = agentBlockVerticalLine;
        this.agentIncreaseCountTv = agentIncreaseCountTv;
        this.agentIncreaseToday = agentIncreaseToday;
        this.agentStatisticsAnalysis = agentStatisticsAnalysis;
        this.agentStatisticsBlock = agentStatisticsBlock;
        this.agentStatisticsCl = agentStatisticsCl;
        this.agentStatisticsIndicator = agentStatisticsIndicator;
        this.agentStatisticsTitle = agentStatisticsTitle;
        this.totalAgentTv = totalAgentTv;
        this.configAgentBlock = configAgentBlock;
        this.configAgentAction = configAgentAction;
        this.configAgentIv = configAgentIv;
        this.configAgentTv = configAgentTv;
        this.directAgentIncrease = directAgentIncrease;
        this.totalDirectAgent = totalDirectAgent;
        this.directMerchantIncrease = directMerchantIncrease;
        this.totalDirectMerchant = totalDirectMerchant;
        this.increaseAgentBlock = increaseAgentBlock;
        this.increaseAgentDivider = increaseAgentDivider;
        this.increaseAgentIv = increaseAgentIv;
        this.increaseAgentTv = increaseAgentTv;
        this.increaseAgentRow = increaseAgentRow;
        this.increaseAgentAction = increaseAgentAction;
        this.merchantBlockHorizontalLine = merchantBlockHorizontalLine;
        this.merchantBlockVerticalLine = merchantBlockVerticalLine;
        this.merchantIncreaseToday = merchantIncreaseToday;
        this.totalSubAgentTv = totalSubAgentTv;
        this.merchantStatisticsAnalysis = merchantStatisticsAnalysis;
        this.merchantStatisticsBlock = merchantStatisticsBlock;
        this.merchantStatisticsCl = merchantStatisticsCl;
        this.merchantStatisticsIndicator = merchantStatisticsIndicator;
        this.merchantStatisticsTitle = merchantStatisticsTitle;
        this.totalMerchantTv = totalMerchantTv;
        this.merchantTopTenDesc = merchantTopTenDesc;
        this.merchantTopTenIv = merchantTopTenIv;
        this.merchantTopTenTitle = merchantTopTenTitle;
        this.totalSubMerchant = totalSubMerchant;
        this.subAgentIncreaseTv = subAgentIncreaseTv;
        this.subMerchantIncreaseTv = subMerchantIncreaseTv;
        this.subMerchantTv = subMerchantTv;
        this.subAgentTv = subAgentTv;
        this.subAgentCountTv = subAgentCountTv;
        this.subMerchantCountTv = subMerchantCountTv;
        this.merchantCountTv = merchantCountTv;
        this.spaceView = spaceView;
    }

    /**
     * The subclass stores the model, sets its dirty bit, notifies the viewModel property and
     * requests a rebind; a null model leaves all ten bound texts null on the next pass.
     */
    public abstract void setViewModel(@Nullable ServAgentViewModel ViewModel);
}
