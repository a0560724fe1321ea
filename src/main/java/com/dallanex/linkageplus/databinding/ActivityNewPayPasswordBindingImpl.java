/*
 * Builds ActivityNewPayPasswordBinding from an inflated layout that has no data expressions.
 * mapBindings fills an eight-slot array, with slot 0 the root and slots 1 to 7 the views listed in
 * sViewsWithIds, and the constructor casts those into the base fields. The dirty flags only mark
 * whether a bind pass is pending. executeBindings clears them and writes nothing to the views.
 */
package com.dallanex.linkageplus.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallanex.common.keyboard.SecurityKeyBoard;
import com.dallanex.common.ui.view.PayPsdInputView;
import com.dallanex.linkageplus.R;

public class ActivityNewPayPasswordBindingImpl extends ActivityNewPayPasswordBinding {

    public static final @Nullable
    ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final @Nullable
    SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each value is the array slot where that view lands; slot 0 is reserved for the root.
        sViewsWithIds.put(R.id.new_pay_pwd_top_iv, 1);
        sViewsWithIds.put(R.id.action_back_iv, 2);
        sViewsWithIds.put(R.id.new_pay_pwd_title, 3);
        sViewsWithIds.put(R.id.tv_pay_password_title, 4);
        sViewsWithIds.put(R.id.password_tv, 5);
        sViewsWithIds.put(R.id.error_tip_tv, 6);
        sViewsWithIds.put(R.id.keyboard, 7);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;




    public ActivityNewPayPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, INCLUDES, sViewsWithIds));
    }

    public ActivityNewPayPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable registration slots, so onFieldChange never has a field to handle.
        super(bindingComponent, root, 0
                , (AppCompatImageView) bindings[2], (TextView) bindings[6], (SecurityKeyBoard) bindings[7], (TextView) bindings[3], (AppCompatImageView) bindings[1], (PayPsdInputView) bindings[5], (TextView) bindings[4]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One bit is enough, since it only makes hasPendingBindings report true until the next
            // executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
