/*
 * Creates the binding for the download layout. Nine view ids map to slots 1 to 9, and mapBindings
 * fills a ten-entry array with the root LinearLayout first. The constructor casts each slot into
 * the parent's field, then tags the root and requests the initial rebind. mDirtyFlags is the only
 * mutable state, and each method here that reads or writes it takes the object's lock, so a rebind
 * request on one thread and executeBindings on another see one value.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallanex.merchant.R;

public class ActivityHuisQrcodeDownloadBindingImpl extends ActivityHuisQrcodeDownloadBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.status_bar_title, 1);
    sViewsWithIds.put(R.id.tool_bar, 2);
    sViewsWithIds.put(R.id.cash_card_content, 3);
    sViewsWithIds.put(R.id.qrcode_content_title, 4);
    sViewsWithIds.put(R.id.qrcode_content, 5);
    sViewsWithIds.put(R.id.qr_code_img, 6);
    sViewsWithIds.put(R.id.qr_code_mer_no, 7);
    // hui_s_qrcode_zfb_iv comes before hui_s_qrcode_wx_iv, so zfbQrcode takes slot 8 and wxQrcode
    // slot 9.
    sViewsWithIds.put(R.id.hui_s_qrcode_zfb_iv, 8);
    sViewsWithIds.put(R.id.hui_s_qrcode_wx_iv, 9);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ActivityHuisQrcodeDownloadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots: nine mapped ids plus the root at index 0.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public ActivityHuisQrcodeDownloadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (com.dallanex.common.ui.view.FontTextView) bindings[7]
        , (android.widget.LinearLayout) bindings[5]
        , (com.dallanex.common.ui.view.FontTextView) bindings[4]
        , (android.view.View) bindings[1]
        , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // invalidateAll sets the flag to 1 and calls requestRebind, so hasPendingBindings returns true
    // from construction until executeBindings runs.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
