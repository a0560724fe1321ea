/*
 * Builds the agent settings binding from an inflated root view. A static table gives each of 36
 * view ids a slot, and the library fills a 37-slot array by walking the tree. The constructor then
 * casts the slots into the parent's fields. With no bound variables, rendering reduces to a dirty
 * flag: invalidateAll sets it and schedules a pass, hasPendingBindings reports it, and
 * executeBindings clears it.
 */
package com.dallanex.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.agent.R;

public class ActivitySettingAgentBindingImpl extends ActivitySettingAgentBinding {

    /**
     * Null because there are no included layouts to resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the table's order from top to bottom, with slot 0 left for the root;
        // action_logout, the last entry, takes slot 36.
        sViewsWithIds.put(R.id.status_bar_title, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.receive_address_ll, 3);
        sViewsWithIds.put(R.id.receive_address_title, 4);
        sViewsWithIds.put(R.id.receive_address_space, 5);
        sViewsWithIds.put(R.id.receive_address_arr, 6);
        sViewsWithIds.put(R.id.voice_play_ll, 7);
        sViewsWithIds.put(R.id.voice_play_title, 8);
        sViewsWithIds.put(R.id.voice_play_space, 9);
        sViewsWithIds.put(R.id.voice_play_cb, 10);
        sViewsWithIds.put(R.id.change_phone_num_ll, 11);
        sViewsWithIds.put(R.id.change_phone_num_title, 12);
        sViewsWithIds.put(R.id.change_phone_num_space, 13);
        sViewsWithIds.put(R.id.change_phone_num_arr, 14);
        sViewsWithIds.put(R.id.check_version_ll, 15);
        sViewsWithIds.put(R.id.check_version_title, 16);
        sViewsWithIds.put(R.id.check_version_space, 17);
        sViewsWithIds.put(R.id.check_version_name, 18);
        sViewsWithIds.put(R.id.check_version_arr, 19);
        sViewsWithIds.put(R.id.delete_user_ll, 20);
        sViewsWithIds.put(R.id.delete_user_title, 21);
        sViewsWithIds.put(R.id.delete_user_space, 22);
        sViewsWithIds.put(R.id.delete_user_arr, 23);
        sViewsWithIds.put(R.id.security_setting_ll, 24);
        sViewsWithIds.put(R.id.security_setting_title, 25);
        sViewsWithIds.put(R.id.security_setting_space, 26);
        sViewsWithIds.put(R.id.security_setting_arr, 27);
        sViewsWithIds.put(R.id.personal_info_ll, 28);
        sViewsWithIds.put(R.id.personal_info_list, 29);
        sViewsWithIds.put(R.id.personal_info_space, 30);
        sViewsWithIds.put(R.id.personal_info_arr, 31);
        sViewsWithIds.put(R.id.personal_info_share_ll, 32);
        sViewsWithIds.put(R.id.personal_info_share_list, 33);
        sViewsWithIds.put(R.id.personal_info_share_space, 34);
        sViewsWithIds.put(R.id.personal_info_share_arr, 35);
        sViewsWithIds.put(R.id.action_logout, 36);
    }
    // views
    @NonNull
    public final LinearLayout rootLayout;

    public ActivitySettingAgentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 slots: the root plus the 36 ids. A table entry numbered past 36 would fall outside
        // the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public ActivitySettingAgentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order, so slots arrive out of
        // sequence: actionLogout reads slot 36 first, then changePhoneNumArr reads slot 14.
        // Swapping two casts of the same type, such as two Space slots, still compiles but binds
        // the wrong view, so check each slot against the table.
        super(bindingComponent, root, 0
            , (com.dallanex.common.ui.view.CommonButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.legacy.widget.Space) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.legacy.widget.Space) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.legacy.widget.Space) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[35]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (androidx.legacy.widget.Space) bindings[34]
            , (androidx.legacy.widget.Space) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.legacy.widget.Space) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.legacy.widget.Space) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (android.view.View) bindings[1]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
            , (android.widget.CheckBox) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.legacy.widget.Space) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        // Slot 0 is the root. The cast fails if the layout's root stops being a LinearLayout.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view so a later lookup from that view finds it.
        setRootTag(root);
        // Sets the dirty bit and schedules the first pass, so hasPendingBindings reports true
        // right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Held under the lock because invalidateAll and executeBindings can run on
                // different threads.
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
        // No observable fields exist, so false: a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire pass, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
