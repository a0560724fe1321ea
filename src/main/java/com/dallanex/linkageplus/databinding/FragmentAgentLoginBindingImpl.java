/*
 * Binds the agent login screen by embedding the shared login form and driving it from the parent.
 * The included form sits in slot 1 of the view array and is registered as a contained binding. It
 * inherits invalidation, pending-state checks and the lifecycle owner from this class. Each pass
 * forwards the AgentLoginViewModel to the form, sets the form's agent flag to true on a full pass,
 * and then runs the form's own pending bindings in the same pass.
 */
package com.dallanex.linkageplus.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.linkageplus.R;

public class FragmentAgentLoginBindingImpl extends FragmentAgentLoginBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Declares one include under the root (index 0): app_layout_login_content goes to slot 1.
        // The 6 is the size of the view array, matching mapBindings below, and the views with ids
        // fill slots 2-5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0
                , new String[] {"app_layout_login_content"}
                , new int[] {1}
                , new int[] {R.layout.app_layout_login_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fake_mer_login_title_2, 2);
        sViewsWithIds.put(R.id.fake_agent_login_title_2, 3);
        sViewsWithIds.put(R.id.agent_top_frame_iv, 4);
        sViewsWithIds.put(R.id.login_type_indicator_iv, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentAgentLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent data, @NonNull View root) {
        this(data, root, mapBindings(data, root, 6, sIncludes, sViewsWithIds));
    }

    public FragmentAgentLoginBindingImpl(androidx.databinding.DataBindingComponent data, View root, Object[] bindings) {
        // The 1 is the observable slot count; slot 0 is tied to the contained form through
        // onContentChanged.
        super(data, root, 1
                , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
                , (com.dallanex.linkageplus.databinding.AppLayoutLoginContentBinding) bindings[1]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
                );
        // Makes this binding the form's container, so the form's rebind requests go through it.
        setContainedBinding(this.contentBinding);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets 0x4 and invalidates the form too, so one full pass refreshes both. 0x4 lies in both
     * masks executeBindings tests (0x4 and 0x6).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        contentBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Also reports pending when only the nested form has unapplied changes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only id 10 is accepted; any other id returns false and sets nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setViewModel((com.dallanex.linkageplus.user.fragment.AgentLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 lies only in mask 0x6, so a new model reaches the form without setting its agent
     * flag again.
     */
    @Override
    public void setViewModel(@Nullable com.dallanex.linkageplus.user.fragment.AgentLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    /**
     * Forwarded so the form observes with the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onContentChanged((com.dallanex.linkageplus.databinding.AppLayoutLoginContentBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Marks 0x1 only for a whole-value change (fieldId 0) reported on slot 0.
     */
    public final boolean onContentChanged(com.dallanex.linkageplus.databinding.AppLayoutLoginContentBinding ContentBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallanex.linkageplus.user.fragment.AgentLoginViewModel viewModel = mViewModel;

        // Only a full pass sets the agent flag, and this class only ever passes true. For example,
        // after invalidateAll the flags are 0x4, so both blocks run; after setViewModel alone they
        // are 0x2, so only the second runs.
        if ((dirtyFlags & 0x4L) != 0) {

                this.contentBinding.setAgentLogin(true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                this.contentBinding.setViewModel(viewModel);
        }
        // Runs the form's bindings now, after it has received its variables, so parent and form
        // update in one pass.
        executeBindingsOn(contentBinding);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): content
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
