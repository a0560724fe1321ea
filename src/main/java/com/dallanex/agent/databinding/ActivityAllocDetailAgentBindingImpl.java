/*
 * Binds a layout whose root is a ConstraintLayout. mapBindings gathers seven views into an array
 * by id, and the constructor casts each slot to its field type before the base class stores it.
 * Nothing is observed and no variable exists, so the only state is mDirtyFlags. invalidateAll sets
 * bit 0x1 and requests a rebind, and executeBindings clears it, both under the binding's lock.
 */
package com.dallanex.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallanex.agent.R;

public class ActivityAllocDetailAgentBindingImpl extends ActivityAllocDetailAgentBinding {

  /**
   * No included layouts, so mapBindings resolves only the ids below.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers must agree with the casts in the constructor; slot 0 is reserved for the root
    // view.
    sViewsWithIds.put(R.id.status_bar_title, 1);
    sViewsWithIds.put(R.id.tool_bar, 2);
    sViewsWithIds.put(R.id.refresh_layout, 3);
    sViewsWithIds.put(R.id.recycler_view, 4);
    sViewsWithIds.put(R.id.content_Loading, 5);
    sViewsWithIds.put(R.id.empty_view, 6);
  }

  // views
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityAllocDetailAgentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 slots: the root at 0 and the six ids above at 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ActivityAllocDetailAgentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No observable slots are reserved. Casts run in parameter order; for example, bindings[5],
    // the content_Loading view, becomes contentLoading.
    super(bindingComponent, root, 0
        , (androidx.core.widget.ContentLoadingProgressBar) bindings[5]
        , (com.dallanex.common.ui.view.EmptyView) bindings[6]
        , (com.dallanex.common.ui.view.UiRecyclerView) bindings[4]
        , (com.tech.android.base.uikit.refresh.ExtRefreshLayout) bindings[3]
        , (android.view.View) bindings[1]
        , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's plain tag is cleared, and setRootTag then attaches this binding to root so the
    // binding can be found from the view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // One bit is enough because there is no field or variable whose change needs tracking
        // separately.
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
    // The result is true for any id, and nothing is stored, because the layout declares no
    // variables.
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
      // No view is updated; clearing the flag is what makes hasPendingBindings report false
      // afterwards.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
