/*
 * Fills an ActivitySettingMerBinding from an inflated tree. The static table maps thirty-six view
 * ids to slots 1 to 36, and the public constructor has mapBindings build a 37-entry array with the
 * root at slot 0. The second constructor then casts each slot into the superclass's parameter
 * order. invalidateAll sets the single dirty bit and schedules a rebind, and executeBindings
 * clears that bit without touching any view, since the class holds no variables or observed
 * fields.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallanex.merchant.R;

public class ActivitySettingMerBindingImpl extends ActivitySettingMerBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 are the status bar view and the toolbar. The groups then follow in a fixed
        // run, each with its container id first, for example change_settle_way at 3 to 6 and
        // voice_play at 7 to 10.
        sViewsWithIds.put(R.id.status_bar_title, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.change_settle_way_ll, 3);
        sViewsWithIds.put(R.id.change_settle_way_title, 4);
        sViewsWithIds.put(R.id.change_settle_way_space, 5);
        sViewsWithIds.put(R.id.change_settle_way_arr, 6);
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
        // check_version is the only group with five slots, 15 to 19, because of the extra name
        // text at 18.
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
        // The logout button takes the last slot, 36, and is passed first to the superclass.
        sViewsWithIds.put(R.id.action_logout, 36);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivitySettingMerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is the largest slot, 36, plus one, because slots count from 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    public ActivitySettingMerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order here follows the superclass fields, not the slots, which is why the indices jump
        // (36, 14, 11, 13, 12, ...). Adding a view means adding an id above, raising the count and
        // placing its cast at the matching parameter.
        super(bindingComponent, root, 0
            , (com.dallanex.common.ui.view.CommonButton) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.legacy.widget.Space) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.legacy.widget.Space) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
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
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the marker tag that the slot mapping used on the root before the binding is
        // attached to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the invalidate-all bit; it also replaces the all-ones value that
                // mDirtyFlags starts with.
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled rather than run now, so several invalidations before the next
        // pass lead to one executeBindings call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true until executeBindings clears the flags.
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
        // No observable objects are registered, because the local field count is 0, so no change
        // can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing bound, clearing the flags is the whole pass; view content is set
            // through the inherited fields instead.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
