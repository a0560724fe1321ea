/*
 * Turns an inflated manager layout into its binding. Eleven view ids get slots 1 to 11 in a static
 * table, and mapBindings collects the matching views into a twelve-entry array whose slot 0 is the
 * root LinearLayout. The constructor casts the slots into the parent's fields, tags the root and
 * calls invalidateAll, which marks the binding dirty and schedules a rebind. executeBindings later
 * clears the mark, as no variables or expressions are bound.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallanex.merchant.R;

public class ActivityHuisManagerBindingImpl extends ActivityHuisManagerBinding {

  @Nullable
  public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
  // view ids mapped to their index in the bindings array
  static {
    sViewsWithIds.put(R.id.status_bar_title, 1);
    sViewsWithIds.put(R.id.tool_bar, 2);
    sViewsWithIds.put(R.id.cl_qrcode_content, 3);
    sViewsWithIds.put(R.id.huis_code_title, 4);
    sViewsWithIds.put(R.id.huis_code, 5);
    sViewsWithIds.put(R.id.huis_code_desc, 6);
    sViewsWithIds.put(R.id.ll_huis_func, 7);
    // The four item rows take slots 8 to 11 in the order download, report, settle, wallet. This
    // differs from the parent's parameter order, and the constructor below reorders them by index.
    sViewsWithIds.put(R.id.item_code_download, 8);
    sViewsWithIds.put(R.id.item_report_query, 9);
    sViewsWithIds.put(R.id.item_settle_info, 10);
    sViewsWithIds.put(R.id.item_huis_wallet, 11);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout rootLayout;

  public ActivityHuisManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  public ActivityHuisManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Passes 0 as the local field count because no observable fields are tracked, which matches
    // onFieldChange returning false.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[4]
        , (com.dallanex.common.ui.view.ImageContentItemLayout) bindings[8]
        , (com.dallanex.common.ui.view.ImageContentItemLayout) bindings[11]
        , (com.dallanex.common.ui.view.ImageContentItemLayout) bindings[9]
        , (com.dallanex.common.ui.view.ImageContentItemLayout) bindings[10]
        , (android.widget.LinearLayout) bindings[7]
        , (android.view.View) bindings[1]
        , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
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
    // Only the flag is reset and no view is written, so repeated calls change nothing but the
    // flag.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
