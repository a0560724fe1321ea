/*
 * Builds the security settings binding from an inflated root view. A static table maps each view
 * id to a slot number, and the library walks the view tree to fill an array of that many slots.
 * The constructor then casts each slot into the field the parent expects. No variables are bound,
 * so the rebind cycle only moves a dirty flag: invalidateAll sets it and schedules a pass,
 * hasPendingBindings reads it, and executeBindings clears it without touching any view.
 */
package com.dallanex.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.agent.R;

public class ActivitySecuritySettingAgentBindingImpl extends ActivitySecuritySettingAgentBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot 0 is kept for the root layout, so ids start at 1; tool_bar, for example, lands in
        // slot 2 and becomes toolBar.
        sViewsWithIds.put(R.id.status_bar_title, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.modify_pwd_ll, 3);
        sViewsWithIds.put(R.id.modify_pwd_title, 4);
        sViewsWithIds.put(R.id.modify_pwd_space, 5);
        sViewsWithIds.put(R.id.modify_pwd_arr, 6);
        sViewsWithIds.put(R.id.forgot_pay_pwd_ll, 7);
        sViewsWithIds.put(R.id.forgot_pay_pwd_title, 8);
        sViewsWithIds.put(R.id.forgot_pay_pwd_space, 9);
        sViewsWithIds.put(R.id.forgot_pay_pwd_arr, 10);
        sViewsWithIds.put(R.id.voice_play_ll, 11);
        sViewsWithIds.put(R.id.voice_play_title, 12);
        sViewsWithIds.put(R.id.voice_play_space, 13);
        sViewsWithIds.put(R.id.ad_personalized_recom_cb, 14);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivitySecuritySettingAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the slot count: the root at slot 0 plus the 14 ids in the table, so adding an id
        // to the table means raising this number too.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivitySecuritySettingAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so the first,
        // adPersonalizedRecomCb, reads slot 14. A view of a different type makes its cast throw
        // here. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.legacy.widget.Space) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.legacy.widget.Space) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[1]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.legacy.widget.Space) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, the marker the library used to find the root while mapping.
        this.rootLayout.setTag(null);
        // Records this binding on the root view so a later lookup from that view returns this same
        // object.
        setRootTag(root);
        // Runs last, after every field is set, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; any nonzero value means a pass is due.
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
        // Nothing is observed, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into views; clearing the flag is the whole pass, and
            // afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
