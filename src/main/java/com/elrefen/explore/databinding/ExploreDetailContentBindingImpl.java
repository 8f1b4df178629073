/*
 * Shows or hides a ScrollView based on the status held in the ExploreDetailViewModel's LiveData.
 * The status LiveData is registered as local field 0, so its changes arrive through onFieldChange,
 * set bit 0x1 and lead to a rebind. Replacing the model sets 0x2 and a full invalidate sets 0x4.
 * executeBindings re-registers the current LiveData and derives the hidden flag from its value.
 */
package com.elrefen.explore.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrefen.explore.R;

public class ExploreDetailContentBindingImpl extends ExploreDetailContentBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.explore_detail_content, 1);
    }
    
    /**
     * Bits: 0x1 status LiveData changed, 0x2 view model replaced, 0x4 full rebind. The
     * constructor's invalidateAll replaces this all-ones start value with 0x4.
     */
    public long mDirtyFlags = -1L;// initialize
    @NonNull
    public final android.widget.ScrollView scrollView;

    public ExploreDetailContentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the root ScrollView and 1 is the LinearLayout with id
        // explore_detail_content, found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExploreDetailContentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves one observed field, the status LiveData, which is
        // registered at index 0 during binding.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            );
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes the 0x7 mask, so a dropped pending bit costs nothing.
                mDirtyFlags = 4L;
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
        // Only variable id 1 is accepted; other ids return false.
        if (1 == variableId) {
            setViewModel((com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // The model uses 0x2 here because 0x1 is taken by the status LiveData.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the status LiveData, is recognized. Changes reported for any other
        // index are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelStatus((androidx.lifecycle.LiveData<com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel.Status>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelStatus(androidx.lifecycle.LiveData<com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel.Status> ViewModelStatus, int fieldId) {
        // Field id 0 is a change of the whole LiveData value. Returning true reports the change as
        // relevant so a rebind follows, while other field ids return false and change nothing.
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
        boolean viewModelStatusIsHidden = false;
        com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel viewModel = this.viewModel;
        androidx.lifecycle.LiveData<com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel.Status> viewModelStatus = null;
        com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel.Status viewModelStatusGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                // Re-registers slot 0 on each pass, so after a model swap the old LiveData stops
                // driving this binding. A null model passes null and leaves nothing observed.
                updateLiveDataRegistration(0, viewModelStatus);

                // If the model is null, the LiveData is null or it has no value yet, the hidden
                // flag stays false.
                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusGetValue = viewModelStatus.getValue();
                }

                if (viewModelStatusGetValue != null) {
                    // read viewModel.status.getValue().isHidden()
                    viewModelStatusIsHidden = viewModelStatusGetValue.isHidden();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The scroll view and the derived flag go to setVisibleOrGone. For example, a status
            // whose isHidden() returns true passes true, and a missing status passes false.
            MediaSessionCompat.setVisibleOrGone(this.scrollView, viewModelStatusIsHidden);
        }
    }
}
