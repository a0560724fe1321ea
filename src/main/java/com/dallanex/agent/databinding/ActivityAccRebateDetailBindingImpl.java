/*
 * Binds the rebate detail layout's views to typed fields and has no data variables. The
 * two-argument constructor asks mapBindings to fill an 18-slot array: slot 0 is the root
 * LinearLayout and slots 1 to 17 are the views keyed in sViewsWithIds. It passes that array to the
 * second constructor, which casts each slot to the type the parent constructor expects. One
 * dirty-flag word drives rebinding: invalidateAll sets it, hasPendingBindings reports it, and
 * executeBindings clears it without touching any view.
 */
package com.dallanex.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.agent.R;

public class ActivityAccRebateDetailBindingImpl extends ActivityAccRebateDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; the highest slot, 17, for
        // tv_return_merchant, is why the array below has 18 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_title, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.iv_result_status, 3);
        sViewsWithIds.put(R.id.tv_result_desc, 4);
        sViewsWithIds.put(R.id.tv_amount, 5);
        sViewsWithIds.put(R.id.ll_user_no, 6);
        sViewsWithIds.put(R.id.tv_user_no_desc, 7);
        sViewsWithIds.put(R.id.tv_user_no, 8);
        sViewsWithIds.put(R.id.ll_owner_user_no, 9);
        sViewsWithIds.put(R.id.tv_owner_user_no_desc, 10);
        sViewsWithIds.put(R.id.tv_owner_user_no, 11);
        sViewsWithIds.put(R.id.tv_create_time_desc, 12);
        sViewsWithIds.put(R.id.tv_create_time, 13);
        sViewsWithIds.put(R.id.ll_bank_trans_no, 14);
        sViewsWithIds.put(R.id.tv_trans_no_desc, 15);
        sViewsWithIds.put(R.id.tv_trans_no, 16);
        sViewsWithIds.put(R.id.tv_return_merchant, 17);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityAccRebateDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 18 covers slot 0 for the root plus slots 1 to 17; a smaller count would leave
        // no room for the last mapped view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public ActivityAccRebateDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the number of observed fields, which matches onFieldChange
        // never reporting a change; the views follow the parent's parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[1]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
            , (com.dallanex.common.ui.view.FontTextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, so it replaces that
        // with 1 and asks for a first rebind.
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
