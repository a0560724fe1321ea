/*
 * Binds a login fragment layout made of a root ConstraintLayout, two titles, two images and an
 * included login-content layout, which receives the view model. mapBindings fills a six-slot array
 * using sIncludes and sViewsWithIds. The second constructor casts those slots into the base
 * fields, and invalidateAll schedules the first pass. Setters and child-change callbacks OR bits
 * into mDirtyFlags under the object lock. executeBindings snapshots and clears those bits, pushes
 * values into contentBinding and then runs the child's own pending bindings in the same pass.
 */
package com.dallanex.linkageplus.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentMerchantLoginBindingImpl extends FragmentMerchantLoginBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, hosts one include tagged "app_layout_login_content", whose binding
        // lands in slot 1. The size of 6 covers slots 0 to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"app_layout_login_content"},
            new int[] {1},
            new int[] {com.dallanex.linkageplus.R.layout.app_layout_login_content});
        // Views that have ids but no expressions take slots 2 to 5, matching the casts in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dallanex.linkageplus.R.id.fake_mer_login_title, 2);
        sViewsWithIds.put(com.dallanex.linkageplus.R.id.fake_agent_login_title, 3);
        sViewsWithIds.put(com.dallanex.linkageplus.R.id.mer_top_frame_iv, 4);
        sViewsWithIds.put(com.dallanex.linkageplus.R.id.login_type_indicator_iv, 5);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentMerchantLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public FragmentMerchantLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the included contentBinding, which
        // onFieldChange handles as field 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.dallanex.linkageplus.databinding.AppLayoutLoginContentBinding) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links contentBinding to this binding as its container, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.contentBinding);
        setRootTag(root);
        // Leaves only the initial-bind bit 0x4 set, which executeBindings uses to give the child
        // its fixed agent-login value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so the all-ones default is replaced by just the
                // initial-bind bit.
                mDirtyFlags = 0x4L;
        }
        // Also invalidates the child, so a full rebind re-applies the included layout's own
        // expressions and not just the values set from here.
        contentBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, because executeBindings runs
        // it through executeBindingsOn.
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 is the id this binding treats as the view model. Any other id returns false, so
        // callers can tell the variable was not taken.
        if (10 == variableId) {
            setViewModel((com.dallanex.linkageplus.user.fragment.MerchantLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.dallanex.linkageplus.user.fragment.MerchantLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of property 10 first, then schedules the rebind that forwards the new
        // model to contentBinding.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData expressions inside the included layout observe the same
        // owner.
        contentBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentBinding((com.dallanex.linkageplus.databinding.AppLayoutLoginContentBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeContentBinding(com.dallanex.linkageplus.databinding.AppLayoutLoginContentBinding ContentBinding, int fieldId) {
        switch (fieldId) {
            // Only property id 0 from the child sets bit 0x1. Other ids return false and leave the
            // flags unchanged.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change arriving during the pass sets fresh bits
        // for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.dallanex.linkageplus.user.fragment.MerchantLoginViewModel viewModel = mViewModel;
        // 0x4 is only set by invalidateAll, i.e. on the initial bind
        if ((dirtyFlags & 0x4L) != 0) {
            this.contentBinding.setAgentLogin(Boolean.FALSE);
        }
        // 0x6 covers a new view model (0x2) and the initial bind (0x4). For example, a first pass
        // with flags 0x4 also forwards the model, even when it is still null.
        if ((dirtyFlags & 0x6L) != 0) {
            this.contentBinding.setViewModel(viewModel);
        }
        // Flushes the child's pending bindings now rather than waiting for its own scheduled
        // frame.
        executeBindingsOn(contentBinding);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contentBinding
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): initial bind
    flag mapping end*/
}
