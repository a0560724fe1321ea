/*
 * Concrete binding for activity_face_id, created by DataBinderMapperImpl once the root tag is
 * layout/activity_face_id_0. mapBindings collects the root and six id-marked views into a
 * seven-slot array, and the second constructor casts each slot to its field type. The dirty flag
 * only records whether a rebind is still pending.
 */
package com.dallanex.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.R;
import com.dallanex.common.ui.view.CommonButton;

public class ActivityFaceIdBindingImpl extends ActivityFaceIdBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers place views in the bindings array: title_desc at 3 becomes titleDesc, and
        // action_face at 4 is cast to CommonButton; slot 0 is the root.
        sViewsWithIds.put(R.id.status_bar_title, 1);
        sViewsWithIds.put(R.id.tool_bar, 2);
        sViewsWithIds.put(R.id.title_desc, 3);
        sViewsWithIds.put(R.id.action_face, 4);
        sViewsWithIds.put(R.id.desc_title_tv, 5);
        sViewsWithIds.put(R.id.tv_tip_desc, 6);
    }
    @NonNull
    public final LinearLayout rootLayout;

    public ActivityFaceIdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 7 covers slot 0 for the root plus slots 1–6 above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityFaceIdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CommonButton) bindings[4]
            , (TextView) bindings[5]
            , (View) bindings[1]
            , (TextView) bindings[3]
            , (XToolBar) bindings[2]
            , (TextView) bindings[6]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so it overwrites the all-ones starting flag with 1
        // and requests a rebind.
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
            // Nothing is bound, so executing only clears the flag, after which hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
