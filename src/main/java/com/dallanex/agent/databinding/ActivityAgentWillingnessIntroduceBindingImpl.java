/*
 * Binds a layout whose root is a LinearLayout. mapBindings collects the root and six views by id
 * into an array, and the constructor casts each slot and passes it up. The layout has no variables
 * or observable fields, so mDirtyFlags only records that a pass is pending. invalidateAll sets it
 * and requests a rebind, and executeBindings clears it; both do this under the binding's own lock.
 */
package com.dallanex.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallanex.agent.R;

public class ActivityAgentWillingnessIntroduceBindingImpl extends ActivityAgentWillingnessIntroduceBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, and these
   * numbers must match the indexes the constructor casts.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.status_bar_title, 1);
    sViewsWithIds.put(R.id.tool_bar, 2);
    sViewsWithIds.put(R.id.willingness_protocol, 3);
    sViewsWithIds.put(R.id.tv_willingness_agree, 4);
    sViewsWithIds.put(R.id.action_willingness, 5);
    sViewsWithIds.put(R.id.desc_title_tv, 6);
  }

  // views
  @NonNull
  public final LinearLayout mboundView0;

  public ActivityAgentWillingnessIntroduceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array size: the root plus the six ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActivityAgentWillingnessIntroduceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow constructor parameter order, not slot order. For example, bindings[5], the
    // action_willingness view, is passed first as actionWillingness.
    super(bindingComponent, root, 0
        , (com.dallanex.common.ui.view.CommonButton) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.view.View) bindings[1]
        , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.CheckBox) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules the first pass; without it, hasPendingBindings would still report the all-ones
    // initial flags.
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
      // With no included bindings to consult, pending state is just whether any flag bit is set.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variables are declared, so nothing is stored, and the result is true whatever the id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable slots were reserved, so no slot id can match and the result is always false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // No view depends on data, so the pass only clears the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
