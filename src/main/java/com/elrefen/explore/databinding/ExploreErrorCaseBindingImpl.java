/*
 * Binds an error layout to an ExploreViewModel. The model's status LiveData feeds
 * MediaSessionCompat.setVisibleOrGone for the container, and a tap on the action button calls
 * reload() on the model. Changes arrive through setVariable or setViewModel, or through
 * onFieldChange when the observed status LiveData emits. Each change sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings then copies and clears the flags under the object lock and
 * updates only the views that depend on the set bits. The click listener is built once in the
 * constructor and attached only on the full-invalidate pass.
 */
package com.elrefen.explore.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrefen.explore.R;

public class ExploreErrorCaseBindingImpl extends ExploreErrorCaseBinding implements com.elrefen.explore.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two title views are found by id rather than by binding tag. mapBindings puts them in
        // slots 2 and 3 of the four-slot bindings array that the private constructor casts from.
        sViewsWithIds.put(R.id.tv_error_title, 2);
        sViewsWithIds.put(R.id.tv_error_subtitle, 3);
    }
    @Nullable
    public final android.view.View.OnClickListener mcallback1;

    public ExploreErrorCaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ExploreErrorCaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. That one slot, index 0, holds the status
        // LiveData registered in executeBindings and dispatched in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The tags are cleared once the views are held in fields, so these views no longer carry
        // the layout's binding markers.
        this.actionButton.setTag(null);
        this.container.setTag(null);
        setRootTag(root);
        // listeners
        mcallback1 = new com.elrefen.explore.generated.callback.OnClickListener(this, 1);
        // Runs after the callback is built, so the first pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (0x4), the only bit that attaches the click listener. Because
                // 0x4 & 0x7 is non-zero, the same pass also reads the status and sets visibility.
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
        // Only variable id 1 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell the variable was not taken.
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
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 1 (0x2) makes the next pass re-read the status and visibility but not re-attach
            // the listener, which stays from the first pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only slot registered, through updateLiveDataRegistration(0,
                // ...), so the cast to the status LiveData holds.
                return onStatusChanged((androidx.lifecycle.LiveData<com.elrefen.explore.content.ui.viewmodel.ExploreViewModel.Status>) object, fieldId);
        }
        return false;
    }
    public final boolean onStatusChanged(androidx.lifecycle.LiveData<com.elrefen.explore.content.ui.viewmodel.ExploreViewModel.Status> ViewModelStatus, int fieldId) {
        // Only fieldId 0 sets bit 0 and returns true. Any other field id returns false and
        // schedules nothing.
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
        // Copying and zeroing the flags under the lock means a change arriving mid-pass sets a
        // fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.elrefen.explore.content.ui.viewmodel.ExploreViewModel.Status> viewModelStatus = null;
        com.elrefen.explore.content.ui.viewmodel.ExploreViewModel.Status viewModelStatusGetValue = null;
        com.elrefen.explore.content.ui.viewmodel.ExploreViewModel viewModel = mViewModel;
        boolean viewModelStatusIsLoading = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }
                // Runs even when viewModelStatus is null, so switching to a null model replaces
                // the old LiveData registration in slot 0.
                updateLiveDataRegistration(0, viewModelStatus);


                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusGetValue = viewModelStatus.getValue();
                }


                // A null anywhere along model, status or value leaves isLoading false. Example: a
                // status LiveData with no value yet passes false to setVisibleOrGone.
                if (viewModelStatusGetValue != null) {
                    // read viewModel.status.getValue().isLoading()
                    viewModelStatusIsLoading = viewModelStatusGetValue.isLoading();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            this.actionButton.setOnClickListener(mcallback1);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            MediaSessionCompat.setVisibleOrGone(this.container, viewModelStatusIsLoading);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.elrefen.explore.content.ui.viewmodel.ExploreViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Works on the local copy of mViewModel, so a concurrent setViewModel cannot null it
        // between the check and reload().
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.reload();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.status
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
