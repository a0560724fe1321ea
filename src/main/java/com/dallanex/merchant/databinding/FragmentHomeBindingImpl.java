/*
 * Pushes a HomeViewModel's state into the home screen's views through Android data binding.
 * setViewModel and the three change callbacks only record what changed as bits in mDirtyFlags and
 * then request a rebind. executeBindings later takes and clears those bits under the instance
 * lock. It re-reads only the view-model sources whose bits are set, re-registers observers on
 * them, and writes the results to four views. The selected merchant's name and suffix fill two
 * text views, the merchant list size sets one view's visibility, and the month title fills the
 * last text view; the constructor ends with invalidateAll so the first pass binds everything.
 */
package com.dallanex.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dallanex.merchant.R;
import com.dallanex.merchant.fragment.HomeViewModel;

import binding.BindingIds;

import java.util.List;

import app.model.SwitchMerchantInfo;

/**
 * An implementation of {@link FragmentHomeBinding}.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    /**
     * No included layouts, so mapBindings receives null for this argument.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each listed view id to its fixed slot in the views array; slots 0 to 4 are not listed
     * here and hold the root and the four views that executeBindings writes to.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    /**
     * Pending-work bits: 0x1 selected merchant changed, 0x2 month title changed, 0x4 merchant list
     * changed, 0x8 view model replaced, 0x10 full invalidation. executeBindings adds the higher
     * bits 0x20 to 0x400 only to its local copy. Starting at -1 marks everything dirty until the
     * constructor's invalidateAll narrows it to 0x10.
     */
    public long mDirtyFlags = -1L;

    /**
     * Top ConstraintLayout of the layout, taken from slot 0 of the views array.
     */
    @NonNull
    public final ConstraintLayout mRoot;

    static {
        sViewsWithIds = new SparseIntArray();
        // Each index here must match a cast in the three-argument constructor, e.g. R.id.banner at
        // 5 is cast to Banner from views[5].
        sViewsWithIds.put(R.id.banner, 5);
        sViewsWithIds.put(R.id.ad_container, 6);
        sViewsWithIds.put(R.id.home_banner_mask, 7);
        sViewsWithIds.put(R.id.home_top_content_cl, 8);
        sViewsWithIds.put(R.id.home_current_merchant, 9);
        sViewsWithIds.put(R.id.home_huis_code_iv, 10);
        sViewsWithIds.put(R.id.home_collection_code_iv, 11);
        sViewsWithIds.put(R.id.home_huis_code_tv, 12);
        sViewsWithIds.put(R.id.home_collection_code_tv, 13);
        sViewsWithIds.put(R.id.home_scroll_content, 14);
        sViewsWithIds.put(R.id.home_base_func_rv, 15);
        sViewsWithIds.put(R.id.home_page_grid_indicator, 16);
        sViewsWithIds.put(R.id.home_trans_content, 17);
        sViewsWithIds.put(R.id.home_trans_and_settle_black, 18);
        sViewsWithIds.put(R.id.home_trans_and_settle_line, 19);
        sViewsWithIds.put(R.id.home_trans_statistics_cl, 20);
        sViewsWithIds.put(R.id.home_total_trans_iv, 21);
        sViewsWithIds.put(R.id.home_total_trans_tv, 22);
        sViewsWithIds.put(R.id.home_total_trans_arr, 23);
        sViewsWithIds.put(R.id.home_total_trans_amount, 24);
        sViewsWithIds.put(R.id.home_settle_statistics_cl, 25);
        sViewsWithIds.put(R.id.home_total_settle_iv, 26);
        sViewsWithIds.put(R.id.home_total_settle_tv, 27);
        sViewsWithIds.put(R.id.home_total_settle_arr, 28);
        sViewsWithIds.put(R.id.home_total_settle_amount, 29);
        sViewsWithIds.put(R.id.ll_notify, 30);
        sViewsWithIds.put(R.id.iv_notify, 31);
        sViewsWithIds.put(R.id.tv_notify_desc, 32);
        sViewsWithIds.put(R.id.iv_msg_close, 33);
        sViewsWithIds.put(R.id.tv_home_serv_desc, 34);
        sViewsWithIds.put(R.id.home_serv_func_rv, 35);
        sViewsWithIds.put(R.id.tv_other_serv_desc, 36);
        sViewsWithIds.put(R.id.home_increase_func_rv, 37);
        sViewsWithIds.put(R.id.home_fab, 38);
    }

    /**
     * Constructor.
     */
    public FragmentHomeBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // Allocates 39 slots, one more than the highest index 38 in sViewsWithIds, and hands the
        // filled array to the other constructor.
        this(component, view, ViewDataBinding.mapBindings(component, view, 39, sIncludes, sViewsWithIds));
    }

    /**
     * Constructor.
     */
    public FragmentHomeBindingImpl(DataBindingComponent component, View root, Object[] views) {

        // The 3 is the number of observable local fields, matching the registration ids 0, 1 and 2
        // used in executeBindings and onFieldChange; the casts must follow the parameter order of
        // FragmentHomeBinding's constructor, not index order.
        super(component, root, 3
                , (android.widget.FrameLayout) views[6]
                , (com.tech.android.base.uikit.banner.core.Banner) views[5]
                , (androidx.appcompat.widget.AppCompatImageView) views[7]
                , (androidx.recyclerview.widget.RecyclerView) views[15]
                , (androidx.appcompat.widget.AppCompatImageView) views[11]
                , (androidx.appcompat.widget.AppCompatTextView) views[13]
                , (android.widget.LinearLayout) views[9]
                , (android.widget.TextView) views[1]
                , (android.widget.TextView) views[2]
                , (androidx.appcompat.widget.AppCompatImageView) views[38]
                , (androidx.appcompat.widget.AppCompatImageView) views[10]
                , (androidx.appcompat.widget.AppCompatTextView) views[12]
                , (androidx.recyclerview.widget.RecyclerView) views[37]
                , (com.dallanex.merchant.view.PageGridIndicator) views[16]
                , (androidx.core.widget.NestedScrollView) views[14]
                , (androidx.recyclerview.widget.RecyclerView) views[35]
                , (androidx.constraintlayout.widget.ConstraintLayout) views[25]
                , (android.widget.ImageView) views[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) views[8]
                , (com.dallanex.common.ui.view.FontTextView) views[29]
                , (androidx.appcompat.widget.AppCompatImageView) views[28]
                , (androidx.appcompat.widget.AppCompatImageView) views[26]
                , (androidx.appcompat.widget.AppCompatTextView) views[27]
                , (com.dallanex.common.ui.view.FontTextView) views[24]
                , (androidx.appcompat.widget.AppCompatImageView) views[23]
                , (androidx.appcompat.widget.AppCompatImageView) views[21]
                , (androidx.appcompat.widget.AppCompatTextView) views[22]
                , (androidx.appcompat.widget.AppCompatImageView) views[18]
                , (android.view.View) views[19]
                , (androidx.constraintlayout.widget.ConstraintLayout) views[17]
                , (androidx.constraintlayout.widget.ConstraintLayout) views[20]
                , (androidx.appcompat.widget.AppCompatTextView) views[4]
                , (androidx.appcompat.widget.AppCompatImageView) views[33]
                , (androidx.appcompat.widget.AppCompatImageView) views[31]
                , (android.widget.RelativeLayout) views[30]
                , (android.widget.TextView) views[34]
                , (com.dallanex.common.ui.view.MarqueeTextView) views[32]
                , (android.widget.TextView) views[36]
        );
        // Clears the tags of the four views that executeBindings writes to and of the root before
        // setRootTag ties the root view to this binding.
        this.balanceLabel.setTag(null);
        this.balanceValue.setTag(null);
        this.topCardIcon.setTag(null);
        this.extraTextView.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) views[0];
        this.mRoot.setTag(null);
        setRootTag(root);
        // Comes last so the first rebind sees every view field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x10 alone is enough because every mask in
                // executeBindings (0x19, 0x1a, 0x1c) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one for a view model that was merely replaced;
        // there are no child bindings to ask.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BindingIds.b is accepted; any other id returns false so the caller knows the
        // variable was not applied, and the stored view model stays as it was.
        if (BindingIds.b == variableId) {
            setViewModel((com.dallanex.merchant.fragment.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        // The field write sits outside the lock and only the flag update is inside it; bit 0x8
        // makes the next executeBindings re-read all three sources, since 0x8 is part of 0x19,
        // 0x1a and 0x1c.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BindingIds.b);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateLiveDataRegistration or updateRegistration in
        // executeBindings: 0 selected merchant, 1 month title, 2 merchant list. Returning true
        // tells the base class a rebind is needed, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLiveData((LiveData<SwitchMerchantInfo>) object, fieldId);
            case 1 :
                return onChangeObservableField((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeListLiveData((LiveData<List<SwitchMerchantInfo>>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeLiveData(LiveData<SwitchMerchantInfo> LiveData, int fieldId) {
        // Only a change reported with BindingIds.a marks bit 0x1; any other fieldId is ignored and
        // returns false, and the two methods below follow the same rule for 0x2 and 0x4.
        if (fieldId == BindingIds.a) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeObservableField(ObservableField<String> ObservableField, int fieldId) {
        if (fieldId == BindingIds.a) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeListLiveData(LiveData<List<SwitchMerchantInfo>> LiveData, int fieldId) {
        if (fieldId == BindingIds.a) {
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
        // Copies and clears the flags in one locked step, so a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        HomeViewModel viewModel = mViewModel;
        SwitchMerchantInfo viewModelSelectedMerchant = null;
        boolean viewModelSelectedMerchantIsNull = false;
        String viewModelSelectedMerchantCustName = null;
        String viewModelSelectedMerchantSuffixData = null;
        String custNameText = null;
        String suffixDataText = null;
        String viewModelMonthTitleGet = null;
        int viewModelMerchantsVisibility = 0;

        // 0x1f covers all five source bits, and each block below has its own mask, e.g. 0x19 =
        // 0x1|0x8|0x10. If only the month title changed (0x2), just the 0x1a block runs and only
        // extraTextView is rewritten.
        if ((dirtyFlags & 0x1fL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<SwitchMerchantInfo> viewModelSelectedMerchantLiveData = null;
                if (viewModel != null) {
                    // read viewModel.selectedMerchant
                    viewModelSelectedMerchantLiveData = viewModel.getSelectedMerchant();
                }
                // Registration runs even when the LiveData is null, so after the view model is
                // replaced or removed, id 0 follows the current source rather than the old
                // LiveData.
                updateLiveDataRegistration(0, viewModelSelectedMerchantLiveData);

                if (viewModelSelectedMerchantLiveData != null) {
                    // read viewModel.selectedMerchant.getValue()
                    viewModelSelectedMerchant = viewModelSelectedMerchantLiveData.getValue();
                }

                // read viewModel.selectedMerchant.getValue() == null
                viewModelSelectedMerchantIsNull = viewModelSelectedMerchant == null;
                // The extra bits go into the local copy only. A non-null merchant adds 0x200 and
                // 0x20, which gate reading the name and suffix below, while a null merchant adds
                // 0x440, which opens neither read.
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModelSelectedMerchantIsNull) {
                        dirtyFlags |= 0x440L;
                    }
                    else {
                        dirtyFlags |= 0x220L;
                    }
                }
            }

            if ((dirtyFlags & 0x1aL) != 0) {
                ObservableField<String> viewModelMonthTitle = null;
                if (viewModel != null) {
                    // read viewModel.monthTitle
                    viewModelMonthTitle = viewModel.getMonthTitle();
                }
                updateRegistration(1, viewModelMonthTitle);

                if (viewModelMonthTitle != null) {
                    // read viewModel.monthTitle.get()
                    viewModelMonthTitleGet = viewModelMonthTitle.get();
                }
            }

            if ((dirtyFlags & 0x1cL) != 0) {
                LiveData<List<SwitchMerchantInfo>> viewModelMerchants = null;
                List<SwitchMerchantInfo> viewModelMerchantsGetValue = null;
                if (viewModel != null) {
                    // read viewModel.merchants
                    viewModelMerchants = viewModel.getMerchants();
                }
                updateLiveDataRegistration(2, viewModelMerchants);

                if (viewModelMerchants != null) {
                    // read viewModel.merchants.getValue()
                    viewModelMerchantsGetValue = viewModelMerchants.getValue();
                }

                // read viewModel.merchants.getValue().size() > 1
                boolean viewModelMerchantsMoreThanOne = (viewModelMerchantsGetValue != null ? viewModelMerchantsGetValue.size() : 0) > 1;
                // E.g. a list of 2 gives 0x100 and VISIBLE, while a list of 1, an empty list or a
                // null value counts as at most 1 and gives 0x80 and INVISIBLE.
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModelMerchantsMoreThanOne) {
                        dirtyFlags |= 0x100L;
                    }
                    else {
                        dirtyFlags |= 0x80L;
                    }
                }

                // the switch icon stays in the layout but is hidden with a single merchant
                viewModelMerchantsVisibility = viewModelMerchantsMoreThanOne ? View.VISIBLE : View.INVISIBLE;
            }
        }

        // This bit is present only when the 0x19 block found a non-null merchant in this pass.
        if ((dirtyFlags & 0x200L) != 0) {
            if (viewModelSelectedMerchant != null) {
                // read viewModel.selectedMerchant.getValue().getCustName()
                viewModelSelectedMerchantCustName = viewModelSelectedMerchant.getCustName();
            }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            if (viewModelSelectedMerchant != null) {
                // read viewModel.selectedMerchant.getValue().getSuffixData()
                viewModelSelectedMerchantSuffixData = viewModelSelectedMerchant.getSuffixData();
            }
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // A null merchant yields empty strings so both views are cleared; a non-null merchant
            // passes its getters' results through, and those may themselves be null.
            custNameText = viewModelSelectedMerchantIsNull ? "" : viewModelSelectedMerchantCustName;
            suffixDataText = viewModelSelectedMerchantIsNull ? "" : viewModelSelectedMerchantSuffixData;
        }

        if ((dirtyFlags & 0x19L) != 0) {
            // balanceLabel receives the customer name and balanceValue the suffix data; the view
            // names do not describe this content.
            TextViewBindingAdapter.setText(this.balanceLabel, custNameText);
            TextViewBindingAdapter.setText(this.balanceValue, suffixDataText);
        }
        // viewModelMerchantsVisibility starts at 0, which is View.VISIBLE, so guarding with the
        // same 0x1c mask keeps that unread default from ever being applied.
        if ((dirtyFlags & 0x1cL) != 0) {
            this.topCardIcon.setVisibility(viewModelMerchantsVisibility);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // A missing view model or an empty month-title field reaches setText as null.
            TextViewBindingAdapter.setText(this.extraTextView, viewModelMonthTitleGet);
        }
    }
}
