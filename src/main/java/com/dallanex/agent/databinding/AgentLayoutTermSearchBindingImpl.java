/*
 * Implements the search-row binding: setting either Boolean marks a dirty bit and requests a
 * rebind. executeBindings then turns the stored values into VISIBLE or GONE on the search text
 * view and the icon. No observable objects are watched, so the two setters and invalidateAll are
 * the only ways to mark work.
 */
package com.dallanex.agent.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dallanex.agent.R;

import agent.BindingIds;

public class AgentLayoutTermSearchBindingImpl extends AgentLayoutTermSearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two views without binding expressions are found by id into slots 3 and 4 of the
        // 5-slot array; slots 0 to 2 are found by their binding tags.
        sViewsWithIds.put(R.id.search_input, 3);
        sViewsWithIds.put(R.id.search_tv, 4);
    }
    // Methods
    public AgentLayoutTermSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public AgentLayoutTermSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With 0 observable slots, onFieldChange is never fed anything and always returns false.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (com.dallanex.common.ui.view.InputItemLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Only the tag-located views get their tags cleared; the id-located ones keep theirs.
        this.iconView.setTag(null);
        this.searchTextView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-rebind bit, and both masks (0x5, 0x6) contain it. Both
                // visibilities are therefore set on the first pass even if no variable was given,
                // which leaves both views GONE.
                mDirtyFlags = 0x4L;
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
        // Two variables are accepted; any other id returns false and changes nothing.
        if (BindingIds.searchTextVisible == variableId) {
            setSearchTextVisible((java.lang.Boolean) variable);
        }
        else if (BindingIds.iconVisible == variableId) {
            setIconVisible((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchTextVisible(@Nullable java.lang.Boolean SearchTextVisible) {
        this.mSearchTextVisible = SearchTextVisible;
        synchronized(this) {
            // Bit 0x1 refreshes only the search text's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.searchTextVisible);
        super.requestRebind();
    }
    @Override
    public void setIconVisible(@Nullable java.lang.Boolean IconVisible) {
        this.mIconVisible = IconVisible;
        synchronized(this) {
            // Bit 0x2 refreshes only the icon's visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.iconVisible);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a setter called during binding
        // schedules another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean searchTextVisible = mSearchTextVisible;
        java.lang.Boolean iconVisible = mIconVisible;
        int iconViewVISIBLEIconViewGONE = 0;
        int searchTextViewVISIBLESearchTextViewGONE = 0;
        boolean searchTextVisibleBoolean = false;
        boolean iconVisibleBoolean = false;

        if ((dirtyFlags & 0x5L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(searchTextVisible)


            searchTextVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(searchTextVisible);
            if((dirtyFlags & 0x5L) != 0) {
                if(searchTextVisibleBoolean) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(searchTextVisible)?View.VISIBLE:View.GONE
            searchTextViewVISIBLESearchTextViewGONE = ((searchTextVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {


            // read androidx.databinding.ViewDataBinding.safeUnbox(iconVisible)


            iconVisibleBoolean = androidx.databinding.ViewDataBinding.safeUnbox(iconVisible);
            if((dirtyFlags & 0x6L) != 0) {
                if(iconVisibleBoolean) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(iconVisible)?View.VISIBLE:View.GONE
            iconViewVISIBLEIconViewGONE = ((iconVisibleBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Each view is touched only when its own bit or the full-rebind bit is set. Setting only
        // iconVisible (0x2) leaves the search text's visibility alone.
        if ((dirtyFlags & 0x6L) != 0) {

            this.iconView.setVisibility(iconViewVISIBLEIconViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.searchTextView.setVisibility(searchTextViewVISIBLESearchTextViewGONE);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
