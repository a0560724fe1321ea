/*
 * Connects a HomeAgentViewModel to the layout's views. It resolves 35 view slots into the parent's
 * fields, observes four LiveData values from the model and, on each rebind, copies their current
 * values into text and visibility. Changes arrive as bits in mDirtyFlags, set by invalidateAll,
 * setViewModel and the onChange handlers. executeBindings takes and clears those bits under the
 * instance lock, then re-reads only the groups whose bits are set. Each group re-registers its
 * LiveData, so swapping the view model also moves the observers to the new model's data.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallanex.agent.R;

import agent.BindingIds;

import app.payment.model.ProfitSummary;
import app.payment.model.TransSummary;

public class FragmentHomeAgentBindingImpl extends FragmentHomeAgentBinding {

  /**
   * No layouts are included, so mapBindings gets null here.
   */
  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps views that have an id but no bound expression into slots 7 to 34. Slots 0 to 6 hold the
    // root and the views that receive bound values.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.home_top_bg, 7);
    sViewsWithIds.put(R.id.prof_policy_ll, 8);
    sViewsWithIds.put(R.id.prof_notification_iv, 9);
    sViewsWithIds.put(R.id.home_scroll_content, 10);
    sViewsWithIds.put(R.id.home_content_cl, 11);
    sViewsWithIds.put(R.id.banner, 12);
    sViewsWithIds.put(R.id.ad_container, 13);
    sViewsWithIds.put(R.id.home_func_rv, 14);
    sViewsWithIds.put(R.id.home_merchant_increase_iv, 15);
    sViewsWithIds.put(R.id.home_merchant_query_iv, 16);
    sViewsWithIds.put(R.id.ll_notify, 17);
    sViewsWithIds.put(R.id.iv_notify, 18);
    sViewsWithIds.put(R.id.tv_notify_desc, 19);
    sViewsWithIds.put(R.id.iv_msg_close, 20);
    sViewsWithIds.put(R.id.home_statistics_cl, 21);
    sViewsWithIds.put(R.id.home_statistics_line, 22);
    sViewsWithIds.put(R.id.home_trans_statistics_iv, 23);
    sViewsWithIds.put(R.id.home_trans_statistics_tv, 24);
    sViewsWithIds.put(R.id.home_trans_arr_iv, 25);
    sViewsWithIds.put(R.id.home_trans_cv, 26);
    sViewsWithIds.put(R.id.home_profit_statistics_iv, 27);
    sViewsWithIds.put(R.id.home_profit_statistics_tv, 28);
    sViewsWithIds.put(R.id.home_profit_arr_iv, 29);
    sViewsWithIds.put(R.id.home_profit_cv, 30);
    sViewsWithIds.put(R.id.cl_zzfw, 31);
    sViewsWithIds.put(R.id.tv_other_serv_desc, 32);
    sViewsWithIds.put(R.id.rv_zzfw, 33);
    sViewsWithIds.put(R.id.home_fab, 34);
  }
  /**
   * The root ConstraintLayout from slot 0, kept here because the parent has no field for it.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;

  public FragmentHomeAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 35 slots cover every index from 0 to 34 that the next constructor casts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
  }
  public FragmentHomeAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 4 as the local field count, one entry per observed LiveData, matching ids 0 to 3 in
    // onFieldChange and updateLiveDataRegistration. Each cast must fit the view actually found in
    // that slot, or construction throws ClassCastException.
    super(bindingComponent, root, 4
        , (android.widget.FrameLayout) bindings[13]
        , (com.tech.android.base.uikit.banner.core.Banner) bindings[12]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
        , (androidx.recyclerview.widget.RecyclerView) bindings[14]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
        , (com.dallanex.common.ui.view.FontTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
        , (android.view.View) bindings[30]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
        , (androidx.core.widget.NestedScrollView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
        , (android.view.View) bindings[22]
        , (android.view.View) bindings[7]
        , (com.dallanex.common.ui.view.FontTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
        , (android.view.View) bindings[26]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.RelativeLayout) bindings[17]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[8]
        , (com.dallanex.common.ui.view.FontTextView) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[33]
        , (com.dallanex.common.ui.view.MarqueeTextView) bindings[19]
        , (com.dallanex.common.ui.view.FontTextView) bindings[32]
        );
    // Clears the layout tags on the views in slots 0 to 6 once they are found; the root is then
    // tagged with this binding.
    this.amountText.setTag(null);
    this.monthLabelText.setTag(null);
    this.transAmountText.setTag(null);
    this.transMonthLabel.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.profitEmptyIcon.setTag(null);
    this.notifyText.setTag(null);
    setRootTag(root);
    // Sets the full-refresh bit and schedules the first bind; no model data reaches the views
    // until that pass runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x20 is the full-refresh bit and lies in every group mask (0x31, 0x32, 0x34, 0x38), so
        // one pass re-reads all four LiveData values. Assigning instead of ORing drops other
        // pending bits, which loses nothing because this bit covers them.
        mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true from construction until the first executeBindings, because the flag field
        // starts with all bits set.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only the view-model id is accepted; any other id is ignored and reported with false. A wrong
    // object type for that id throws ClassCastException at the cast.
    if (BindingIds.viewModel == variableId) {
      setViewModel((com.dallanex.agent.fragment.HomeAgentViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dallanex.agent.fragment.HomeAgentViewModel ViewModel) {
    // Stores the model first so the scheduled pass reads the new instance. Bit 0x10 is in all four
    // group masks, so every LiveData is re-fetched from the new model and re-registered.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateLiveDataRegistration: 0 is notice, 1
    // merchantSummary, 2 multiPolicy and 3 agentSummary. Unknown ids report no change.
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNoticeText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelMonthProfit((androidx.lifecycle.LiveData<ProfitSummary>) object, fieldId);
      case 2 :
        return onChangeViewModelLoading((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
      case 3 :
        return onChangeViewModelMonthTrans((androidx.lifecycle.LiveData<TransSummary>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeViewModelNoticeText(androidx.lifecycle.LiveData<java.lang.String> ViewModelNoticeText, int fieldId) {
    // Only a whole-value change (BindingIds.all) sets bit 0x1 and returns true, which makes the
    // base class request a rebind; other field ids are ignored.
    if (fieldId == BindingIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelMonthProfit(androidx.lifecycle.LiveData<ProfitSummary> ViewModelMonthProfit, int fieldId) {
    // Same pattern for the merchant summary, using bit 0x2.
    if (fieldId == BindingIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelLoading(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
    // Bit 0x4 for the multiPolicy slot.
    if (fieldId == BindingIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelMonthTrans(androidx.lifecycle.LiveData<TransSummary> ViewModelMonthTrans, int fieldId) {
    // Bit 0x8 for the agent summary slot.
    if (fieldId == BindingIds.all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Takes and clears the pending bits under the lock. A change that arrives while the views are
    // being set marks the flags again and gets its own pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // Locals start as null, false or 0. A group that is skipped leaves them unset, but its views
    // are skipped too, under the same mask below.
    java.lang.String viewModelNoticeTextGetValue = null;
    com.dallanex.agent.fragment.HomeAgentViewModel viewModel = mViewModel;
    androidx.lifecycle.LiveData<app.payment.model.NotifyInfo> viewModelNoticeText = null;
    androidx.lifecycle.LiveData<ProfitSummary> viewModelMonthProfit = null;
    java.lang.String viewModelMonthProfitGetValueC = null;
    int viewModelProfitEmptyViewVISIBLEViewVISIBLE = 0;
    androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoading = null;
    java.lang.String viewModelMonthTransGetValueC = null;
    ProfitSummary viewModelMonthProfitGetValue = null;
    boolean javaLangBooleanViewModelLoadingGetValueViewModelProfitEmptyViewVISIBLEViewVISIBLE = false;
    java.lang.String viewModelMonthTransGetValueB = null;
    java.lang.String viewModelMonthProfitGetValueB = null;
    TransSummary viewModelMonthTransGetValue = null;
    androidx.lifecycle.LiveData<TransSummary> viewModelMonthTrans = null;
    java.lang.String viewModelMonthProfitGetValueB2 = null;
    java.lang.String viewModelMonthTransGetValueB2 = null;
    java.lang.Boolean viewModelLoadingGetValue = null;

    // 0x3f spans all six bits; when none is set, the whole read phase is skipped.
    if ((dirtyFlags & 0x3fL) != 0) {



            // The notice group runs on bit 0x1, 0x10 or 0x20. For example, after only agentSummary
            // changes the flags are 0x8, and 0x8 & 0x31 is 0, so the notice is neither re-read nor
            // re-bound.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.notice
                        viewModelNoticeText = viewModel.getNotice();
                    }
                    // Observes the current notice LiveData in slot 0, replacing any earlier one.
                    // Passing null, as happens when the view model is null, drops the observer.
                    updateLiveDataRegistration(0, viewModelNoticeText);


                    // A null LiveData or a null current value leaves the text null, and
                    // getContent() is only called on a present value.
                    if (viewModelNoticeText != null) {
                        // read viewModel.notice.getValue()
                        viewModelNoticeTextGetValue = viewModelNoticeText.getValue() != null ? viewModelNoticeText.getValue().getContent() : null;
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.merchantSummary
                        viewModelMonthProfit = viewModel.getMerchantSummary();
                    }
                    // Slot 1 follows the merchant summary LiveData of the current model.
                    updateLiveDataRegistration(1, viewModelMonthProfit);


                    if (viewModelMonthProfit != null) {
                        // read viewModel.merchantSummary.getValue()
                        viewModelMonthProfitGetValue = viewModelMonthProfit.getValue();
                    }


                    // Both strings stay null when the summary has no value. The month label is
                    // still built from the fixed prefix 本月:, and Java string joining renders a
                    // null amount as the word null.
                    if (viewModelMonthProfitGetValue != null) {
                        // read viewModel.merchantSummary.getValue().c
                        viewModelMonthProfitGetValueC = viewModelMonthProfitGetValue.getProfitYesterday();
                        // read viewModel.merchantSummary.getValue().b
                        viewModelMonthProfitGetValueB = viewModelMonthProfitGetValue.getProfitCurrMonth();
                    }



                // read "本月:" + viewModel.merchantSummary.getValue().b
                viewModelMonthProfitGetValueB2 = ("本月:") + (viewModelMonthProfitGetValueB);
            }
            // The policy group runs on bit 0x4, 0x10 or 0x20.
            if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.multiPolicy
                        viewModelLoading = viewModel.getMultiPolicy();
                    }
                    updateLiveDataRegistration(2, viewModelLoading);


                    // safeUnbox below turns a null value into false, so a missing model, LiveData
                    // or value yields INVISIBLE, which keeps the icon's space in the layout.
                    if (viewModelLoading != null) {
                        // read viewModel.multiPolicy.getValue()
                        viewModelLoadingGetValue = viewModelLoading.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.multiPolicy.getValue())
                    javaLangBooleanViewModelLoadingGetValueViewModelProfitEmptyViewVISIBLEViewVISIBLE = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
                if((dirtyFlags & 0x34L) != 0) {
                    if(javaLangBooleanViewModelLoadingGetValueViewModelProfitEmptyViewVISIBLEViewVISIBLE) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.multiPolicy.getValue()) ? View.VISIBLE : View.INVISIBLE
                    viewModelProfitEmptyViewVISIBLEViewVISIBLE = ((javaLangBooleanViewModelLoadingGetValueViewModelProfitEmptyViewVISIBLEViewVISIBLE) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // The agent summary group runs on bit 0x8, 0x10 or 0x20. It mirrors the merchant
            // group, using getYstdAmount() and getMonthAmount(), with the same null handling for
            // its label.
            if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.agentSummary
                        viewModelMonthTrans = viewModel.getAgentSummary();
                    }
                    // Slot 3 follows the agent summary LiveData.
                    updateLiveDataRegistration(3, viewModelMonthTrans);


                    if (viewModelMonthTrans != null) {
                        // read viewModel.agentSummary.getValue()
                        viewModelMonthTransGetValue = viewModelMonthTrans.getValue();
                    }


                    if (viewModelMonthTransGetValue != null) {
                        // read viewModel.agentSummary.getValue().c
                        viewModelMonthTransGetValueC = viewModelMonthTransGetValue.getYstdAmount();
                        // read viewModel.agentSummary.getValue().b
                        viewModelMonthTransGetValueB = viewModelMonthTransGetValue.getMonthAmount();
                    }



                // read "本月:" + viewModel.agentSummary.getValue().b
                viewModelMonthTransGetValueB2 = ("本月:") + (viewModelMonthTransGetValueB);
            }
    }
    // The apply phase writes views only after every read, each under the same mask as its read
    // group, so views in untouched groups keep their current values.
    if ((dirtyFlags & 0x32L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, viewModelMonthProfitGetValueC);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthLabelText, viewModelMonthProfitGetValueB2);
    }
    if ((dirtyFlags & 0x38L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transAmountText, viewModelMonthTransGetValueC);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transMonthLabel, viewModelMonthTransGetValueB2);
    }
    // Applies the visibility computed above: View.VISIBLE when the Boolean is true, View.INVISIBLE
    // otherwise.
    if ((dirtyFlags & 0x34L) != 0) {
        this.profitEmptyIcon.setVisibility(viewModelProfitEmptyViewVISIBLEViewVISIBLE);
    }
    // notifyText takes the notice content, or null when no notice is present.
    if ((dirtyFlags & 0x31L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notifyText, viewModelNoticeTextGetValue);
    }
  }
}
