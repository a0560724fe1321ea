/*
 * Binds a four-input form with two buttons to a BtnAvailableVM by tracking dirty bits in
 * mDirtyFlags. setViewModel, invalidateAll and onFieldChange set bits and request a rebind.
 * executeBindings reads and clears the bits, re-reads the matching observables, registers them in
 * slots 0 to 5, and writes text, enabled states and a text color into the views. Four inverse
 * listeners copy each input's text back into the same ObservableField that input is filled from,
 * so each input forms a two-way pair. Bit 0x80 means invalidate-all and 0x40 means a new model.
 */
package com.dallanex.linkageplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dallanex.linkageplus.R;

public class ActivityBindPhoneForPosMerBindingImpl extends ActivityBindPhoneForPosMerBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views with no binding expression go to slots 7 and 8; slot 0 is the root and slots 1 to 6 hold
   * the bound views.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_action_back, 7);
    sViewsWithIds.put(R.id.bind_phone_title, 8);
  }
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  public InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.confirmPassword.get()
      //         is viewModel.confirmPassword.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.dallanex.common.viewmodel.BtnAvailableVM viewModel = mViewModel;
      // viewModel.confirmPassword
      androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelConfirmPassword = viewModel.getConfirmPassword();

        if (viewModelConfirmPassword != null) {
          viewModelConfirmPassword.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same pattern for codeInput, which is paired with getNewPassword in both directions.
   */
  public InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.newPassword.get()
      //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
      // localize variables for thread safety
      // viewModel.newPassword
      androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.dallanex.common.viewmodel.BtnAvailableVM viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelNewPassword = viewModel.getNewPassword();

        if (viewModelNewPassword != null) {
          viewModelNewPassword.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same pattern for passwordInput, which is paired with getPhone in both directions.
   */
  public InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.phone.get()
      //         is viewModel.phone.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.phone
      androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
      // viewModel
      com.dallanex.common.viewmodel.BtnAvailableVM viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelPhone = viewModel.getPhone();

        if (viewModelPhone != null) {
          viewModelPhone.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same pattern for confirmInput, which is paired with getPassword in both directions.
   */
  public InverseBindingListener confirmInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.password.get()
      //         is viewModel.password.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(confirmInput);
      // localize variables for thread safety
      // viewModel.password
      androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.dallanex.common.viewmodel.BtnAvailableVM viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelPassword = viewModel.getPassword();

        if (viewModelPassword != null) {
          viewModelPassword.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * Scans root into nine slots, which covers indices 0 to 8 used by the array constructor.
   */
  public ActivityBindPhoneForPosMerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  public ActivityBindPhoneForPosMerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 6 is the number of observable slots, matching registration ids 0 to 5. Each cast index
    // must agree with sViewsWithIds and the layout's tags.
    super(bindingComponent, root, 6
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        , (androidx.appcompat.widget.AppCompatButton) bindings[3]
        , (android.widget.TextView) bindings[8]
        , (com.dallanex.common.ui.view.InputItemLayout) bindings[5]
        , (com.dallanex.common.ui.view.InputItemLayout) bindings[4]
        , (com.dallanex.common.ui.view.InputItemLayout) bindings[1]
        , (com.dallanex.common.ui.view.InputItemLayout) bindings[2]
        , (android.widget.ImageView) bindings[7]
        );
    // Clears the tags used to find the bound views; setRootTag then attaches this binding to root.
    this.secondaryBtn.setTag(null);
    this.primaryBtn.setTag(null);
    this.phoneInput.setTag(null);
    this.codeInput.setTag(null);
    this.passwordInput.setTag(null);
    this.confirmInput.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Starts with invalidate-all, so the first pass fills all four inputs, sets both buttons and
    // installs the four watchers.
    invalidateAll();
  }

  /**
   * Replaces the flags with exactly 0x80, which lies in 0xff, in every mask from 0xc1 to 0xe0, and
   * in the watcher test, so a full pass follows.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x80L;
    }
    requestRebind();
  }

  /**
   * Returns true while any bit is set. executeBindings zeroes the flags as it starts.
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
   * Accepts only variable id 10, the same id that setViewModel announces; other ids return false,
   * and a value of the wrong type throws ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      setViewModel((com.dallanex.common.viewmodel.BtnAvailableVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * ORs in 0x40, which every mask from 0xc1 to 0xe0 contains but the 0x80 watcher test does not.
   * All six fields are therefore re-read and re-registered against the new model, and the watchers
   * are left in place.
   */
  @Override
  public void setViewModel(@Nullable com.dallanex.common.viewmodel.BtnAvailableVM ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  /**
   * Slots follow the updateRegistration calls: 0 newPassword, 1 confirmPassword, 2 agreeEnabled, 3
   * phone, 4 the observable from getAllEnabled, 5 password. An unknown slot returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelNewPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelConfirmPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeViewModelAgreeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelSendCodeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 5 :
        return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Sets its bit only for a BR._all notice and returns true so the base class schedules a rebind.
   * The five handlers below do the same with bits 0x2 to 0x20.
   */
  public final boolean onChangeViewModelNewPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
    if (fieldId == com.dallanex.linkageplus.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelConfirmPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmPassword, int fieldId) {
    if (fieldId == com.dallanex.linkageplus.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelAgreeEnabled(androidx.databinding.ObservableBoolean ViewModelAgreeEnabled, int fieldId) {
    if (fieldId == com.dallanex.linkageplus.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPhone(androidx.databinding.ObservableField<java.lang.String> ViewModelPhone, int fieldId) {
    if (fieldId == com.dallanex.linkageplus.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeViewModelSendCodeEnabled(androidx.databinding.ObservableBoolean ViewModelSendCodeEnabled, int fieldId) {
    if (fieldId == com.dallanex.linkageplus.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
    if (fieldId == com.dallanex.linkageplus.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  /**
   * Runs one pass: it reads each dirty observable and registers it, then pushes the values into
   * the views, testing the same masks.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags under the lock, so a change during the pass sets fresh bits and
    // triggers another pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field viewModel.newPassword
    androidx.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
    // viewModel.agreeEnabled.get()
    boolean viewModelAgreeEnabledGet = false;
    // viewModel.phone.get()
    java.lang.String viewModelPhoneGet = null;
    // viewModel.newPassword.get()
    java.lang.String viewModelNewPasswordGet = null;
    // viewModel
    com.dallanex.common.viewmodel.BtnAvailableVM viewModel = mViewModel;
    // viewModel.sendCodeEnabled
    androidx.databinding.ObservableBoolean viewModelSendCodeEnabled = null;
    // viewModel.agreeEnabled
    androidx.databinding.ObservableBoolean viewModelAgreeEnabled = null;
    // text color of primaryBtn, chosen by viewModel.agreeEnabled
    int primaryBtnTextColor = 0;
    // viewModel.password.get()
    java.lang.String viewModelPasswordGet = null;
    // viewModel.confirmPassword
    androidx.databinding.ObservableField<java.lang.String> viewModelConfirmPassword = null;
    // viewModel.confirmPassword.get()
    java.lang.String viewModelConfirmPasswordGet = null;
    // viewModel.phone
    androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
    // viewModel.sendCodeEnabled.get()
    boolean viewModelSendCodeEnabledGet = false;
    // viewModel.password
    androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

    // 0xff covers bits 0 to 7: the six fields, a new model and invalidate-all.
    if ((dirtyFlags & 0xffL) != 0) {


        // Each mask joins one field bit with 0x40 and 0x80. For example, a newPassword notice
        // gives 0x1, which matches 0xc1 only, so just codeInput's text is recomputed.
        if ((dirtyFlags & 0xc1L) != 0) {

          if (viewModel != null) {
            // read viewModel.newPassword
            viewModelNewPassword = viewModel.getNewPassword();
          }
          // Runs even for a null observable, so slot 0 drops a listener left on the previous
          // model's field.
          updateRegistration(0, viewModelNewPassword);


          if (viewModelNewPassword != null) {
            // read viewModel.newPassword.get()
            viewModelNewPasswordGet = viewModelNewPassword.get();
          }
        }
        if ((dirtyFlags & 0xc2L) != 0) {

          if (viewModel != null) {
            // read viewModel.confirmPassword
            viewModelConfirmPassword = viewModel.getConfirmPassword();
          }
          updateRegistration(1, viewModelConfirmPassword);


          if (viewModelConfirmPassword != null) {
            // read viewModel.confirmPassword.get()
            viewModelConfirmPasswordGet = viewModelConfirmPassword.get();
          }
        }
        if ((dirtyFlags & 0xc4L) != 0) {

          if (viewModel != null) {
            // read viewModel.agreeEnabled
            viewModelAgreeEnabled = viewModel.getAgreeEnabled();
          }
          updateRegistration(2, viewModelAgreeEnabled);


          if (viewModelAgreeEnabled != null) {
            // read viewModel.agreeEnabled.get()
            viewModelAgreeEnabledGet = viewModelAgreeEnabled.get();
          }
        // The text color below follows agreeEnabled: true picks main_red_color, while false, a
        // null model or a null observable picks color_999.
        if((dirtyFlags & 0xc4L) != 0) {
          if(viewModelAgreeEnabledGet) {
                dirtyFlags |= 0x200L;
          }
          else {
                dirtyFlags |= 0x100L;
          }
        }

            // read viewModel.agreeEnabled.get() ? @color/main_red_color : @color/color_999
            primaryBtnTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(primaryBtn, viewModelAgreeEnabledGet ? com.dallanex.common.R.color.main_red_color : com.dallanex.common.R.color.color_999);
        }
        if ((dirtyFlags & 0xc8L) != 0) {


            if (viewModel != null) {
              // read viewModel.phone
              viewModelPhone = viewModel.getPhone();
            }
            updateRegistration(3, viewModelPhone);


            if (viewModelPhone != null) {
              // read viewModel.phone.get()
              viewModelPhoneGet = viewModelPhone.get();
            }
        }
        // Slot 4 registers the observable returned by getAllEnabled. Its value drives
        // secondaryBtn's enabled state and stays false when the model or the observable is null.
        if ((dirtyFlags & 0xd0L) != 0) {


            if (viewModel != null) {
              // read viewModel.sendCodeEnabled
              viewModelSendCodeEnabled = viewModel.getAllEnabled();
            }
            updateRegistration(4, viewModelSendCodeEnabled);


            if (viewModelSendCodeEnabled != null) {
              // read viewModel.sendCodeEnabled.get()
              viewModelSendCodeEnabledGet = viewModelSendCodeEnabled.get();
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {


            if (viewModel != null) {
              // read viewModel.password
              viewModelPassword = viewModel.getPassword();
            }
            updateRegistration(5, viewModelPassword);


            if (viewModelPassword != null) {
              // read viewModel.password.get()
              viewModelPasswordGet = viewModelPassword.get();
            }
        }
    }
    // Apply phase. Each view is touched only when the mask for its source matched in the read
    // phase.
    if ((dirtyFlags & 0xd0L) != 0) {

      this.secondaryBtn.setEnabled(viewModelSendCodeEnabledGet);
    }
    if ((dirtyFlags & 0xc4L) != 0) {

      // The enabled state and the text color come from the same agreeEnabled value, so the
      // button's look matches whether it can be clicked.
      this.primaryBtn.setEnabled(viewModelAgreeEnabledGet);
      this.primaryBtn.setTextColor(primaryBtnTextColor);
    }
    if ((dirtyFlags & 0xc2L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelConfirmPasswordGet);
    }
    // The watchers are installed only on invalidate-all, that is, on the first pass and after
    // invalidateAll.
    if ((dirtyFlags & 0x80L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.confirmInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, confirmInputandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0xc1L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelNewPasswordGet);
    }
    if ((dirtyFlags & 0xc8L) != 0) {

      // passwordInput is filled from the field its own watcher writes to, completing that two-way
      // pair.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPhoneGet);
    }
    if ((dirtyFlags & 0xe0L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmInput, viewModelPasswordGet);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.newPassword
      flag 1 (0x2L): viewModel.confirmPassword
      flag 2 (0x4L): viewModel.agreeEnabled
      flag 3 (0x8L): viewModel.phone
      flag 4 (0x10L): viewModel.sendCodeEnabled
      flag 5 (0x20L): viewModel.password
      flag 6 (0x40L): viewModel
      flag 7 (0x80L): invalidate all
      flag 8 (0x100L): viewModel.agreeEnabled is false (color_999)
      flag 9 (0x200L): viewModel.agreeEnabled is true (main_red_color)
    flag mapping end*/
}
