/*
 * Shows or hides the error container from the view model's status LiveData, and sends retry-button
 * clicks to the view model. setViewModel stores the model and sets dirty bit 0x2. executeBindings
 * reads the model's status LiveData and registers it in local field slot 0, so later emissions
 * come back through onFieldChange and onStatusChanged as bit 0x1. It then passes the status's
 * error flag with the container to MediaSessionCompat.setVisibleOrGone. The click listener
 * mCallback1 is made once in the constructor and attached on the pass that follows invalidateAll,
 * which sets bit 0x4.
 */
package com.elrefen.explore.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrefen.explore.R;
import com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel;

public class ExploreDetailErrorBindingImpl extends ExploreDetailErrorBinding implements com.elrefen.explore.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are located by resource id instead of a binding tag. The title goes to slot
        // 2 and the subtitle to slot 3 of the array that mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_error_title, 2);
        sViewsWithIds.put(R.id.tv_error_subtitle, 3);
    }
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ExploreDetailErrorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the container (the root), 1 the retry button, 2 the title and 3 the
        // subtitle. The superclass receives them in its positional parameter order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExploreDetailErrorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 1, is the number of observed local fields. Its only slot, 0, holds
        // the status LiveData registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.retryButton.setTag(null);
        this.container.setTag(null);

        setRootTag(root);
        // listeners
        mCallback1 = new com.elrefen.explore.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 is the invalidate bit, and it is the only bit that sets the click listener on
            // the button again.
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
        if (1 == variableId) {
            setViewModel((ExploreDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExploreDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks the view model itself as changed. The status LiveData is then looked up
            // again and registered again for the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observed field, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((androidx.lifecycle.LiveData<com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel.Status>) object, fieldId);
        }
        return false;
    }
    public final boolean onStatusChanged(androidx.lifecycle.LiveData<com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel.Status> ViewModelStatus, int fieldId) {
        // Only fieldId 0 counts as a change. It sets bit 0x1 and returns true, which lets the base
        // class schedule a rebind.
        switch (fieldId) {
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
        synchronized(this) {
            // Snapshot and clear happen under one lock. A bit set by a setter or a status emission
            // during this pass survives for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field/method calls
        com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel.Status viewModelStatusValue = null;
        boolean viewModelStatusError = false;
        androidx.lifecycle.LiveData<com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel.Status> viewModelStatus = null;
        com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel viewModel = mViewModel;

        // Example: a status emission alone leaves 0x1. 0x1 & 0x7 is nonzero, so the error flag is
        // read again, but 0x1 & 0x4 is zero, so the listener is not set again.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                // Runs even when the view model is null. Registering null in slot 0 drops any
                // earlier LiveData, so a replaced model's status no longer triggers rebinds.
                // LiveData emissions reach the binding only when it has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelStatus);

                if (viewModelStatus != null) {
                    // read viewModel.status.value
                    viewModelStatusValue = viewModelStatus.getValue();
                }

                // With no model, no LiveData or no current value, the error flag stays false, and
                // that false is passed to setVisibleOrGone.
                if (viewModelStatusValue != null) {
                    // read viewModel.status.value.error
                    viewModelStatusError = viewModelStatusValue.isError();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.retryButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            MediaSessionCompat.setVisibleOrGone(this.container, viewModelStatusError);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel viewModel = mViewModel;



        // Reads mViewModel once into a local and checks it for null. A click before a model is
        // set, or after it is set to null, does nothing, and sourceId is not examined.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.retry();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
