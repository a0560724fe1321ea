/*
 * Builds the share screen binding from an inflated root. Nineteen ids map to slots 1 to 19, the
 * library fills a 20-slot array, and the constructor casts the slots into the parent's fields. The
 * mapped views include agent name, policy name and number rows, a scan description, a QR code
 * image and four share action containers. With no bound variables, invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear a dirty flag.
 */
package com.dallanex.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.agent.R;

public class ActivityShareAgentBindingImpl extends ActivityShareAgentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is reserved for the root, so the table starts at 1.
        sViewsWithIds.put(R.id.status_bar_title, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.share_register_content_cl, 3);
        sViewsWithIds.put(R.id.share_register_cl, 4);
        sViewsWithIds.put(R.id.agent_name_ll, 5);
        sViewsWithIds.put(R.id.agent_name_desc, 6);
        sViewsWithIds.put(R.id.agent_name_tv, 7);
        // The id agent_policy_name has no _ll suffix, yet its slot is cast to LinearLayout, like
        // agent_name_ll and agent_no_ll.
        sViewsWithIds.put(R.id.agent_policy_name, 8);
        sViewsWithIds.put(R.id.agent_policy_name_desc, 9);
        sViewsWithIds.put(R.id.agent_policy_name_tv, 10);
        sViewsWithIds.put(R.id.agent_no_ll, 11);
        sViewsWithIds.put(R.id.agent_no_desc, 12);
        sViewsWithIds.put(R.id.agent_no_tv, 13);
        sViewsWithIds.put(R.id.share_scan_desc, 14);
        sViewsWithIds.put(R.id.share_qr_code, 15);
        sViewsWithIds.put(R.id.share_action_wx, 16);
        sViewsWithIds.put(R.id.share_action_qq, 17);
        sViewsWithIds.put(R.id.share_action_pyq, 18);
        sViewsWithIds.put(R.id.share_action_save, 19);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityShareAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 slots: the root plus the 19 ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public ActivityShareAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order comes from the parent's constructor, so the first argument is slot 6
        // (agent_name_desc) and the toolbar, slot 2, comes last. The four share action slots, 16
        // to 19, are passed as 18, 17, 19, 16. Each cast must match the view's real type, or
        // construction throws.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[1]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
            );
        // Slot 0, the root, is cast to LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass; until executeBindings runs, hasPendingBindings returns true.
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
                // Any nonzero flag means a pass is pending.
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
            // Clearing the flag ends the pass; nothing is written to views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
