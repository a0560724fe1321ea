/*
 * Binds the auth-success screen's layout to typed view fields and binds no variables or
 * observables. A static table maps five view ids to slots 1 to 5 of a bindings array, and the
 * constructors cast those slots into the base-class fields. Building the binding calls
 * invalidateAll, which sets a dirty flag and asks for a rebind. executeBindings then only clears
 * the flag, because no view reads any data, and hasPendingBindings reports whether that flag is
 * still set.
 */
package com.dallanex.agent.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallanex.agent.R;

public class ActivityAuthSuccessBindingImpl extends ActivityAuthSuccessBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot numbers start at 1 because slot 0 of the bindings array holds the root
        // LinearLayout, which the second constructor reads separately.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_title, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.auth_succ_iv, 3);
        sViewsWithIds.put(R.id.auth_succ_tv, 4);
        sViewsWithIds.put(R.id.auth_succ_action, 5);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ActivityAuthSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 6 covers the root in slot 0 plus the five id slots 1 to 5 from sViewsWithIds; a
        // larger id number in the table would fall outside this array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ActivityAuthSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, so onFieldChange is never asked to
        // handle a change.
        super(bindingComponent, root, 0
            , (com.dallanex.common.ui.view.CommonButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // A rebind is pending from this point, so hasPendingBindings returns true until
        // executeBindings clears the flag.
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
