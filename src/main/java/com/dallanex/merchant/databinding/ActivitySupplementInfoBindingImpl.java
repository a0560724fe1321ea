/*
 * Binds a SupplementInfoViewModel to the supplement-info screen. Five observable booleans from the
 * view model decide whether the id-card, bank-card, cashier-photo, store-photo and door-photo rows
 * are shown, and the id-card flag also picks the next-step button's label. Two observable strings
 * fill the user-info and reject-reason texts. Either setViewModel or a change notification from a
 * registered observable sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits, re-reads and re-registers only the observables whose bit, the
 * view-model bit or the invalidate-all bit is set, and writes only the views that depend on them.
 */
package com.dallanex.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallanex.merchant.R;
import com.dallanex.merchant.auth.SupplementInfoViewModel;

import binding.BindingIds;

public class ActivitySupplementInfoBindingImpl extends ActivitySupplementInfoBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Views with no binding expression are reached through these ids at slots 16 to 19. Slots 0 to
    // 15 hold the root and the bound views, which mapBindings locates through their tags.
    sViewsWithIds.put(R.id.status_bar_title, 16);
    sViewsWithIds.put(R.id.tool_bar, 17);
    sViewsWithIds.put(R.id.auth_enp_base_info_tip, 18);
    sViewsWithIds.put(R.id.auth_supplement_content_cl, 19);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ActivitySupplementInfoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 20 is the length of the bindings array, covering indexes 0 through 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  public ActivitySupplementInfoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 7 local fields, one for each observable slot 0 to 6 that executeBindings registers. The
    // casts must agree with the slot indexes: for example, slot 18 is the auth_enp_base_info_tip
    // ImageView and slot 19 is the auth_supplement_content_cl LinearLayout.
    super(bindingComponent, root, 7
        , (com.dallanex.common.ui.view.CommonButton) bindings[15]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.TextView) bindings[6]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.TextView) bindings[14]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.TextView) bindings[2]
        , (android.widget.LinearLayout) bindings[19]
        , (android.view.View) bindings[16]
        , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[17]
        , (android.widget.TextView) bindings[1]
        );
    // Each bound view was located through its tag; now that the field holds the view, the tag is
    // reset to null.
    this.nextStepButton.setTag(null);
    this.bankCardTitle.setTag(null);
    this.bankCardIcon.setTag(null);
    this.idCardTitle.setTag(null);
    this.idCardIcon.setTag(null);
    this.idCardHint.setTag(null);
    this.idCardArrow.setTag(null);
    this.cashierPhotoTitle.setTag(null);
    this.cashierPhotoIcon.setTag(null);
    this.storePhotoTitle.setTag(null);
    this.storePhotoIcon.setTag(null);
    this.doorPhotoTitle.setTag(null);
    this.doorPhotoIcon.setTag(null);
    this.rejectReasonText.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.userInfoText.setTag(null);
    setRootTag(root);
    // Schedules the first binding pass, so every view gets its starting state even before a view
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns only the invalidate-all bit, replacing any pending bits. Every block mask in
        // executeBindings includes 0x100, so the next pass recomputes every value.
        mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Returns true while any bit waits. Only executeBindings sets mDirtyFlags back to zero.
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
    // Only the viewModel id is accepted and forwarded to setViewModel. Any other id changes
    // nothing and makes the method return false.
    if (BindingIds.viewModel == variableId) {
      setViewModel((com.dallanex.merchant.auth.SupplementInfoViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SupplementInfoViewModel ViewModel) {
    // Every value-reading block in executeBindings includes 0x80 in its mask. So after a new view
    // model is set, each block reads that model and moves its listener onto the new model's
    // observables.
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x80L;
    }
    // Listeners on this binding learn that the viewModel property changed. requestRebind then
    // schedules executeBindings rather than running it right away.
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot passed to updateRegistration: 0 is getNeedStorePhoto(), 1
    // getUserInfo2(), 2 getNeedDoorPhoto(), 3 getNeedBankCard(), 4 getNeedCashierPhoto(), 5
    // getRejectReason() and 6 getNeedIdCard(). An unknown slot returns false.
    switch (localFieldId) {
      case 0 :
        return onFlag0Changed((androidx.databinding.ObservableBoolean) object, fieldId);
      case 1 :
        return onTextChanged1((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onFlag2Changed((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onFlag3Changed((androidx.databinding.ObservableBoolean) object, fieldId);
      case 4 :
        return onFlag4Changed((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onTextChanged5((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onFlag6Changed((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onFlag0Changed(androidx.databinding.ObservableBoolean ViewModelShowStorePhotoLayoutFlag, int fieldId) {
    // Only a whole-value change (BindingIds._all) marks bit 0x1. Any other field id returns false,
    // so the change triggers no rebind.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onTextChanged1(androidx.databinding.ObservableField<java.lang.String> ViewModelUserInfo, int fieldId) {
    // Same rule for slot 1; a new user-info string marks bit 0x2.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onFlag2Changed(androidx.databinding.ObservableBoolean ViewModelShowDoorPhotoLayoutFlag, int fieldId) {
    // Slot 2 marks bit 0x4 when the door-photo flag is replaced.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onFlag3Changed(androidx.databinding.ObservableBoolean ViewModelShowBankCardSettleFlag, int fieldId) {
    // Slot 3 marks bit 0x8.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onFlag4Changed(androidx.databinding.ObservableBoolean ViewModelShowCashierPhotoLayoutFlag, int fieldId) {
    // Slot 4 marks bit 0x10.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onTextChanged5(androidx.databinding.ObservableField<java.lang.String> ViewModelRefuseReason, int fieldId) {
    // Slot 5 marks bit 0x20 when the reject-reason string is replaced.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onFlag6Changed(androidx.databinding.ObservableBoolean ViewModelShowIdCardNextLayout, int fieldId) {
    // Slot 6 marks bit 0x40. That bit re-runs both the id-card visibility and the button label.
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
    // Copies and clears the flags inside the lock. A change that arrives while views are being
    // written then sets fresh bits in mDirtyFlags and causes another pass, instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The field is read once, so the whole pass works on a single view model even if setViewModel
    // is called meanwhile.
    SupplementInfoViewModel viewModel = this.viewModel;
    // These defaults hold when the view model or an observable is null: every flag stays false, so
    // each row becomes GONE, both texts become null and the button gets mer_commit.
    ObservableBoolean viewModelShowStorePhotoLayoutFlag = null;
    boolean showStorePhotoLayoutFlag = false;
    int storePhotoVisibility = 0;
    ObservableField<String> viewModelUserInfo = null;
    String viewModelUserInfoGet = null;
    ObservableBoolean viewModelShowDoorPhotoLayoutFlag = null;
    boolean showDoorPhotoLayoutFlag = false;
    int doorPhotoVisibility = 0;
    ObservableBoolean viewModelShowBankCardSettleFlag = null;
    boolean showBankCardSettleFlag = false;
    int bankCardVisibility = 0;
    ObservableBoolean viewModelShowCashierPhotoLayoutFlag = null;
    boolean showCashierPhotoLayoutFlag = false;
    int cashierPhotoVisibility = 0;
    ObservableField<String> viewModelRefuseReason = null;
    String viewModelRefuseReasonGet = null;
    ObservableBoolean viewModelShowIdCardNextLayout = null;
    boolean showIdCardNextLayout = false;
    int idCardVisibility = 0;
    String nextStepButtonText = null;

    // 0x1ff covers bits 0 to 8, that is the seven observables, the view model and invalidate-all.
    // If none of them is set, nothing is read.
    if ((dirtyFlags & 0x1ffL) != 0) {


        // Each block's mask is its own bit plus 0x80 and 0x100; here 0x181 is 0x1 | 0x80 | 0x100.
        // Example: if only the reject reason changed, dirtyFlags is 0x20. Then 0x20 & 0x181 is 0
        // and this block is skipped, while 0x20 & 0x1a0 is 0x20, so only rejectReasonText is
        // updated.
        if ((dirtyFlags & 0x181L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showStorePhotoLayoutFlag
                    viewModelShowStorePhotoLayoutFlag = viewModel.getNeedStorePhoto();
                }
            // Puts the listener for slot 0 on the current observable and replaces any earlier
            // registration in that slot. With no view model, null is passed and the slot's
            // registration is dropped.
            updateRegistration(0, viewModelShowStorePhotoLayoutFlag);


                if (viewModelShowStorePhotoLayoutFlag != null) {
                    showStorePhotoLayoutFlag = viewModelShowStorePhotoLayoutFlag.get();
                }
            // The branch bits 0x400 and 0x200 change only the local copy. They record which side
            // of the visibility choice was taken and are never written back to mDirtyFlags.
            if((dirtyFlags & 0x181L) != 0) {
                if(showStorePhotoLayoutFlag) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read viewModel.showStorePhotoLayoutFlag.get() ? View.VISIBLE : View.GONE
                storePhotoVisibility = showStorePhotoLayoutFlag ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x182 is the user-info bit 0x2 plus the view-model and invalidate-all bits.
        if ((dirtyFlags & 0x182L) != 0) {

                if (viewModel != null) {
                    // read viewModel.userInfo
                    viewModelUserInfo = viewModel.getUserInfo2();
                }
            // Slot 1 registration, so a later set on this ObservableField reaches onTextChanged1.
            updateRegistration(1, viewModelUserInfo);


                if (viewModelUserInfo != null) {
                    // read viewModel.userInfo.get()
                    viewModelUserInfoGet = viewModelUserInfo.get();
                }
        }
        // 0x184 is the door-photo bit 0x4 plus 0x80 and 0x100.
        if ((dirtyFlags & 0x184L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showDoorPhotoLayoutFlag
                    viewModelShowDoorPhotoLayoutFlag = viewModel.getNeedDoorPhoto();
                }
            updateRegistration(2, viewModelShowDoorPhotoLayoutFlag);


                if (viewModelShowDoorPhotoLayoutFlag != null) {
                    showDoorPhotoLayoutFlag = viewModelShowDoorPhotoLayoutFlag.get();
                }
            if((dirtyFlags & 0x184L) != 0) {
                if(showDoorPhotoLayoutFlag) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // read viewModel.showDoorPhotoLayoutFlag.get() ? View.VISIBLE : View.GONE
                doorPhotoVisibility = showDoorPhotoLayoutFlag ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x188 is the bank-card bit 0x8 plus 0x80 and 0x100.
        if ((dirtyFlags & 0x188L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showBankCardSettleFlag
                    viewModelShowBankCardSettleFlag = viewModel.getNeedBankCard();
                }
            updateRegistration(3, viewModelShowBankCardSettleFlag);


                if (viewModelShowBankCardSettleFlag != null) {
                    showBankCardSettleFlag = viewModelShowBankCardSettleFlag.get();
                }
            if((dirtyFlags & 0x188L) != 0) {
                if(showBankCardSettleFlag) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read viewModel.showBankCardSettleFlag.get() ? View.VISIBLE : View.GONE
                bankCardVisibility = showBankCardSettleFlag ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x190 is the cashier-photo bit 0x10 plus 0x80 and 0x100.
        if ((dirtyFlags & 0x190L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showCashierPhotoLayoutFlag
                    viewModelShowCashierPhotoLayoutFlag = viewModel.getNeedCashierPhoto();
                }
            updateRegistration(4, viewModelShowCashierPhotoLayoutFlag);


                if (viewModelShowCashierPhotoLayoutFlag != null) {
                    showCashierPhotoLayoutFlag = viewModelShowCashierPhotoLayoutFlag.get();
                }
            if((dirtyFlags & 0x190L) != 0) {
                if(showCashierPhotoLayoutFlag) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read viewModel.showCashierPhotoLayoutFlag.get() ? View.VISIBLE : View.GONE
                cashierPhotoVisibility = showCashierPhotoLayoutFlag ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // 0x1a0 is the reject-reason bit 0x20 plus 0x80 and 0x100.
        if ((dirtyFlags & 0x1a0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.refuseReason
                    viewModelRefuseReason = viewModel.getRejectReason();
                }
            updateRegistration(5, viewModelRefuseReason);


                if (viewModelRefuseReason != null) {
                    // read viewModel.refuseReason.get()
                    viewModelRefuseReasonGet = viewModelRefuseReason.get();
                }
        }
        // 0x1c0 is the id-card bit 0x40 plus 0x80 and 0x100.
        if ((dirtyFlags & 0x1c0L) != 0) {

                if (viewModel != null) {
                    // read viewModel.showIdCardNextLayout
                    viewModelShowIdCardNextLayout = viewModel.getNeedIdCard();
                }
            // This flag drives two values. True shows the four id-card views and labels the button
            // mer_next_step; false hides them and labels it mer_commit.
            updateRegistration(6, viewModelShowIdCardNextLayout);


                if (viewModelShowIdCardNextLayout != null) {
                    showIdCardNextLayout = viewModelShowIdCardNextLayout.get();
                }
            if((dirtyFlags & 0x1c0L) != 0) {
                if(showIdCardNextLayout) {
                        // Two branch bits are set on each side, one for each value derived from
                        // the flag. Like the other branch bits, they touch only the local copy.
                        dirtyFlags |= 0x140000L;
                }
                else {
                        dirtyFlags |= 0xa0000L;
                }
            }
                // read viewModel.showIdCardNextLayout.get() ? View.VISIBLE : View.GONE
                idCardVisibility = showIdCardNextLayout ? android.view.View.VISIBLE : android.view.View.GONE;
                // read viewModel.showIdCardNextLayout.get() ? @string/mer_next_step : @string/mer_commit
                nextStepButtonText = nextStepButton.getResources().getString(showIdCardNextLayout ? R.string.mer_next_step : R.string.mer_commit);
        }
    }
    // Views are written only after every value has been computed. Each group is guarded by the
    // same mask that computed its value, so a view is never set from a default left by a skipped
    // block.
    if ((dirtyFlags & 0x1c0L) != 0) {

        // The adapter leaves the TextView untouched when the new text equals the current one.
        TextViewBindingAdapter.setText(this.nextStepButton, nextStepButtonText);
        // All four id-card views take one shared value, so they appear or hide together.
        this.idCardTitle.setVisibility(idCardVisibility);
        this.idCardIcon.setVisibility(idCardVisibility);
        this.idCardHint.setVisibility(idCardVisibility);
        this.idCardArrow.setVisibility(idCardVisibility);
    }
    if ((dirtyFlags & 0x188L) != 0) {

        this.bankCardTitle.setVisibility(bankCardVisibility);
        this.bankCardIcon.setVisibility(bankCardVisibility);
    }
    if ((dirtyFlags & 0x190L) != 0) {

        this.cashierPhotoTitle.setVisibility(cashierPhotoVisibility);
        this.cashierPhotoIcon.setVisibility(cashierPhotoVisibility);
    }
    if ((dirtyFlags & 0x181L) != 0) {

        this.storePhotoTitle.setVisibility(storePhotoVisibility);
        this.storePhotoIcon.setVisibility(storePhotoVisibility);
    }
    if ((dirtyFlags & 0x184L) != 0) {

        this.doorPhotoTitle.setVisibility(doorPhotoVisibility);
        this.doorPhotoIcon.setVisibility(doorPhotoVisibility);
    }
    if ((dirtyFlags & 0x1a0L) != 0) {

        // When there is no view model or field, the reason arrives here as null and is passed to
        // setText unchanged.
        TextViewBindingAdapter.setText(this.rejectReasonText, viewModelRefuseReasonGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {

        // Runs only for bit 0x2, a new view model or invalidate-all.
        TextViewBindingAdapter.setText(this.userInfoText, viewModelUserInfoGet);
    }
  }
  // dirty flag: bits 0-6 observable fields of the view model, 0x80 viewModel, 0x100 invalidate all
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
