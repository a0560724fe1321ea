/*
 * Binds a profile screen's views to a ProfViewModel. Eleven LiveData values from the view model
 * set text, text colors, visibility and an eye icon on nine views. Each LiveData has a slot number
 * (0–10) and a matching dirty bit: onFieldChange sets that bit when the LiveData changes,
 * setViewModel sets bit 0x800 and invalidateAll sets bit 0x1000. executeBindings takes and clears
 * the bits under the object lock, re-reads and re-registers only the LiveData whose bits are set,
 * then writes only the views those values feed. The constructor ends with invalidateAll, so the
 * first pass fills every bound view.
 */
package com.dallanex.merchant.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.dallanex.merchant.R;
import com.dallanex.merchant.fragment.ProfViewModel;
import com.dallanex.merchant.viewmodel.MerchantViewModel;

import binding.BindingIds;

public class FragmentProfBindingImpl extends FragmentProfBinding {

    /**
     * Null because the layout has no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, giving slots 10–59; slots 0–9 are not
     * listed here and are the root plus the views this class writes to.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.prof_top_iv, 10);
        sViewsWithIds.put(R.id.prof_setting_iv, 11);
        sViewsWithIds.put(R.id.prof_notification_iv, 12);
        sViewsWithIds.put(R.id.prof_head_iv, 13);
        sViewsWithIds.put(R.id.merchat_info_ll, 14);
        sViewsWithIds.put(R.id.prof_merchant_type, 15);
        sViewsWithIds.put(R.id.prof_merchant_no_copy, 16);
        sViewsWithIds.put(R.id.prof_acc_iv, 17);
        sViewsWithIds.put(R.id.prof_acc_title, 18);
        // Each slot number here must match the bindings[] index the constructor casts. For
        // example, prof_acc_action goes to slot 19, and the constructor casts bindings[19] to
        // ConstraintLayout, so a changed slot or view type fails with a ClassCastException at
        // construction.
        sViewsWithIds.put(R.id.prof_acc_action, 19);
        sViewsWithIds.put(R.id.prof_acc_check_tv, 20);
        sViewsWithIds.put(R.id.prof_acc_arr_iv, 21);
        sViewsWithIds.put(R.id.prof_user_func_ll, 22);
        sViewsWithIds.put(R.id.prof_my_info_iv, 23);
        sViewsWithIds.put(R.id.prof_my_info_title, 24);
        sViewsWithIds.put(R.id.prof_my_info_arr, 25);
        sViewsWithIds.put(R.id.prof_report_progress_iv, 26);
        sViewsWithIds.put(R.id.prof_report_progress_title, 27);
        sViewsWithIds.put(R.id.prof_report_progress, 28);
        sViewsWithIds.put(R.id.prof_report_progress_arr, 29);
        sViewsWithIds.put(R.id.prof_settle_info_cl, 30);
        sViewsWithIds.put(R.id.prof_settle_info_iv, 31);
        sViewsWithIds.put(R.id.prof_settle_info_title, 32);
        sViewsWithIds.put(R.id.prof_settle_info, 33);
        sViewsWithIds.put(R.id.prof_settle_info_arr, 34);
        sViewsWithIds.put(R.id.prof_user_status_cl, 35);
        sViewsWithIds.put(R.id.prof_user_status_iv, 36);
        sViewsWithIds.put(R.id.prof_user_status_title, 37);
        sViewsWithIds.put(R.id.prof_user_status_arr, 38);
        sViewsWithIds.put(R.id.prof_up_amount_cl, 39);
        sViewsWithIds.put(R.id.prof_up_amount_iv, 40);
        sViewsWithIds.put(R.id.prof_up_amount_title, 41);
        sViewsWithIds.put(R.id.prof_up_amount_arr, 42);
        sViewsWithIds.put(R.id.prof_other_func_ll, 43);
        sViewsWithIds.put(R.id.prof_hotline_cl, 44);
        sViewsWithIds.put(R.id.prof_hotline_iv, 45);
        sViewsWithIds.put(R.id.prof_hotline_title, 46);
        sViewsWithIds.put(R.id.prof_hotline, 47);
        sViewsWithIds.put(R.id.prof_hotline_arr, 48);
        sViewsWithIds.put(R.id.prof_about_us_cl, 49);
        sViewsWithIds.put(R.id.prof_about_us_iv, 50);
        sViewsWithIds.put(R.id.prof_about_us_title, 51);
        sViewsWithIds.put(R.id.prof_about_us, 52);
        sViewsWithIds.put(R.id.prof_about_us_arr, 53);
        sViewsWithIds.put(R.id.prof_right_security_cl, 54);
        sViewsWithIds.put(R.id.prof_right_security_iv, 55);
        sViewsWithIds.put(R.id.prof_right_security_title, 56);
        sViewsWithIds.put(R.id.prof_right_security, 57);
        sViewsWithIds.put(R.id.prof_right_security_arr, 58);
        // Slot 59 is the highest, which is why mapBindings is asked for an array of 60.
        sViewsWithIds.put(R.id.space_v, 59);
    }
    /**
     * Holds slot 0 of the bindings array, the layout root, cast to NestedScrollView.
     */
    @NonNull
    public final androidx.core.widget.NestedScrollView rootScroll;
    // 字段变化：用于分辨哪些字段需要更新
    public long mDirtyFlags = -1L;

    /**
     * Locates the layout's views into a 60-slot array using sViewsWithIds, then hands that array
     * to the full constructor.
     */
    public FragmentProfBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    /**
     * The 11 passed up is the number of LiveData slots (0–10) that executeBindings registers
     * through updateLiveDataRegistration. Every index cast below must lie below 60 and match the
     * view types in the layout.
     */
    public FragmentProfBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 11
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[52]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[53]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[51]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
                , (com.dallanex.common.ui.view.FontTextView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[17]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[47]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[45]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[46]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
                , (android.widget.LinearLayout) bindings[43]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[28]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[57]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[58]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[54]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[55]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[56]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[32]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[39]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[40]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[41]
                , (android.widget.LinearLayout) bindings[22]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[38]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[36]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[37]
                , (android.view.View) bindings[59]
                );
        this.rootScroll = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tags on the root and on each view this class writes to, leaving those views
        // with no tag after mapping.
        this.rootScroll.setTag(null);
        this.amountTextView.setTag(null);
        this.maskIconImageView.setTag(null);
        this.nameTextView.setTag(null);
        this.noTextView.setTag(null);
        this.profAccActionTv.setTag(null);
        this.profAcceptClAcc.setTag(null);
        this.profFaceClAcc.setTag(null);
        this.profFaceTv.setTag(null);
        this.profRealTv.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Runs last so that every field is assigned before the first bind is scheduled; that pass
        // has bit 0x1000 set and so fills every bound view.
        invalidateAll();
    }

    /**
     * Replaces any pending bits with 0x1000 alone instead of adding to them. Because every mask in
     * executeBindings includes 0x1000, the next pass re-reads all eleven LiveData and rewrites all
     * nine views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        // Called outside the lock, so the lock is held only while the flags change.
        requestRebind();
    }

    /**
     * Reports true whenever any dirty bit is set. It stays true from construction until
     * executeBindings has cleared the bits once.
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
     * Accepts only BindingIds.viewModel and returns false for any other id, leaving state
     * unchanged. A value that is not a ProfViewModel fails the cast with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BindingIds.viewModel == variableId) {
            setViewModel((com.dallanex.merchant.fragment.ProfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model and sets bit 0x800, which every LiveData mask in executeBindings
     * includes. Setting a new model therefore moves all eleven registrations to the new model's
     * LiveData. Setting null makes the next pass register null in every slot and write the
     * defaults: null text, GONE for both containers, color 0, and the closed-eye drawable.
     */
    @Override
    public void setViewModel(@Nullable com.dallanex.merchant.fragment.ProfViewModel ViewModel) {
        // The field is written outside the lock; only the flag update is synchronized.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        // Notifies observers of this binding that its viewModel property changed, before the
        // rebind is requested.
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from a registered LiveData to the handler for its slot. Each slot number
     * matches the first argument of the updateLiveDataRegistration call that registered it, so the
     * handler can cast the object to that LiveData's type.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSummary((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelVisibilityFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelColor((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelVisibility((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTitle((androidx.lifecycle.LiveData<com.dallanex.merchant.viewmodel.MerchantViewModel.UserInfo>) object, fieldId);
            case 5 :
                return onChangeViewModelSubtitle((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelLabel((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelValue((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeViewModelFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelStatusFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // An unknown slot marks nothing and returns false, so no rebind follows.
        return false;
    }
    /**
     * Slot 0, bit 0x1. A change is counted only when reported for BindingIds._all; returning true
     * tells the caller a rebind is needed. Example: the LiveData from getBankNameLive emits,
     * dirtyFlags becomes 0x1, and the next pass runs only the 0x1801 read and write, so
     * profAccActionTv gets new text and keeps its color, because 0x1 & 0x1c00 is 0.
     */
    public final boolean onChangeViewModelSummary(androidx.lifecycle.LiveData<java.lang.String> ViewModelSummary, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: the getFaceVerifiedLive value, which drives profFaceClAcc visibility.
     */
    public final boolean onChangeViewModelVisibilityFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibilityFlag, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: the getTintColorLive value, used as profFaceTv's text color.
     */
    public final boolean onChangeViewModelColor(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelColor, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: the getLoggedFlagLive value, which drives profAcceptClAcc visibility.
     */
    public final boolean onChangeViewModelVisibility(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelVisibility, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: the UserInfo LiveData, which feeds both nameTextView and noTextView in one
     * pass.
     */
    public final boolean onChangeViewModelTitle(androidx.lifecycle.LiveData<com.dallanex.merchant.viewmodel.MerchantViewModel.UserInfo> ViewModelTitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: the getAuthLabelLive value, used as profRealTv's text.
     */
    public final boolean onChangeViewModelSubtitle(androidx.lifecycle.LiveData<java.lang.String> ViewModelSubtitle, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: the getAmountTextLive value, used as amountTextView's text.
     */
    private boolean onChangeViewModelLabel(androidx.lifecycle.LiveData<java.lang.String> ViewModelLabel, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: the getFaceLabelLive value, used as profFaceTv's text.
     */
    public final boolean onChangeViewModelValue(androidx.lifecycle.LiveData<java.lang.String> ViewModelValue, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: the getTextColorLive value, used as profRealTv's text color.
     */
    public final boolean onChangeViewModelCount(androidx.lifecycle.LiveData<java.lang.Integer> ViewModelCount, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: the getMaskVisibleLive value, which picks maskIconImageView's drawable.
     */
    public final boolean onChangeViewModelFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelFlag, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: the getEnabledFlagLive value, which picks profAccActionTv's text color.
     */
    public final boolean onChangeViewModelStatusFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelStatusFlag, int fieldId) {
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in two phases. The first reads each LiveData whose mask matches the snapshot of dirty
     * bits; the second writes each view whose mask matches. A view's read and write use the same
     * mask, so a view is written only in a pass that computed its value.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a change arriving during this pass
        // sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the view model once, so every block in this pass sees the same instance even if
        // setViewModel runs meanwhile.
        ProfViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or a LiveData value is
        // null: null text, 0 for visibility and colors, and a null drawable.
        String viewModelSummaryGetValue = null;
        int viewModelVisibilityFlagViewVisibility = 0;
        int viewModelColorGetValue = 0;
        int viewModelVisibilityViewVisibility = 0;
        String viewModelTitleGetValueName = null;
        String viewModelTitleGetValueUserNo = null;
        String viewModelSubtitleGetValue = null;
        String viewModelLabelGetValue = null;
        String viewModelValueGetValue = null;
        int viewModelCountGetValue = 0;
        Drawable viewModelFlagEyeDrawable = null;
        int viewModelStatusFlagTextColor = 0;

        // 0x1fff covers bits 0–12: the eleven LiveData bits, the view model bit and the invalidate
        // bit.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // Mask 0x1801 combines this LiveData's bit 0x1 with 0x800 and 0x1000, so the block
            // runs on its own change, on a new view model or on invalidateAll.
            if ((dirtyFlags & 0x1801L) != 0) {
                LiveData<String> viewModelSummary = null;
                if (viewModel != null) {
                    // read viewModel.summary
                    viewModelSummary = viewModel.getBankNameLive();
                }
                // Moves slot 0's observer to the current LiveData; passing null leaves the slot
                // without a source, so an old model no longer triggers rebinds.
                updateLiveDataRegistration(0, viewModelSummary);
                if (viewModelSummary != null) {
                    viewModelSummaryGetValue = viewModelSummary.getValue();
                }
            }

            if ((dirtyFlags & 0x1802L) != 0) {
                LiveData<Boolean> viewModelVisibilityFlag = null;
                if (viewModel != null) {
                    // read viewModel.visibilityFlag
                    viewModelVisibilityFlag = viewModel.getFaceVerifiedLive();
                }
                updateLiveDataRegistration(1, viewModelVisibilityFlag);
                // safeUnbox turns a null Boolean into false, so a missing model or an unset value
                // counts as false.
                boolean visibilityFlagValue = ViewDataBinding.safeUnbox(viewModelVisibilityFlag != null ? viewModelVisibilityFlag.getValue() : null);
                dirtyFlags |= visibilityFlagValue ? 0x4000L : 0x2000L;
                // 0 and 8 are View.VISIBLE and View.GONE; for example, a false or null
                // face-verified value hides profFaceClAcc.
                viewModelVisibilityFlagViewVisibility = visibilityFlagValue ? 0 : 8;
            }

            if ((dirtyFlags & 0x1804L) != 0) {
                LiveData<Integer> viewModelColor = null;
                if (viewModel != null) {
                    // read viewModel.color
                    viewModelColor = viewModel.getTintColorLive();
                }
                updateLiveDataRegistration(2, viewModelColor);
                // A null or missing Integer becomes 0 here, and a color int of 0 is fully
                // transparent.
                viewModelColorGetValue = ViewDataBinding.safeUnbox(viewModelColor != null ? viewModelColor.getValue() : null);
            }

            if ((dirtyFlags & 0x1808L) != 0) {
                LiveData<Boolean> viewModelVisibility = null;
                if (viewModel != null) {
                    // read viewModel.visibility
                    viewModelVisibility = viewModel.getLoggedFlagLive();
                }
                updateLiveDataRegistration(3, viewModelVisibility);
                boolean visibilityValue = ViewDataBinding.safeUnbox(viewModelVisibility != null ? viewModelVisibility.getValue() : null);
                dirtyFlags |= visibilityValue ? 0x10000L : 0x8000L;
                // Same rule as above: true shows profAcceptClAcc, and false or null removes it
                // from the layout with GONE.
                viewModelVisibilityViewVisibility = visibilityValue ? 0 : 8;
            }

            if ((dirtyFlags & 0x1810L) != 0) {
                LiveData<MerchantViewModel.UserInfo> viewModelTitle = null;
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getUserInfoLiveData();
                }
                updateLiveDataRegistration(4, viewModelTitle);
                MerchantViewModel.UserInfo viewModelTitleGetValue = null;
                if (viewModelTitle != null) {
                    viewModelTitleGetValue = viewModelTitle.getValue();
                }
                // When the UserInfo value is null, both name and number stay null, so the pass
                // writes null text to both views.
                if (viewModelTitleGetValue != null) {
                    viewModelTitleGetValueName = viewModelTitleGetValue.getUserName();
                    viewModelTitleGetValueUserNo = viewModelTitleGetValue.getUserNo();
                }
            }

            if ((dirtyFlags & 0x1820L) != 0) {
                LiveData<String> viewModelSubtitle = null;
                if (viewModel != null) {
                    // read viewModel.subtitle
                    viewModelSubtitle = viewModel.getAuthLabelLive();
                }
                updateLiveDataRegistration(5, viewModelSubtitle);
                if (viewModelSubtitle != null) {
                    viewModelSubtitleGetValue = viewModelSubtitle.getValue();
                }
            }

            if ((dirtyFlags & 0x1840L) != 0) {
                LiveData<String> viewModelLabel = null;
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel = viewModel.getAmountTextLive();
                }
                updateLiveDataRegistration(6, viewModelLabel);
                if (viewModelLabel != null) {
                    viewModelLabelGetValue = viewModelLabel.getValue();
                }
            }

            if ((dirtyFlags & 0x1880L) != 0) {
                LiveData<String> viewModelValue = null;
                if (viewModel != null) {
                    // read viewModel.value
                    viewModelValue = viewModel.getFaceLabelLive();
                }
                updateLiveDataRegistration(7, viewModelValue);
                if (viewModelValue != null) {
                    viewModelValueGetValue = viewModelValue.getValue();
                }
            }

            if ((dirtyFlags & 0x1900L) != 0) {
                LiveData<Integer> viewModelCount = null;
                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getTextColorLive();
                }
                updateLiveDataRegistration(8, viewModelCount);
                viewModelCountGetValue = ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.getValue() : null);
            }

            if ((dirtyFlags & 0x1a00L) != 0) {
                LiveData<Boolean> viewModelFlag = null;
                if (viewModel != null) {
                    // read viewModel.flag
                    viewModelFlag = viewModel.getMaskVisibleLive();
                }
                updateLiveDataRegistration(9, viewModelFlag);
                // A null mask flag unboxes to false and so selects the closed-eye drawable.
                boolean flagValue = ViewDataBinding.safeUnbox(viewModelFlag != null ? viewModelFlag.getValue() : null);
                dirtyFlags |= flagValue ? 0x100000L : 0x80000L;
                // open or closed eye icon
                viewModelFlagEyeDrawable = flagValue ? AppCompatResources.getDrawable(maskIconImageView.getContext(), R.drawable.mer_prof_acc_eye_open) : AppCompatResources.getDrawable(maskIconImageView.getContext(), R.drawable.mer_prof_acc_eye_close);
            }

            if ((dirtyFlags & 0x1c00L) != 0) {
                LiveData<Boolean> viewModelStatusFlag = null;
                if (viewModel != null) {
                    // read viewModel.statusFlag
                    viewModelStatusFlag = viewModel.getEnabledFlagLive();
                }
                updateLiveDataRegistration(10, viewModelStatusFlag);
                // True selects color_26 and false or null selects color_ec1740; each is resolved
                // against profAccActionTv at bind time.
                boolean statusFlagValue = ViewDataBinding.safeUnbox(viewModelStatusFlag != null ? viewModelStatusFlag.getValue() : null);
                dirtyFlags |= statusFlagValue ? 0x40000L : 0x20000L;
                viewModelStatusFlagTextColor = statusFlagValue ? getColorFromResource(profAccActionTv, com.dallanex.common.R.color.color_26) : getColorFromResource(profAccActionTv, com.dallanex.common.R.color.color_ec1740);
            }
        }
        // Write phase: each view is set only when its source bit, 0x800 or 0x1000 is in the
        // snapshot, so unrelated views are not touched.
        if ((dirtyFlags & 0x1840L) != 0) {
            TextViewBindingAdapter.setText(this.amountTextView, viewModelLabelGetValue);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.maskIconImageView, viewModelFlagEyeDrawable);
        }
        if ((dirtyFlags & 0x1810L) != 0) {
            TextViewBindingAdapter.setText(this.nameTextView, viewModelTitleGetValueName);
            TextViewBindingAdapter.setText(this.noTextView, viewModelTitleGetValueUserNo);
        }
        // profAccActionTv takes its text from slot 0 and its color from slot 10 under separate
        // masks, so either one can change without rewriting the other.
        if ((dirtyFlags & 0x1801L) != 0) {
            TextViewBindingAdapter.setText(this.profAccActionTv, viewModelSummaryGetValue);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {
            this.profAccActionTv.setTextColor(viewModelStatusFlagTextColor);
        }
        // Visibility ints from the read phase are applied as they are: 0 shows the container and 8
        // hides it.
        if ((dirtyFlags & 0x1808L) != 0) {
            this.profAcceptClAcc.setVisibility(viewModelVisibilityViewVisibility);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
            this.profFaceClAcc.setVisibility(viewModelVisibilityFlagViewVisibility);
        }
        // profFaceTv's text (slot 7) and color (slot 2) are updated separately, as are
        // profRealTv's text (slot 5) and color (slot 8) below.
        if ((dirtyFlags & 0x1880L) != 0) {
            TextViewBindingAdapter.setText(this.profFaceTv, viewModelValueGetValue);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.profFaceTv.setTextColor(viewModelColorGetValue);
        }
        if ((dirtyFlags & 0x1820L) != 0) {
            TextViewBindingAdapter.setText(this.profRealTv, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x1900L) != 0) {
            this.profRealTv.setTextColor(viewModelCountGetValue);
        }
    }
}
// flag mapping
//   flag 0 (0x1L): viewModel.summary
//   flag 1 (0x2L): viewModel.visibilityFlag
//   flag 2 (0x4L): viewModel.color
//   flag 3 (0x8L): viewModel.visibility
//   flag 4 (0x10L): viewModel.title
//   flag 5 (0x20L): viewModel.subtitle
//   flag 6 (0x40L): viewModel.label
//   flag 7 (0x80L): viewModel.value
//   flag 8 (0x100L): viewModel.count
//   flag 9 (0x200L): viewModel.flag
//   flag 10 (0x400L): viewModel.statusFlag
//   flag 11 (0x800L): viewModel
//   flag 12 (0x1000L): invalidateAll
//   flag 13 (0x2000L): viewModel.visibilityFlag false
//   flag 14 (0x4000L): viewModel.visibilityFlag true
//   flag 15 (0x8000L): viewModel.visibility false
//   flag 16 (0x10000L): viewModel.visibility true
//   flag 17 (0x20000L): viewModel.statusFlag false
//   flag 18 (0x40000L): viewModel.statusFlag true
//   flag 19 (0x80000L): viewModel.flag false
//   flag 20 (0x100000L): viewModel.flag true
// flag mapping end
