/*
 * Keeps the termSn input and the view model's termSn ObservableField in step in both directions.
 * executeBindings reads the field, registers it as observable slot 0 and writes its text into the
 * input, while the inverse listener copies edited text back into the field. Three dirty bits drive
 * this: 0x1 when the observed field changes, 0x2 when setViewModel installs a model, and 0x4 from
 * invalidateAll. The text watcher is attached only on a pass that sees 0x4, which the
 * constructor's invalidateAll provides for the first pass.
 */
package com.dallanex.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.tech.android.base.uikit.toolbar.XToolBar;
import com.dallanex.common.ui.view.CommonButton;
import com.dallanex.common.ui.view.InputItemLayout;
import com.dallanex.merchant.R;
import com.dallanex.merchant.home.BindTermMerViewModel;

import binding.BindingIds;

public class ActivityBindTermMerBindingImpl extends ActivityBindTermMerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
    static {
        // termSn is absent here because it carries a binding expression and fills slot 1 through
        // its binding tag; the listed views take 2 to 6 and the root takes 0, hence the 7 entries
        // requested from mapBindings.
        VIEW_ID_MAP.put(R.id.status_bar_title, 2);
        VIEW_ID_MAP.put(R.id.tool_bar, 3);
        VIEW_ID_MAP.put(R.id.term_sn_ll, 4);
        VIEW_ID_MAP.put(R.id.term_sn_scan, 5);
        VIEW_ID_MAP.put(R.id.action_bind, 6);
    }

    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Created once in the constructor and attached to termSn only when executeBindings sees the
     * invalidateAll bit.
     */
    public InverseBindingListener termSnListener;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x4,
     * because field initializers run before that call.
     */
    public long dirtyFlags = -1L;

    public ActivityBindTermMerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_ID_MAP));
    }

    public ActivityBindTermMerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot: index 0 is the termSn ObservableField that executeBindings
        // registers.
        super(bindingComponent, root, 1,
            (CommonButton) bindings[6],
            (View) bindings[2],
            (InputItemLayout) bindings[1],
            (ConstraintLayout) bindings[4],
            (AppCompatImageView) bindings[5],
            (XToolBar) bindings[3]);
        this.termSnListener = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Here termSn still names the input view, whose current text is read; the later
                // local of the same name is the view model's field.
                String status = TextViewBindingAdapter.getTextString(termSn);
                BindTermMerViewModel viewModel = mViewModel;
                // With no view model, or with a model whose termSn field is null, the edit is
                // dropped and nothing is written back.
                if (viewModel != null) {
                    ObservableField<String> termSn = viewModel.getTermSn();
                    if (termSn != null) {
                        // Setting the field notifies slot 0, which marks 0x1 and schedules a pass
                        // that writes the same text back; TextViewBindingAdapter.setText leaves
                        // the view untouched when the text has not changed, and that ends the
                        // round trip.
                        termSn.set(status);
                    }
                }
            }
        };
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.termSn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the invalidateAll bit is set; every mask in executeBindings includes 0x4, so
            // one pass both refreshes the text and attaches the watcher.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted; any other id returns false, telling the caller that
        // this layout has no such variable.
        if (BindingIds.viewModel == variableId) {
            setViewModel((BindTermMerViewModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BindTermMerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR-ing keeps bits already pending, so a model swap that lands before a pending pass
            // is merged into that pass.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTermSn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeTermSn(androidx.databinding.ObservableField<java.lang.String> TermSn, int fieldId) {
        // ObservableField reports set() with the all-properties id, so this is the case that marks
        // 0x1; any other id leaves the flags alone.
        if (fieldId == BindingIds._all) {
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags under the lock means a change that arrives during this pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BindTermMerViewModel viewModel = mViewModel;
        java.lang.String termSn = null;
        androidx.databinding.ObservableField<java.lang.String> termSn1 = null;

        // 0x7 covers all three bits, so a field change, a new model or invalidateAll each rereads
        // the text. For example, a set() on the field leaves only 0x1, which passes this test but
        // fails the 0x4 test below.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.termSn
                    termSn1 = viewModel.getTermSn();
                }
                // Registration runs even when termSn1 is null, which drops the listener from a
                // previous model's field so that its changes stop marking this binding dirty.
                updateRegistration(0, termSn1);


                if (termSn1 != null) {
                    // read viewModel.termSn.get()
                    termSn = termSn1.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // this.termSn is the input view; the unqualified termSn in this method is the local
            // String, which is null when there is no model or no field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termSn, termSn);
        }
        // The watcher is attached only on the invalidateAll pass; passes caused by a field change
        // or a new model keep the watcher already installed.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.termSn, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, termSnListener);
        }
    }
}
