/*
 * Passes the loading flag of the view model's status LiveData, together with the progress bar, to
 * MediaSessionCompat.setVisibleOrGone. setViewModel stores the model and sets dirty bit 0x2, and
 * invalidateAll sets 0x4. While the status LiveData is registered in slot 0, each emission arrives
 * through onFieldChange and onStatusChanged and sets bit 0x1. executeBindings takes and clears all
 * three bits under the binding's lock, looks up the status again and writes the flag whenever any
 * bit is set.
 */
package com.elrefen.explore.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel;

public class ExploreDetailLoadingBindingImpl extends ExploreDetailLoadingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ExploreDetailLoadingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: slot 0 is the root view itself, which is the progress bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExploreDetailLoadingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, slot 0, for the status LiveData.
        super(bindingComponent, root, 1
            , (com.elrefen.ui.feedback.ProgressoBar) bindings[0]
            );
        // Clears the tag mapBindings used to find the bar.
        this.progressBar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The invalidate bit forces a full pass, and setVisibleOrGone runs with the loading
            // flag even before a model is set.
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
        // Only id 1 is handled. Other ids return false, and a non-matching type under id 1 fails
        // the cast.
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
            // 0x2 means the model reference changed, so the next pass registers the new model's
            // status LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the status LiveData, and any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onStatusChanged((androidx.lifecycle.LiveData<com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel.Status>) object, fieldId);
        }
        return false;
    }
    public final boolean onStatusChanged(androidx.lifecycle.LiveData<com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel.Status> ViewModelStatus, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 marks bit 0x1 and returns true, which lets the base class request a
            // rebind.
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
            dirtyFlags = mDirtyFlags;
            // Taking and clearing inside the lock keeps a bit set during this pass for the next
            // pass.
            mDirtyFlags = 0;
        }
        // field/method calls
        com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel.Status viewModelStatusValue = null;
        boolean viewModelStatusLoading = false;
        androidx.lifecycle.LiveData<com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel.Status> viewModelStatus = null;
        com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                // Always runs inside the masked block, even with a null model. Null clears slot 0,
                // so an old model's LiveData stops driving this binding. Emissions arrive only
                // when the binding has a lifecycle owner.
                updateLiveDataRegistration(0, viewModelStatus);

                if (viewModelStatus != null) {
                    // read viewModel.status.value
                    viewModelStatusValue = viewModelStatus.getValue();
                }

                // Example: with no model, or a LiveData whose value is null, loading stays false,
                // and false is what setVisibleOrGone receives.
                if (viewModelStatusValue != null) {
                    // read viewModel.status.value.loading
                    viewModelStatusLoading = viewModelStatusValue.isLoading();
                }
        }
        // Uses the same 0x7 mask as the reads above, so any of the three bits (status emitted,
        // model replaced, full invalidate) rewrites the bar.
        if ((dirtyFlags & 0x7L) != 0) {

            MediaSessionCompat.setVisibleOrGone(this.progressBar, viewModelStatusLoading);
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
