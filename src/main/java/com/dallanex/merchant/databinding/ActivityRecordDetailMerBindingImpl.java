/*
 * Binds a record-detail layout that has no data variables: it finds 27 views once, hands them to
 * the base class, and its bind cycle only clears a dirty flag. The static table maps each view id
 * to a slot in the array that mapBindings fills, and the private constructor casts those slots to
 * the base class's typed fields, with slot 0 as the root LinearLayout. invalidateAll sets the flag
 * and asks for a rebind, and executeBindings resets it to zero, so hasPendingBindings is true only
 * between those two calls.
 */
package com.dallanex.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallanex.merchant.R;

public class ActivityRecordDetailMerBindingImpl extends ActivityRecordDetailMerBinding {

  /**
   * Null because this layout includes no other binding layouts.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each entry maps a view id to its index in the bindings array; for example status_bar_title
    // goes to slot 1, and the constructor reads slot 1 as the status-bar View. Slots 1 to 26 come
    // from this table, and slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.status_bar_title, 1);
    sViewsWithIds.put(R.id.tool_bar, 2);
    sViewsWithIds.put(R.id.status_icon, 3);
    sViewsWithIds.put(R.id.status_text, 4);
    sViewsWithIds.put(R.id.amount_text, 5);
    sViewsWithIds.put(R.id.trans_way_text, 6);
    sViewsWithIds.put(R.id.amount_detail_text, 7);
    sViewsWithIds.put(R.id.cust_fee_layout, 8);
    sViewsWithIds.put(R.id.cust_fee_text, 9);
    sViewsWithIds.put(R.id.cust_fee1_layout, 10);
    sViewsWithIds.put(R.id.cust_fee1_text, 11);
    sViewsWithIds.put(R.id.incr_fee_layout, 12);
    sViewsWithIds.put(R.id.incr_fee_text, 13);
    sViewsWithIds.put(R.id.incr_fee1_layout, 14);
    sViewsWithIds.put(R.id.incr_fee1_text, 15);
    sViewsWithIds.put(R.id.sim_card_fee_layout, 16);
    sViewsWithIds.put(R.id.sim_card_fee_text, 17);
    sViewsWithIds.put(R.id.zdfw_fee_layout, 18);
    sViewsWithIds.put(R.id.zdfw_fee_text, 19);
    sViewsWithIds.put(R.id.settle_cycle_text, 20);
    sViewsWithIds.put(R.id.card_no_layout, 21);
    sViewsWithIds.put(R.id.card_no_text, 22);
    sViewsWithIds.put(R.id.flow_id_text, 23);
    sViewsWithIds.put(R.id.trans_time_text, 24);
    sViewsWithIds.put(R.id.settle_way_layout, 25);
    sViewsWithIds.put(R.id.settle_way_text, 26);
  }

  /**
   * The root LinearLayout from slot 0; it has no id entry, so it is kept here rather than passed
   * as a base-class field.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityRecordDetailMerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 27 is the array size: the root in slot 0 plus the 26 id entries.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
  }

  private ActivityRecordDetailMerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 means no observable local fields are tracked. The arguments follow the base
    // constructor's parameter order, not slot order, so a new view needs both a table entry and a
    // matching cast here.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.TextView) bindings[22]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[23]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.TextView) bindings[15]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[20]
        , (android.widget.LinearLayout) bindings[25]
        , (android.widget.TextView) bindings[26]
        , (android.widget.LinearLayout) bindings[16]
        , (android.widget.TextView) bindings[17]
        , (android.view.View) bindings[1]
        , (android.widget.ImageView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
        , (android.widget.TextView) bindings[24]
        , (android.widget.TextView) bindings[6]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.TextView) bindings[19]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Stores this binding as the root view's tag, so the binding can later be looked up from the
    // view.
    setRootTag(root);
    // Marks the binding dirty so the first bind pass runs once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Only bit 0x1 is used, since with no variables nothing else can mark the binding dirty.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id even though nothing is stored, so callers see every variable as
    // accepted.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clearing the flag under the lock is the whole bind, because the layout has no expressions
      // to evaluate.
      mDirtyFlags = 0;
    }
  }

  /**
   * Starts with all bits set, so the binding counts as pending from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;
}
