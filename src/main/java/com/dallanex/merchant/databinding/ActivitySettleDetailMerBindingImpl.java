/*
 * Fills an ActivitySettleDetailMerBinding from an inflated tree. The views are a status image, a
 * status text, an amount text, a content LinearLayout, four LinearLayout groups each with a desc
 * text and a value text, and a CommonButton. mapBindings places the root at slot 0 and the
 * nineteen id-mapped views at slots 1 to 19 of a 20-entry array. The second constructor casts them
 * into the superclass's parameter order. As the class binds no variables, each rebind started by
 * invalidateAll only clears mDirtyFlags.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallanex.merchant.R;

public class ActivitySettleDetailMerBindingImpl extends ActivitySettleDetailMerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_title, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.iv_settle_status, 3);
        sViewsWithIds.put(R.id.tv_settle_status_desc, 4);
        sViewsWithIds.put(R.id.tv_settle_amount, 5);
        // ll_items_content at slot 6 comes before the four groups. Each group then takes three
        // slots, its LinearLayout, a desc text and a value text, for example settle_cycle at 7, 8
        // and 9.
        sViewsWithIds.put(R.id.ll_items_content, 6);
        sViewsWithIds.put(R.id.ll_settle_cycle, 7);
        sViewsWithIds.put(R.id.tv_settle_cycle_desc, 8);
        sViewsWithIds.put(R.id.tv_settle_cycle, 9);
        sViewsWithIds.put(R.id.ll_settle_card_no, 10);
        sViewsWithIds.put(R.id.tv_settle_card_no_desc, 11);
        sViewsWithIds.put(R.id.tv_settle_card_no, 12);
        sViewsWithIds.put(R.id.ll_settle_time, 13);
        sViewsWithIds.put(R.id.tv_settle_time_desc, 14);
        sViewsWithIds.put(R.id.tv_settle_time, 15);
        sViewsWithIds.put(R.id.ll_settle_flow_id, 16);
        sViewsWithIds.put(R.id.tv_settle_flow_id_desc, 17);
        sViewsWithIds.put(R.id.tv_settle_flow_id, 18);
        sViewsWithIds.put(R.id.action_replay_settle, 19);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivitySettleDetailMerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is nineteen ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivitySettleDetailMerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass's positional order: the button at slot 19 first, then
        // the image at 3, the five LinearLayouts, the status view and toolbar, and the texts. A
        // wrong index here hands a field the wrong view or fails the cast.
        super(bindingComponent, root, 0
            , (com.dallanex.common.ui.view.CommonButton) bindings[19]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[1]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Lets the binding be found from root after the marker tag is cleared above.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate bit, so hasPendingBindings reports true until the
                // scheduled pass runs.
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
        // Returning false means no field change ever asks for a rebind.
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
