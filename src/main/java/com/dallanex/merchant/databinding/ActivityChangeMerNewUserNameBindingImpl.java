/*
 * Binds a screen made of a text view, two input layouts and a submit button to
 * ChangeMerNewUserNameViewModel using androidx data binding. Five view-model observables are
 * watched in registration slots 0 to 4, and each change sets dirty bit 1<<n. setViewModel sets
 * 0x20, invalidateAll sets 0x40, and executeBindings re-reads only the fields whose bits are set.
 * Three inverse listeners copy text from nameView, newNameInput and confirmNameInput back into
 * getCodeButtonText(), getPhone() and getCode(), so those three fields bind both ways.
 */
package com.dallanex.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.dallanex.merchant.R;
import com.dallanex.merchant.setting.ChangeMerNewUserNameViewModel;

import binding.BindingIds;

public class ActivityChangeMerNewUserNameBindingImpl extends ActivityChangeMerNewUserNameBinding {
  /**
   * No included sub-layouts are resolved for this screen.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Gives slots 5 to 8 of the bindings array to ID-only views: topIcon, backIcon, titleText and
   * descriptionText, in slot order.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.forgot_pwd_verify_top_iv, 5);
    sViewsWithIds.put(R.id.action_back_iv, 6);
    sViewsWithIds.put(R.id.forgot_pwd_title, 7);
    sViewsWithIds.put(R.id.forgot_password_desc_tv, 8);
  }

  /**
   * Slot 0 of the bindings array, the layout root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Return path for nameView: its text is written into getCodeButtonText(), the same field that
   * slot 0 pushes into nameView. A null view model or field drops the edit.
   */
  public InverseBindingListener nameListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.codeButtonText.get()
      //         is viewModel.codeButtonText.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(nameView);
      // localize variables for thread safety
      // viewModel.codeButtonText
      ObservableField<java.lang.String> viewModelCodeButtonText = null;
      // viewModel.codeButtonText != null
      boolean viewModelCodeButtonTextJavaLangObjectNull = false;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;
      // viewModel
      ChangeMerNewUserNameViewModel viewModel = mViewModel;


      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelCodeButtonText = viewModel.getCodeButtonText();

        viewModelCodeButtonTextJavaLangObjectNull = (viewModelCodeButtonText) != (null);
        if (viewModelCodeButtonTextJavaLangObjectNull) {




          viewModelCodeButtonText.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * Return path for newNameInput into getPhone(), the field that slot 3 displays; a null model or
   * field drops the edit.
   */
  public InverseBindingListener newNameListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.phone.get()
      //         is viewModel.phone.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(newNameInput);
      // localize variables for thread safety
      // viewModel.phone != null
      boolean viewModelPhoneJavaLangObjectNull = false;
      // viewModel
      ChangeMerNewUserNameViewModel viewModel = mViewModel;
      // viewModel.phone
      ObservableField<java.lang.String> viewModelPhone = null;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelPhone = viewModel.getPhone();

        viewModelPhoneJavaLangObjectNull = (viewModelPhone) != (null);
        if (viewModelPhoneJavaLangObjectNull) {




          viewModelPhone.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * Return path for confirmNameInput into getCode(), the field that slot 4 displays; a null model
   * or field drops the edit.
   */
  public InverseBindingListener confirmListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of viewModel.code.get()
      //         is viewModel.code.set((java.lang.String) callbackArg_0)
      String callbackArg_0 = TextViewBindingAdapter.getTextString(confirmNameInput);
      // localize variables for thread safety
      // viewModel.code != null
      boolean viewModelCodeJavaLangObjectNull = false;
      // viewModel.code
      ObservableField<java.lang.String> viewModelCode = null;
      // viewModel
      ChangeMerNewUserNameViewModel viewModel = mViewModel;
      // viewModel != null
      boolean viewModelJavaLangObjectNull = false;



      viewModelJavaLangObjectNull = (viewModel) != (null);
      if (viewModelJavaLangObjectNull) {


        viewModelCode = viewModel.getCode();

        viewModelCodeJavaLangObjectNull = (viewModelCode) != (null);
        if (viewModelCodeJavaLangObjectNull) {




          viewModelCode.set(((java.lang.String) (callbackArg_0)));
        }
      }
    }
  };

  /**
   * mapBindings fills a 9-element array: slots 0 to 4 hold the root and the bound views, and slots
   * 5 to 8 hold the ID-only views.
   */
  public ActivityChangeMerNewUserNameBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  /**
   * The local field count of 5 matches slots 0 to 4. Array indexes follow the base constructor's
   * parameter order, for example bindings[3] is nameView and bindings[1] is newNameInput.
   */
  public ActivityChangeMerNewUserNameBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 5
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (com.dallanex.common.ui.view.CommonButton) bindings[4]
        , (android.widget.TextView) bindings[8]
        , (com.dallanex.common.ui.view.InputItemLayout) bindings[1]
        , (android.widget.TextView) bindings[7]
        , (com.dallanex.common.ui.view.InputItemLayout) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
    );
    // The tags only let mapBindings locate these views; they are cleared before the first pass.
    this.nameView.setTag(null);
    this.submitButton.setTag(null);
    this.newNameInput.setTag(null);
    this.confirmNameInput.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called last, so the first executeBindings sees bit 0x40, binds every field and installs the
    // watchers.
    invalidateAll();
  }

  /**
   * Replaces all pending bits with 0x40 alone. Every per-field mask (0x61, 0x62, 0x64, 0x68, 0x70)
   * contains 0x40, and the text watchers are attached only for this bit.
   */
  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x40L;
    }
    requestRebind();
  }

  /**
   * True whenever any dirty bit is pending; the read uses the writers' lock.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Accepts only BindingIds.viewModel; other ids return false. A value of another type fails the
   * cast with ClassCastException.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BindingIds.viewModel == variableId) {
      setViewModel((com.dallanex.merchant.setting.ChangeMerNewUserNameViewModel) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x20 is in every per-field mask, so the next pass re-reads all five observables from the
   * new model and moves the registrations to them. A null model clears every registration,
   * disables nameView and submitButton, and sets all three texts to null.
   */
  @Override
  public void setViewModel(
      @Nullable com.dallanex.merchant.setting.ChangeMerNewUserNameViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized (this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BindingIds.viewModel);
    super.requestRebind();
  }

  /**
   * Slot n maps to dirty bit 1<<n. For example, slot 1 holds the getSendCodeEnabled() observable
   * and sets 0x2, which restyles nameView. Unknown slots return false.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 : {
        return onChangeViewModelName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      }
      case 1 : {
        return onChangeViewModelNameEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      }
      case 2 : {
        return onChangeViewModelConfirmEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
      }
      case 3 : {
        return onChangeViewModelNewName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      }
      case 4 : {
        return onChangeViewModelConfirmName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      }
    }
    return false;
  }

  /**
   * Slot 0 holds getCodeButtonText(). Only an all-properties notification marks bit 0x1; other
   * field ids return false.
   */
  private boolean onChangeViewModelName(
      androidx.databinding.ObservableField<java.lang.String> ViewModelName, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 1 holds getSendCodeEnabled(); bit 0x2 updates nameView's background, enabled state and
   * text color.
   */
  private boolean onChangeViewModelNameEnabled(
      androidx.databinding.ObservableBoolean ViewModelNameEnabled, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 2 holds getSubmitEnabled(); bit 0x4 updates submitButton's enabled state.
   */
  private boolean onChangeViewModelConfirmEnabled(
      androidx.databinding.ObservableBoolean ViewModelConfirmEnabled, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 3 holds getPhone(); bit 0x8 updates newNameInput's text.
   */
  private boolean onChangeViewModelNewName(
      androidx.databinding.ObservableField<java.lang.String> ViewModelNewName, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Slot 4 holds getCode(); bit 0x10 updates confirmNameInput's text.
   */
  private boolean onChangeViewModelConfirmName(
      androidx.databinding.ObservableField<java.lang.String> ViewModelConfirmName, int fieldId) {
    if (fieldId == BindingIds._all) {
      synchronized (this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }

  /**
   * Copies and clears mDirtyFlags under the lock, so a change arriving during the pass is kept for
   * the next one. Example: if only getPhone() changes, dirtyFlags is 0x8, only the 0x68 blocks
   * run, and only newNameInput's text is written.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean viewModelNameEnabledGet = false;
    java.lang.String viewModelConfirmNameGet = null;
    boolean viewModelConfirmEnabledGet = false;
    java.lang.String viewModelNameGet = null;
    androidx.databinding.ObservableBoolean viewModelNameEnabled = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelConfirmName = null;
    androidx.databinding.ObservableField<java.lang.String> viewModelNewName = null;
    int androidxDatabindingViewDataBindingSafeUnboxViewModelNameEnabledViewColorColor9B = 0;
    androidx.databinding.ObservableField<java.lang.String> viewModelName = null;
    android.graphics.drawable.Drawable viewModelNameEnabledAndroidxAppcompatContentResAppCompatResourcesGetDrawableNameViewContextViewModelNameEnabledCorUiSelRbBgDefaultRbBg = null;
    androidx.databinding.ObservableBoolean viewModelConfirmEnabled = null;
    ChangeMerNewUserNameViewModel viewModel = mViewModel;
    java.lang.String viewModelNewNameGet = null;

    if ((dirtyFlags & 0x7fL) != 0) {


      if ((dirtyFlags & 0x61L) != 0) {

        if (viewModel != null) {
          // read viewModel.codeButtonText
          viewModelName = viewModel.getCodeButtonText();
        }
        // Registering a null observable still drops any listener left from a previous view model.
        updateRegistration(0, viewModelName);


        if (viewModelName != null) {
          // read viewModel.codeButtonText.get()
          viewModelNameGet = viewModelName.get();
        }
      }
      // When the enabled flag is true, nameView gets the first color and the first drawable of
      // each choice below, otherwise the second. A null model or field leaves the flag false and
      // so selects the second pair.
      if ((dirtyFlags & 0x62L) != 0) {

        if (viewModel != null) {
          // read viewModel.nameEnabled
          viewModelNameEnabled = viewModel.getSendCodeEnabled();
        }
        updateRegistration(1, viewModelNameEnabled);


        if (viewModelNameEnabled != null) {
          // read viewModel.nameEnabled.get()
          viewModelNameEnabledGet = viewModelNameEnabled.get();
        }
        if ((dirtyFlags & 0x62L) != 0) {
          if (viewModelNameEnabledGet) {
            dirtyFlags |= 0x500L;
          } else {
            dirtyFlags |= 0x280L;
          }
        }


        // read viewModel.nameEnabled.get() ? color_ec1740 : color_9b
        androidxDatabindingViewDataBindingSafeUnboxViewModelNameEnabledViewColorColor9B = viewModelNameEnabledGet ? ViewDataBinding.getColorFromResource(nameView, com.dallanex.common.R.color.color_ec1740) : ViewDataBinding.getColorFromResource(nameView, com.dallanex.common.R.color.color_9b);
        // read viewModel.nameEnabled.get() ? core_sel_rb_bg : core_default_rb_bg
        viewModelNameEnabledAndroidxAppcompatContentResAppCompatResourcesGetDrawableNameViewContextViewModelNameEnabledCorUiSelRbBgDefaultRbBg = viewModelNameEnabledGet ? AppCompatResources.getDrawable(nameView.getContext(), com.dallanex.common.R.drawable.core_sel_rb_bg) : AppCompatResources.getDrawable(nameView.getContext(), com.dallanex.common.R.drawable.core_default_rb_bg);
      }
      if ((dirtyFlags & 0x64L) != 0) {

        if (viewModel != null) {
          // read viewModel.submitEnabled
          viewModelConfirmEnabled = viewModel.getSubmitEnabled();
        }
        updateRegistration(2, viewModelConfirmEnabled);


        if (viewModelConfirmEnabled != null) {
          // read viewModel.submitEnabled.get()
          viewModelConfirmEnabledGet = viewModelConfirmEnabled.get();
        }
      }
      if ((dirtyFlags & 0x68L) != 0) {

        if (viewModel != null) {
          // read viewModel.phone
          viewModelNewName = viewModel.getPhone();
        }
        updateRegistration(3, viewModelNewName);


        if (viewModelNewName != null) {
          // read viewModel.phone.get()
          viewModelNewNameGet = viewModelNewName.get();
        }
      }
      if ((dirtyFlags & 0x70L) != 0) {

        if (viewModel != null) {
          // read viewModel.code
          viewModelConfirmName = viewModel.getCode();
        }
        updateRegistration(4, viewModelConfirmName);


        if (viewModelConfirmName != null) {
          // read viewModel.code.get()
          viewModelConfirmNameGet = viewModelConfirmName.get();
        }
      }
    }
    // batch finished
    if ((dirtyFlags & 0x62L) != 0) {

      // Background, enabled state and text color all come from the same getSendCodeEnabled()
      // value, so they always change together.
      ViewBindingAdapter.setBackground(this.nameView, viewModelNameEnabledAndroidxAppcompatContentResAppCompatResourcesGetDrawableNameViewContextViewModelNameEnabledCorUiSelRbBgDefaultRbBg);
      this.nameView.setEnabled(viewModelNameEnabledGet);
      this.nameView.setTextColor(androidxDatabindingViewDataBindingSafeUnboxViewModelNameEnabledViewColorColor9B);
    }
    if ((dirtyFlags & 0x61L) != 0) {

      TextViewBindingAdapter.setText(this.nameView, viewModelNameGet);
    }
    // Attached only on a full invalidate, so a later setViewModel keeps the watchers already on
    // the views.
    if ((dirtyFlags & 0x40L) != 0) {

      TextViewBindingAdapter.setTextWatcher(this.nameView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, nameListener);
      TextViewBindingAdapter.setTextWatcher(this.newNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, newNameListener);
      TextViewBindingAdapter.setTextWatcher(this.confirmNameInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, confirmListener);
    }
    if ((dirtyFlags & 0x64L) != 0) {

      // False when the model or field is null, which leaves submitButton disabled.
      this.submitButton.setEnabled(viewModelConfirmEnabledGet);
    }
    if ((dirtyFlags & 0x68L) != 0) {

      TextViewBindingAdapter.setText(this.newNameInput, viewModelNewNameGet);
    }
    if ((dirtyFlags & 0x70L) != 0) {

      // A null getCode() field or view model gives confirmNameInput null text.
      TextViewBindingAdapter.setText(this.confirmNameInput, viewModelConfirmNameGet);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
  flag 0 (0x1L): viewModel.codeButtonText
  flag 1 (0x2L): viewModel.nameEnabled
  flag 2 (0x4L): viewModel.submitEnabled
  flag 3 (0x8L): viewModel.phone
  flag 4 (0x10L): viewModel.code
  flag 5 (0x20L): viewModel
  flag 6 (0x40L): null
  flag mapping end*/
}
