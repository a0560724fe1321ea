/*
 * Fills an ActivitySecuritySettingBinding with views from an inflated tree. mapBindings uses the
 * static id table to place fourteen views in slots 1 to 14 and the root in slot 0. The second
 * constructor then casts each slot to its field type before handing it up. invalidateAll sets the
 * one dirty bit and requests a rebind, and executeBindings only clears that bit because no
 * variables or expressions are bound.
 */
package com.dallanex.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallanex.merchant.R;

public class ActivitySecuritySettingBindingImpl extends ActivitySecuritySettingBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots follow the groups in turn: 3 to 6 for modify_pwd, 7 to 10 for forgot_pay_pwd,
        // 11 to 13 for voice_play, then the checkbox at 14.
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
    public final android.widget.LinearLayout rootLayout;

    public ActivitySecuritySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 15 slots: fourteen ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public ActivitySecuritySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in the superclass parameter order, so slot 14 comes first and slots 1 and 2
        // sit near the end; an index that points at a view of another type fails the cast with
        // ClassCastException.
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
        this.rootLayout.setTag(null);
        // After this call the root keeps a reference to this binding through its tag.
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
                // Reads under the same lock that invalidateAll and executeBindings write under.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id without storing anything.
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
