/*
 * Resolves the views of the qualification-info layout, which has no expressions to evaluate.
 * mapBindings fills 13 slots: the root LinearLayout takes slot 0 and id-only views take 1 to 12.
 * The constructor casts those slots into the base fields. The only dirty state is the initial-bind
 * bit, which executeBindings clears without touching any view.
 */
package com.dallanex.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dallanex.merchant.R;

public class ActivityAuthQualificationInfoBindingImpl extends ActivityAuthQualificationInfoBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // There are no included layouts, so the SparseIntArray alone maps resource ids to slots 1
        // to 12.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_bar_title, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.auth_qualification_info_cl, 3);
        sViewsWithIds.put(R.id.auth_qualification_info_top_bg, 4);
        sViewsWithIds.put(R.id.auth_qualification_info_top, 5);
        sViewsWithIds.put(R.id.auth_qualification_the_door_iv, 6);
        sViewsWithIds.put(R.id.auth_qualification_the_door_desc, 7);
        sViewsWithIds.put(R.id.auth_qualification_cashier_iv, 8);
        sViewsWithIds.put(R.id.auth_qualification_cashier_desc, 9);
        sViewsWithIds.put(R.id.auth_qualification_instore_iv, 10);
        sViewsWithIds.put(R.id.auth_qualification_instore_desc, 11);
        sViewsWithIds.put(R.id.action_next_step, 12);
    }
    @NonNull
    public final LinearLayout mboundView0;

    public ActivityAuthQualificationInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is root slot 0 plus the twelve id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public ActivityAuthQualificationInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observed local fields, so onFieldChange never has a registration to
        // report.
        super(bindingComponent, root, 0
            , (com.dallanex.common.ui.view.CommonButton) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[1]
            , (com.tech.android.base.uikit.toolbar.XToolBar) bindings[2]
            );
        // The root is a LinearLayout. The base's qualificationInfoLayout is a separate
        // ConstraintLayout in slot 3.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the initial-bind bit, so hasPendingBindings reports true until
                // executeBindings runs.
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
        // No variable is stored. The method returns true for any id and ignores the argument.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There is nothing to bind, so clearing the flags is all it takes for hasPendingBindings
        // to return false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): initial bind
    flag mapping end*/
}
