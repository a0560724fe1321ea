/*
 * Builds the settle-info binding from an inflated view tree. sViewsWithIds maps view ids to slots
 * in the array that mapBindings fills, and the constructor casts each slot into the matching
 * parent field. No variable or observable is bound, so invalidateAll only schedules a pass and
 * executeBindings only clears the dirty state.
 */
package com.dallanex.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallanex.merchant.R;

public class ActivitySettleInfoMerBindingImpl extends ActivitySettleInfoMerBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 holds the root layout, so the ids take indexes 1 to 11. That is why mapBindings is
    // asked for an array of 12 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_title, 1);
    sViewsWithIds.put(R.id.tool_bar, 2);
    sViewsWithIds.put(R.id.settle_info_block, 3);
    sViewsWithIds.put(R.id.iv_bank_logo, 4);
    sViewsWithIds.put(R.id.tv_bank_name, 5);
    sViewsWithIds.put(R.id.tv_bank_no, 6);
    sViewsWithIds.put(R.id.action_change_bank_info, 7);
    sViewsWithIds.put(R.id.settle_identify_block, 8);
    sViewsWithIds.put(R.id.dallanex_card_tag, 9);
    sViewsWithIds.put(R.id.tv_name, 10);
    sViewsWithIds.put(R.id.tv_id_card_no, 11);
  }

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public ActivitySettleInfoMerBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings walks root and places each view whose id appears in sViewsWithIds at its index.
    // The filled array is then handed to the second constructor.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ActivitySettleInfoMerBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Zero local fields, because this layout observes nothing. Each cast must agree with the index
    // table: for example, slot 7 (action_change_bank_info) becomes the TextView
    // actionChangeBankInfo. A type mismatch surfaces here as a ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.ImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.view.View) bindings[1]
        , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
        , (android.widget.TextView) bindings[5]
        , (com.dallanex.common.ui.view.FontTextView) bindings[6]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[10]
        , (android.widget.ImageView) bindings[9]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    // setRootTag ties this binding to root, so the binding can later be found again from the view.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs the flag. Any non-zero value makes hasPendingBindings return
        // true until executeBindings sets it back to zero.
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
    // Every variable id is reported as set, although nothing is stored.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // With nothing to bind, clearing the flag is the whole pass.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
