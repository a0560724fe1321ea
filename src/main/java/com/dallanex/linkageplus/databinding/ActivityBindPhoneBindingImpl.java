/*
 * Binds the phone-binding screen by tracking dirty bits in mDirtyFlags. setViewModel,
 * invalidateAll and onFieldChange set bits and request a rebind. executeBindings then reads and
 * clears the bits, re-reads only the view-model observables whose masks match, registers them in
 * slots 0 to 4, and writes text, colors and enabled states into the views. Three inverse listeners
 * carry edits back the other way, copying text from submitTv, phoneInput and codeInput into the
 * ObservableField that each of those views is filled from.
 */
package com.dallanex.linkageplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.dallanex.linkageplus.R;

public class ActivityBindPhoneBindingImpl extends ActivityBindPhoneBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps layout ids of views that have no binding expression to slots 5 to 7 of the bindings
   * array. Slot 0 is the root, and slots 1 to 4 hold the four bound views, as the casts in the
   * array constructor show.
   */
  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  static {
    sViewsWithIds.put(R.id.bind_phone_top_iv, 5);
    sViewsWithIds.put(R.id.action_back_iv, 6);
    sViewsWithIds.put(R.id.bind_phone_title, 7);
  }
  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
  // listeners
  public InverseBindingListener submitTextandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.codeButtonText.get()
      //         is viewModel.codeButtonText.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(submitTv);
      // localize variables for thread safety
      // viewModel.codeButtonText
      androidx.databinding.ObservableField<java.lang.String> viewModelCodeButtonText = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      com.dallanex.linkageplus.user.BindPhoneViewModel viewModel = mViewModel;



      // The check repeats on every call because mViewModel can be replaced or set to null between
      // edits, so no earlier result is reused.
      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelCodeButtonText = viewModel.getCodeButtonText();

        if (viewModelCodeButtonText != null) {
          viewModelCodeButtonText.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };
  /**
   * Same pattern for phoneInput and getPhone. executeBindings fills phoneInput from the same
   * field, so this pair forms a two-way binding.
   */
  public InverseBindingListener phoneInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.phone.get()
      //         is viewModel.phone.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneInput);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.phone
      androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
      // viewModel
      com.dallanex.linkageplus.user.BindPhoneViewModel viewModel = mViewModel;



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
   * Same pattern for codeInput and getVerifyCode, the counterpart of the setText call at the end
   * of executeBindings.
   */
  public InverseBindingListener codeInputandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.verifyCode.get()
      //         is viewModel.verifyCode.set((java.lang.String) callbackArg_0)
      java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(codeInput);
      // localize variables for thread safety
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel.verifyCode
      androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
      // viewModel
      com.dallanex.linkageplus.user.BindPhoneViewModel viewModel = mViewModel;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelVerifyCode = viewModel.getVerifyCode();

        if (viewModelVerifyCode != null) {
          viewModelVerifyCode.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * Scans root into an array of eight slots, which covers indices 0 to 7 used by the array
   * constructor, then delegates to that constructor.
   */
  public ActivityBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  public ActivityBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 5 is the number of observable slots, matching the registration ids 0 to 4 used by
    // updateRegistration and onFieldChange. Each cast index must agree with sViewsWithIds and the
    // layout's tags.
    super(bindingComponent, root, 5
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (com.dallanex.common.ui.view.CommonButton) bindings[4]
        , (com.dallanex.common.ui.view.InputItemLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (com.dallanex.common.ui.view.InputItemLayout) bindings[2]
        );
    // Clears the tags that were used to find the bound views; setRootTag then attaches this
    // binding to root.
    this.submitTv.setTag(null);
    this.nextBtn.setTag(null);
    this.phoneInput.setTag(null);
    this.codeInput.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings pass fills every view and installs the
    // three text watchers.
    invalidateAll();
  }

  /**
   * Replaces the flags with exactly 0x40 instead of adding the bit. 0x40 lies inside 0x7f, inside
   * every per-field mask from 0x61 to 0x70, and in the watcher test, so the next pass re-reads
   * every observable and reinstalls the watchers.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  /**
   * Returns true while any dirty bit is set. executeBindings zeroes the flags at the start of its
   * pass, so this turns false as soon as a pass begins.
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
   * Accepts only variable id 10, the same id that setViewModel announces through
   * notifyPropertyChanged. Any other id returns false and changes nothing; a value of the wrong
   * type throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (10 == variableId) {
      setViewModel((com.dallanex.linkageplus.user.BindPhoneViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * ORs in 0x20 so pending bits survive. 0x20 is part of each mask from 0x61 to 0x70 but not of
   * the 0x40 test, so every field is re-read and re-registered against the new model, while the
   * watchers stay as they were.
   */
  @Override
  public void setViewModel(@Nullable com.dallanex.linkageplus.user.BindPhoneViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  /**
   * Routes a change notice by registration slot, following the updateRegistration calls in
   * executeBindings: 0 codeButtonText, 1 sendCodeEnabled, 2 submitEnabled, 3 phone, 4 verifyCode.
   * An unknown slot returns false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCodeButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeViewModelSendCodeEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelSubmitEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      case 3 :
        return onChangeViewModelPhone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeViewModelCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Marks bit 0x1 only for a whole-object notice (BR._all); returning true lets the base class
   * schedule a rebind. Any other field id is ignored and returns false. The four handlers below
   * follow the same rule with bits 0x2, 0x4, 0x8 and 0x10.
   */
  private boolean onChangeViewModelCodeButtonText(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeButtonText, int fieldId) {
    if (fieldId == com.dallanex.linkageplus.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSendCodeEnabled(androidx.databinding.ObservableBoolean ViewModelSendCodeEnabled, int fieldId) {
    if (fieldId == com.dallanex.linkageplus.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelSubmitEnabled(androidx.databinding.ObservableBoolean ViewModelSubmitEnabled, int fieldId) {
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
  private boolean onChangeViewModelCode(androidx.databinding.ObservableField<java.lang.String> ViewModelCode, int fieldId) {
    if (fieldId == com.dallanex.linkageplus.BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Runs one binding pass in two phases. The read phase fetches every observable whose mask
   * matches and registers it; the apply phase then pushes the values into the views, testing the
   * same masks.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copies and zeroes the flags under the lock. A change that arrives during the pass sets fresh
    // bits and causes another pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field viewModel.codeButtonText
    androidx.databinding.ObservableField<java.lang.String> viewModelCodeButtonText = null;
    // field viewModel.phone
    androidx.databinding.ObservableField<java.lang.String> viewModelPhone = null;
    // localize variables for thread safety
    // viewModel
    com.dallanex.linkageplus.user.BindPhoneViewModel viewModel = mViewModel;
    // viewModel.sendCodeEnabled.get()
    boolean viewModelSendCodeEnabledGet = false;
    // viewModel.sendCodeEnabled
    androidx.databinding.ObservableBoolean viewModelSendCodeEnabled = null;
    // viewModel.codeButtonText.get()
    java.lang.String viewModelCodeButtonTextGet = null;
    // viewModel.phone.get()
    java.lang.String viewModelPhoneGet = null;
    // viewModel.submitEnabled.get()
    boolean viewModelSubmitEnabledGet = false;
    // viewModel.submitEnabled
    androidx.databinding.ObservableBoolean viewModelSubmitEnabled = null;
    // viewModel.verifyCode
    androidx.databinding.ObservableField<java.lang.String> viewModelVerifyCode = null;
    // text color of submitTv, chosen by viewModel.sendCodeEnabled
    int submitTvTextColor = 0;
    // viewModel.verifyCode.get()
    java.lang.String viewModelVerifyCodeGet = null;
    android.graphics.drawable.Drawable AppCompatResourcesGetDrawableSubmitTvContextViewModelSendCodeEnableDrawableCoreDefaultRbBgDrawableCoreSelRbBg = null;

    // 0x7f covers bits 0 to 6, so the read phase runs when any field, the model or invalidate-all
    // is dirty.
    if ((dirtyFlags & 0x7fL) != 0) {


        // Each mask joins one field bit with 0x20 and 0x40. For example, a change to
        // codeButtonText alone gives flags 0x1, which matches 0x61 but not 0x62, 0x64, 0x68 or
        // 0x70, so only submitTv's text is recomputed.
        if ((dirtyFlags & 0x61L) != 0) {

          if (viewModel != null) {
            // read viewModel.codeButtonText
            viewModelCodeButtonText = viewModel.getCodeButtonText();
          }
          // Runs even when the observable is null, so slot 0 drops any listener left on a previous
          // model's field instead of leaving it registered.
          updateRegistration(0, viewModelCodeButtonText);


          if (viewModelCodeButtonText != null) {
            // read viewModel.codeButtonText.get()
            viewModelCodeButtonTextGet = viewModelCodeButtonText.get();
          }
        }
        if ((dirtyFlags & 0x62L) != 0) {

          if (viewModel != null) {
            // read viewModel.sendCodeEnabled
            viewModelSendCodeEnabled = viewModel.getSendCodeEnabled();
          }
          updateRegistration(1, viewModelSendCodeEnabled);


          if (viewModelSendCodeEnabled != null) {
            // read viewModel.sendCodeEnabled.get()
            viewModelSendCodeEnabledGet = viewModelSendCodeEnabled.get();
          }
        // The text color and background drawable below both depend on sendCodeEnabled's value.
        // That value stays false when the model or the observable is null, so submitTv then gets
        // color_9b and core_default_rb_bg.
        if((dirtyFlags & 0x62L) != 0) {
          if(viewModelSendCodeEnabledGet) {
                dirtyFlags |= 0x100L | 0x400L;
          }
          else {
                dirtyFlags |= 0x80L | 0x200L;
          }
        }

            // read viewModel.sendCodeEnabled.get() ? @color/color_ec1740 : @color/color_9b
            submitTvTextColor = androidx.databinding.ViewDataBinding.getColorFromResource(submitTv, viewModelSendCodeEnabledGet ? com.dallanex.common.R.color.color_ec1740 : com.dallanex.common.R.color.color_9b);
            // read androidx.appcompat.content.res.AppCompatResources.getDrawable(submitTv.getContext(), viewModel.sendCodeEnabled.get() ? @drawable/core_sel_rb_bg : @drawable/core_default_rb_bg)
            AppCompatResourcesGetDrawableSubmitTvContextViewModelSendCodeEnableDrawableCoreDefaultRbBgDrawableCoreSelRbBg = androidx.appcompat.content.res.AppCompatResources.getDrawable(submitTv.getContext(), viewModelSendCodeEnabledGet ? com.dallanex.common.R.drawable.core_sel_rb_bg : com.dallanex.common.R.drawable.core_default_rb_bg);
        }
        if ((dirtyFlags & 0x64L) != 0) {


            if (viewModel != null) {
              // read viewModel.submitEnabled
              viewModelSubmitEnabled = viewModel.getSubmitEnabled();
            }
            // Registers submitEnabled in slot 2, so a later change to it reaches onFieldChange as
            // bit 0x4.
            updateRegistration(2, viewModelSubmitEnabled);


            if (viewModelSubmitEnabled != null) {
              // read viewModel.submitEnabled.get()
              viewModelSubmitEnabledGet = viewModelSubmitEnabled.get();
            }
        }
        if ((dirtyFlags & 0x68L) != 0) {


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
        if ((dirtyFlags & 0x70L) != 0) {


            if (viewModel != null) {
              // read viewModel.verifyCode
              viewModelVerifyCode = viewModel.getVerifyCode();
            }
            updateRegistration(4, viewModelVerifyCode);


            if (viewModelVerifyCode != null) {
              // read viewModel.verifyCode.get()
              viewModelVerifyCodeGet = viewModelVerifyCode.get();
            }
        }
    }
    // Apply phase. Values default to null or false when the model is absent, so the views are
    // cleared or disabled rather than left unchanged.
    if ((dirtyFlags & 0x62L) != 0) {

      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.submitTv, AppCompatResourcesGetDrawableSubmitTvContextViewModelSendCodeEnableDrawableCoreDefaultRbBgDrawableCoreSelRbBg);
      // The enabled state uses the same boolean that chose the color and background, so the look
      // and the clickability stay in step.
      this.submitTv.setEnabled(viewModelSendCodeEnabledGet);
      this.submitTv.setTextColor(submitTvTextColor);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.submitTv, viewModelCodeButtonTextGet);
    }
    // Only invalidate-all installs the watchers: this happens on the first pass and after
    // invalidateAll, but not on setViewModel.
    if ((dirtyFlags & 0x40L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.submitTv, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, submitTextandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneInputandroidTextAttrChanged);
      androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.codeInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, codeInputandroidTextAttrChanged);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // nextBtn is enabled only when submitEnabled reads true; it is disabled when the model or
      // the field is missing.
      this.nextBtn.setEnabled(viewModelSubmitEnabledGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      // Together with phoneInputandroidTextAttrChanged, this forms the two-way binding between
      // phoneInput and phone.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneInput, viewModelPhoneGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.codeInput, viewModelVerifyCodeGet);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel.codeButtonText
      flag 1 (0x2L): viewModel.sendCodeEnabled
      flag 2 (0x4L): viewModel.submitEnabled
      flag 3 (0x8L): viewModel.phone
      flag 4 (0x10L): viewModel.verifyCode
      flag 5 (0x20L): viewModel
      flag 6 (0x40L): invalidate all
      flag 7 (0x80L), flag 9 (0x200L): viewModel.sendCodeEnabled is false
      flag 8 (0x100L), flag 10 (0x400L): viewModel.sendCodeEnabled is true
    flag mapping end*/
}
