/*
 * Keeps a form of five text inputs and a submit button in step with an AuthAgentViewModel in both
 * directions. From model to view: setViewModel, or a change in one of six observable fields, sets
 * bits in mDirtyFlags. executeBindings then reads only the fields whose bits are set, re-registers
 * on them, and pushes their values into the inputs and the button's enabled state. From view to
 * model: text watchers, attached on each full pass, call the InverseBindingListener fields, which
 * write each edit back into the matching field, which in turn raises a change. Apart from its
 * initial value, mDirtyFlags is only read and changed under the binding's own monitor.
 */
package com.dallanex.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.dallanex.agent.R;
import com.dallanex.agent.auth.AuthAgentViewModel;

import agent.BindingIds;

public class ActivityAuthAgentBindingImpl extends ActivityAuthAgentBinding {

  /**
   * No included layouts, so mapBindings has nothing extra to resolve.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 7 to 23 are views found by id only, and nothing here updates them. Slots 1 to 6 are the
   * five inputs and the submit button, which mapBindings finds by their layout tags. Slot 0 is the
   * root.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.status_bar_title, 7);
    sViewsWithIds.put(R.id.tool_bar, 8);
    sViewsWithIds.put(R.id.auth_identify_info, 9);
    sViewsWithIds.put(R.id.agent_name_ll, 10);
    sViewsWithIds.put(R.id.agent_name_title, 11);
    sViewsWithIds.put(R.id.agent_name_scan, 12);
    sViewsWithIds.put(R.id.agent_idcard_no_ll, 13);
    sViewsWithIds.put(R.id.agent_idcard_no_title, 14);
    sViewsWithIds.put(R.id.auth_settle_info, 15);
    sViewsWithIds.put(R.id.bank_card_no_ll, 16);
    sViewsWithIds.put(R.id.bank_card_no_title, 17);
    sViewsWithIds.put(R.id.bank_card_no_scan, 18);
    sViewsWithIds.put(R.id.bank_card_name_ll, 19);
    sViewsWithIds.put(R.id.bank_card_name_title, 20);
    sViewsWithIds.put(R.id.bank_card_name_arr, 21);
    sViewsWithIds.put(R.id.phone_num_ll, 22);
    sViewsWithIds.put(R.id.phone_num_title, 23);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;
  // Inverse Binding Event Handlers: write the edited text back into the view model
  public InverseBindingListener agentNameWatcher = new InverseBindingListener() {
    // Fires after the user edits agentNameInput, through the text watcher attached in
    // executeBindings.
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(agentNameInput);
      // The model is looked up when the edit happens, so a watcher keeps working after
      // setViewModel swaps models. With no model, or a null field, the edit is not stored
      // anywhere.
      AuthAgentViewModel viewModel = ActivityAuthAgentBindingImpl.this.viewModel;
      if (viewModel != null) {
        ObservableField<String> field = viewModel.getRealName();
        if (field != null) {
          // Setting the field notifies this binding through slot 3, which marks bit 0x8 and leads
          // to setText with the same text. The adapter's setText leaves unchanged text alone, so
          // the edit does not loop.
          field.set(text);
        }
      }
    }
  };
  /**
   * Same pattern as agentNameWatcher: agentIdcardInput text goes into getIdNumber(), observed in
   * slot 5.
   */
  public InverseBindingListener agentIdcardNoWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(agentIdcardInput);
      AuthAgentViewModel viewModel = ActivityAuthAgentBindingImpl.this.viewModel;
      if (viewModel != null) {
        ObservableField<String> field = viewModel.getIdNumber();
        if (field != null) {
          field.set(text);
        }
      }
    }
  };
  /**
   * Same pattern: bankCardNoInput text goes into getBankCardNo(), observed in slot 4.
   */
  public InverseBindingListener bankCardNoWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(bankCardNoInput);
      AuthAgentViewModel viewModel = ActivityAuthAgentBindingImpl.this.viewModel;
      if (viewModel != null) {
        ObservableField<String> field = viewModel.getBankCardNo();
        if (field != null) {
          field.set(text);
        }
      }
    }
  };
  /**
   * Same pattern: bankCardNameInput text goes into getBankCity(), observed in slot 1 with bit 0x2.
   */
  public InverseBindingListener bankCardNameWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(bankCardNameInput);
      AuthAgentViewModel viewModel = ActivityAuthAgentBindingImpl.this.viewModel;
      if (viewModel != null) {
        ObservableField<String> field = viewModel.getBankCity();
        if (field != null) {
          field.set(text);
        }
      }
    }
  };
  /**
   * Same pattern: phoneNumInput text goes into getReservedPhone(), observed in slot 0.
   */
  public InverseBindingListener phoneNumWatcher = new InverseBindingListener() {
    @Override
    public void onChange() {
      String text = TextViewBindingAdapter.getTextString(phoneNumInput);
      AuthAgentViewModel viewModel = ActivityAuthAgentBindingImpl.this.viewModel;
      if (viewModel != null) {
        ObservableField<String> field = viewModel.getReservedPhone();
        if (field != null) {
          field.set(text);
        }
      }
    }
  };

  public ActivityAuthAgentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 24 slots: the root at 0, six bound views at 1 to 6, and seventeen id-only views at 7 to 23.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
  }
  public ActivityAuthAgentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 6 reserves observable slots 0 to 5, one per view model field registered in executeBindings.
    // Casts follow parameter order, not slot order; for example, bindings[2] becomes
    // agentNameInput and bindings[1] becomes agentIdcardInput.
    super(bindingComponent, root, 6
        , (com.dallanex.common.ui.view.InputItemLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
        , (com.dallanex.common.ui.view.InputItemLayout) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
        , (com.dallanex.common.ui.view.CommonButton) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[15]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
        , (com.dallanex.common.ui.view.InputItemLayout) bindings[4]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
        , (com.dallanex.common.ui.view.InputItemLayout) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[18]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
        , (com.dallanex.common.ui.view.InputItemLayout) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
        , (android.view.View) bindings[7]
        , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[8]
        );
    // Each bound view's tag only served mapBindings to locate it, so it is cleared once the view
    // is held in a field.
    this.agentNameInput.setTag(null);
    this.agentIdcardInput.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.submitButton.setTag(null);
    this.bankCardNoInput.setTag(null);
    this.bankCardNameInput.setTag(null);
    this.phoneNumInput.setTag(null);
    setRootTag(root);
    // Schedules the first pass with bit 0x80, which reads every field and attaches the text
    // watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs. 0x80 is in every mask executeBindings tests, so it stands
        // for all other bits. It also replaces the all-ones initial value, which Java assigns
        // after super(...) returns and before the constructor body runs.
        mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // True from any change until the next executeBindings takes the flags.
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
      // Only the viewModel id is accepted; any other id returns false and stores nothing. A value
      // of another type makes the cast throw ClassCastException.
      if (BindingIds.viewModel == variableId) {
        setViewModel((com.dallanex.agent.auth.AuthAgentViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.dallanex.agent.auth.AuthAgentViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    // Informs callbacks added to this binding that its @Bindable viewModel property changed.
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangePhoneNum((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeBankCardName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeSubmitEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        case 3 :
            return onChangeAgentName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeBankCardNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeAgentIdcardNo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  public final boolean onChangePhoneNum(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
    // Only a change reported under BindingIds._all sets the phone bit 0x1; any other property id
    // is ignored and returns false. The five handlers below follow the same rule, each with its
    // own bit.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeBankCardName(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSubmitEnabled(androidx.databinding.ObservableBoolean field, int fieldId) {
    // Bit 0x4 makes the next pass re-read only the submit flag and update only the button's
    // enabled state.
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeAgentName(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeBankCardNo(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeAgentIdcardNo(androidx.databinding.ObservableField<java.lang.String> field, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Taking and clearing the bits together under the lock means a change arriving mid-pass sets
      // fresh bits and gets its own pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These locals default to null and false, so a missing model or field produces null text and a
    // disabled button instead of skipping the update.
    java.lang.String agentNameValue = null;
    java.lang.String bankCardNoValue = null;
    boolean submitEnabledValue = false;
    androidx.databinding.ObservableField<java.lang.String> bankCardNoField = null;
    androidx.databinding.ObservableField<java.lang.String> phoneNumField = null;
    java.lang.String phoneNumValue = null;
    androidx.databinding.ObservableField<java.lang.String> bankCardNameField = null;
    java.lang.String bankCardNameValue = null;
    androidx.databinding.ObservableBoolean submitEnabledField = null;
    androidx.databinding.ObservableField<java.lang.String> agentNameField = null;
    // The model is read once, so the whole pass uses one model even if setViewModel runs
    // meanwhile.
    com.dallanex.agent.auth.AuthAgentViewModel viewModel = this.viewModel;
    java.lang.String agentIdcardNoValue = null;
    androidx.databinding.ObservableField<java.lang.String> agentIdcardNoField = null;

    if ((dirtyFlags & 0xffL) != 0) {


        // Each mask is one field bit plus 0x40 and 0x80. Example: a phone edit sets only 0x1. Then
        // 0x1 & 0xc1 is nonzero, while 0x1 & 0xc2 and each other mask are zero, so only the phone
        // field is read and only phoneNumInput is updated.
        if ((dirtyFlags & 0xc1L) != 0) {
            // read viewModel.getReservedPhone()
            phoneNumField = null;
            if (viewModel != null) {
                // read viewModel.getReservedPhone()
                phoneNumField = viewModel.getReservedPhone();
            }
            // Registers slot 0 on the current field even when it is null. This drops the listener
            // on any earlier field, so a replaced model can no longer mark this binding dirty.
            updateRegistration(0, phoneNumField);


            if (phoneNumField != null) {
                // read viewModel.getReservedPhone().get()
                phoneNumValue = phoneNumField.get();
            }
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // read viewModel.getBankCity()
            bankCardNameField = null;
            if (viewModel != null) {
                // read viewModel.getBankCity()
                bankCardNameField = viewModel.getBankCity();
            }
            updateRegistration(1, bankCardNameField);


            if (bankCardNameField != null) {
                // read viewModel.getBankCity().get()
                bankCardNameValue = bankCardNameField.get();
            }
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // read viewModel.getSubmitEnabled()
            submitEnabledField = null;
            if (viewModel != null) {
                // read viewModel.getSubmitEnabled()
                submitEnabledField = viewModel.getSubmitEnabled();
            }
            updateRegistration(2, submitEnabledField);


            // Read from the ObservableBoolean in slot 2; without a model or field it stays false.
            if (submitEnabledField != null) {
                // read viewModel.getSubmitEnabled().get()
                submitEnabledValue = submitEnabledField.get();
            }
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // read viewModel.getRealName()
            agentNameField = null;
            if (viewModel != null) {
                // read viewModel.getRealName()
                agentNameField = viewModel.getRealName();
            }
            updateRegistration(3, agentNameField);


            if (agentNameField != null) {
                // read viewModel.getRealName().get()
                agentNameValue = agentNameField.get();
            }
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // read viewModel.getBankCardNo()
            bankCardNoField = null;
            if (viewModel != null) {
                // read viewModel.getBankCardNo()
                bankCardNoField = viewModel.getBankCardNo();
            }
            updateRegistration(4, bankCardNoField);


            if (bankCardNoField != null) {
                // read viewModel.getBankCardNo().get()
                bankCardNoValue = bankCardNoField.get();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // read viewModel.getIdNumber()
            agentIdcardNoField = null;
            if (viewModel != null) {
                // read viewModel.getIdNumber()
                agentIdcardNoField = viewModel.getIdNumber();
            }
            updateRegistration(5, agentIdcardNoField);


            if (agentIdcardNoField != null) {
                // read viewModel.getIdNumber().get()
                agentIdcardNoValue = agentIdcardNoField.get();
            }
        }
    }
    // View updates reuse the read masks, so a view is written only when its field was read in this
    // same pass.
    if ((dirtyFlags & 0xc8L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentNameInput, agentNameValue);
    }
    // Only a full pass (0x80) attaches the watchers; setViewModel alone does not, since each
    // watcher looks up viewModel when it fires. Only the after-change callback is set, so nothing
    // runs before or during an edit.
    if ((dirtyFlags & 0x80L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.agentNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, agentNameWatcher);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.agentIdcardInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, agentIdcardNoWatcher);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankCardNoInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankCardNoWatcher);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bankCardNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bankCardNameWatcher);
        androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneNumInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneNumWatcher);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agentIdcardInput, agentIdcardNoValue);
    }
    // The button's enabled state changes only on bits 0x4, 0x40 or 0x80.
    if ((dirtyFlags & 0xc4L) != 0) {

        this.submitButton.setEnabled(submitEnabledValue);
    }
    if ((dirtyFlags & 0xd0L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankCardNoInput, bankCardNoValue);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bankCardNameInput, bankCardNameValue);
    }
    // This is the last view write. Bit 0x1 from a phone edit reaches only here and the phone read
    // above.
    if ((dirtyFlags & 0xc1L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneNumInput, phoneNumValue);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.getReservedPhone()
      flag 1 (0x2L): viewModel.getBankCity()
      flag 2 (0x4L): viewModel.getSubmitEnabled()
      flag 3 (0x8L): viewModel.getRealName()
      flag 4 (0x10L): viewModel.getBankCardNo()
      flag 5 (0x20L): viewModel.getIdNumber()
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): all
    flag mapping end*/
}
