/*
 * Implements the settings-row binding with three independent variables, each owning one dirty bit:
 * value text 0x1, title 0x2 and arrow 0x4, with 0x8 meaning rebind all. Setters record the value,
 * set their bit and request a rebind; executeBindings consumes the bits and updates only the
 * matching views. Nothing observable is registered, so changes inside a passed object are not
 * tracked.
 */
package com.dallanex.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.agent.R;

import agent.BindingIds;

public class AgentLayoutTermSettingBindingImpl extends AgentLayoutTermSettingBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two views without binding expressions are located by id into slots 4 and 5 of the
        // 6-slot array; slots 0 to 3 come from binding tags.
        sViewsWithIds.put(R.id.setting_item_arr_iv, 4);
        sViewsWithIds.put(R.id.setting_item_count_desc, 5);
    }
    // Methods
    public AgentLayoutTermSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public AgentLayoutTermSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable slots, onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (com.dallanex.common.ui.view.FontTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.arrowView.setTag(null);
        this.valueView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full rebind: every mask tested in executeBindings contains 0x8, so all three
                // views are set, with null text and drawable until the variables arrive.
                mDirtyFlags = 0x8L;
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
        // The variable ids are settingValue, settingTitle and settingArrow; any other id returns
        // false and changes nothing.
        if (BindingIds.settingValue == variableId) {
            setValueText((java.lang.String) variable);
        }
        else if (BindingIds.settingTitle == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (BindingIds.settingArrow == variableId) {
            setArrowDrawable((android.graphics.drawable.Drawable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setValueText(@Nullable java.lang.String ValueText) {
        this.mValueText = ValueText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.settingValue);
        super.requestRebind();
    }
    @Override
    public void setTitleText(@Nullable java.lang.String TitleText) {
        this.mTitleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.settingTitle);
        super.requestRebind();
    }
    @Override
    public void setArrowDrawable(@Nullable android.graphics.drawable.Drawable ArrowDrawable) {
        this.mArrowDrawable = ArrowDrawable;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BindingIds.settingArrow);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock means a setter racing with this pass marks its bit
        // again for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String valueText = mValueText;
        java.lang.String titleText = mTitleText;
        android.graphics.drawable.Drawable arrowDrawable = mArrowDrawable;

        // Each mask pairs one variable bit with 0x8: 0xa for the title, 0xc for the arrow drawable
        // and 0x9 for the value. For example, after only setTitleText the flags are 0x2, so only
        // titleView is set.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleText);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.arrowView, arrowDrawable);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, valueText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
