/*
 * Binding for a layout whose views carry no binding expressions. The constructor fills the base
 * fields from slots looked up by id, and the bindable BtnAvailableVM is stored but never read into
 * any view. The dirty-flag methods only set and clear mDirtyFlags.
 */
package com.dallanex.linkageplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.dallanex.linkageplus.R;

public class ActivityBindPosMerSuccBindingImpl extends ActivityBindPosMerSuccBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, and every other view is found by id and placed in slots 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_action_back, 1);
        sViewsWithIds.put(R.id.bind_phone_title, 2);
        sViewsWithIds.put(R.id.bind_pos_mer_succ, 3);
        sViewsWithIds.put(R.id.action_bind_phone, 4);
    }
    // General
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public ActivityBindPosMerSuccBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: the root plus the four views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityBindPosMerSuccBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable slots: nothing is registered, so onFieldChange is never given a real slot.
        // The casts follow the base constructor's order: slot 4 button, slot 2 title, slot 3
        // second text, slot 1 back image.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the single initial-binding bit 0x2; before this,
                // mDirtyFlags is -1L. executeBindings clears the bit and writes nothing.
                mDirtyFlags = 0x2L;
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
        // Only id 10 is taken, and it reaches setViewModel; any other id returns false. A wrong
        // type under id 10 fails the cast.
        if (10 == variableId) {
            setViewModel((com.dallanex.common.viewmodel.BtnAvailableVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dallanex.common.viewmodel.BtnAvailableVM ViewModel) {
        // Only stores the model: it sets no dirty bit, sends no notification and requests no
        // rebind, so assigning a model changes nothing on screen.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears mDirtyFlags, which makes hasPendingBindings false again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
