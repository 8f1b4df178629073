/*
 * Shows or hides a loading skeleton, the root LinearLayout skeletonContainer, according to the
 * status of an ExploreViewModel. The status LiveData is registered as observed field 0, and each
 * new value sets bit 0x1 through onStatusChange. executeBindings then reads isLoading() from the
 * current value and passes it, with the container, to MediaSessionCompat.setVisibleOrGone.
 * setViewModel and invalidateAll set bits 0x2 and 0x4, and each of the three bits leads to the
 * same re-registration and re-read.
 */
package com.elrefen.explore.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ExploreSkeletonBindingImpl extends ExploreSkeletonBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Bit 0x1 marks a new status value, 0x2 a new view model and 0x4 a full invalidation.
     */
    public long dirtyFlags = -1L;
    public ExploreSkeletonBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ExploreSkeletonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed field 0, which executeBindings uses for the status LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        this.skeletonContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 rather than ORing it in. This is harmless because executeBindings
                // refreshes everything under the mask 0x7.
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
        if (1 == variableId) {
            setViewModel((com.elrefen.explore.content.ui.viewmodel.ExploreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrefen.explore.content.ui.viewmodel.ExploreViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // A new view model needs its own status LiveData registered, so this bit leads
            // executeBindings to call getStatus() again.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field. Changes reported for any other slot return
                // false and cause no rebind.
                return onStatusChange((androidx.lifecycle.LiveData<com.elrefen.explore.content.ui.viewmodel.ExploreViewModel.Status>) object, fieldId);
        }
        return false;
    }
    public final boolean onStatusChange(androidx.lifecycle.LiveData<com.elrefen.explore.content.ui.viewmodel.ExploreViewModel.Status> ViewModelStatus, int fieldId) {
        switch (fieldId) {
            // the whole value of the LiveData changed
            case 0: {
                synchronized(this) {
                        // Returning true makes ViewDataBinding request a rebind, in which bit 0x1
                        // is seen.
                        dirtyFlags |= 0x1L;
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
            // Copying and clearing the flags in one locked step keeps a status value that arrives
            // during this pass for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.status.getValue()
        com.elrefen.explore.content.ui.viewmodel.ExploreViewModel.Status viewModelStatusGetValue = null;
        // viewModel
        com.elrefen.explore.content.ui.viewmodel.ExploreViewModel viewModel = this.viewModel;
        // viewModel.status
        androidx.lifecycle.LiveData<com.elrefen.explore.content.ui.viewmodel.ExploreViewModel.Status> viewModelStatus = null;
        // viewModel.status.getValue().isLoading()
        boolean viewModelStatusGetValueIsLoading = false;

        boolean viewModelStatusGetValueJavaLangObjectNull = false;

        // For example, flags of 0x1 after a status change or 0x2 after a new view model both pass
        // this mask and run the whole block.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }


                // Replaces whatever LiveData slot 0 held before, or drops it when the view model
                // or its status is null. Updates arrive only while a lifecycle owner is set on
                // this binding.
                updateLiveDataRegistration(0, viewModelStatus);


                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusGetValue = viewModelStatus.getValue();
                }

                // A missing view model, LiveData or current value leaves isLoading at false.
                viewModelStatusGetValueJavaLangObjectNull = (viewModelStatusGetValue) != (null);
                if (viewModelStatusGetValueJavaLangObjectNull) {




                    // read viewModel.status.getValue().isLoading()
                    viewModelStatusGetValueIsLoading = viewModelStatusGetValue.isLoading();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            // The container and the flag, false whenever no status is available, are handed to
            // MediaSessionCompat.setVisibleOrGone.
            MediaSessionCompat.setVisibleOrGone(this.skeletonContainer, viewModelStatusGetValueIsLoading);
        }
    }
}
