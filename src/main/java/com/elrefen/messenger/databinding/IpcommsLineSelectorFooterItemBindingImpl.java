/*
 * Binds a footer view model to a layout with a label and a button. The view model's enabled
 * observable, registered in slot 0, feeds VisibilityBindingAdapter.setGone for the label, and a
 * button click calls the view model's onButtonClick. setViewModel and the observer callback only
 * set bits in mDirtyFlags, and executeBindings consumes them under the lock.
 */
package com.elrefen.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.generated.callback.OnClickListener;

public class IpcommsLineSelectorFooterItemBindingImpl extends IpcommsLineSelectorFooterItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public IpcommsLineSelectorFooterItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No view is looked up by id alone. mapBindings fills three slots: 0 is the root, 1 the
        // label and 2 the button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private IpcommsLineSelectorFooterItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, 0, holds the enabled flag.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.button.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The full-rebind bit 0x4 alone drives both branches of executeBindings, since
                // both 0x7 and 0x4 contain it.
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
        // Only id 1 is accepted; any other id returns false.
        if (1 == variableId) {
            setViewModel((com.elrefen.messenger.ipcommlineselector.viewmodel.FooterItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elrefen.messenger.ipcommlineselector.viewmodel.FooterItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 lies inside 0x7 but not 0x4. Replacing the view model re-reads and re-registers
            // enabled, but does not re-attach the click listener.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelEnabled(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        // Only fieldId 0, meaning the whole value changed, sets bit 0x1; any other id returns
        // false and no rebind follows.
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
            // Reads and clears the bits under one lock, so changes that arrive mid-pass stay for
            // the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.getEnabled()
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        // viewModel.getEnabled().get()
        boolean viewModelEnabled1 = false;
        // viewModel
        com.elrefen.messenger.ipcommlineselector.viewmodel.FooterItemViewModel ViewModel = mViewModel;

        // Example: after setViewModel alone, dirtyFlags is 0x2. 0x2 & 0x7 is nonzero, so enabled
        // is read and the label updated, while 0x2 & 0x4 is zero, so the listener is left as it
        // is.
        if ((dirtyFlags & 0x7L) != 0) {


                if (ViewModel != null) {
                    viewModelEnabled = ViewModel.getEnabled();
                }
                // Clears slot 0 when the view model or its observable is null, so no stale
                // observer keeps calling onChangeViewModelEnabled.
                updateRegistration(0, viewModelEnabled);


                // The label receives enabled.get() unchanged, or false when no observable is
                // present.
                if (viewModelEnabled != null) {
                    viewModelEnabled1 = viewModelEnabled.get();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.button.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.label, viewModelEnabled1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.elrefen.messenger.ipcommlineselector.viewmodel.FooterItemViewModel ViewModel = mViewModel;


        // Copies the view model to a local before the check. A click with no view model set does
        // nothing.
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            ViewModel.onButtonClick();
        }
    }
    /* dirty flags
        0x1L: viewModel.getEnabled()
        0x2L: viewModel
        0x4L: full rebind
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
