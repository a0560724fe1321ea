/*
 * Maps the agent invite layout onto the parent binding's view fields. mapBindings fills a 16-slot
 * array. Slot 0 is the root LinearLayout, and slots 1 to 15 hold the toolbar area, two constraint
 * containers, the name and policy rows, the QR code image and four share buttons. The array
 * constructor casts each slot and hands it to the parent constructor. There are no variables or
 * observed fields, so rebinding only toggles the dirty word.
 */
package com.dallanex.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.agent.R;

public class ActivityAgentInviteBindingImpl extends ActivityAgentInviteBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // share_action_save takes slot 15, the highest, so the mapping array needs 16 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_title, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.invite_content_cl, 3);
        sViewsWithIds.put(R.id.invite_share_cl, 4);
        sViewsWithIds.put(R.id.agent_name_ll, 5);
        sViewsWithIds.put(R.id.agent_name_desc, 6);
        sViewsWithIds.put(R.id.agent_name_tv, 7);
        sViewsWithIds.put(R.id.agent_policy_name, 8);
        sViewsWithIds.put(R.id.agent_policy_name_desc, 9);
        sViewsWithIds.put(R.id.agent_policy_name_tv, 10);
        sViewsWithIds.put(R.id.invitation_qr_code, 11);
        sViewsWithIds.put(R.id.share_action_wx, 12);
        sViewsWithIds.put(R.id.share_action_qq, 13);
        sViewsWithIds.put(R.id.share_action_pyq, 14);
        sViewsWithIds.put(R.id.share_action_save, 15);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ActivityAgentInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 covers slot 0 for the root and slots 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    public ActivityAgentInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. Slot 6 comes first, the constraint
        // layouts at 3 and 4 come after the QR image at 11, and the share buttons go in the order
        // 14, 13, 15, 12. The status bar view and toolbar at 1 and 2 come last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[1]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's own tag ahead of setRootTag, which records this binding on root.
        this.mboundView0.setTag(null);

        setRootTag(root);
        // Runs last so that every field is already set; it swaps the all-ones starting flag for 1
        // and requests a rebind.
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
