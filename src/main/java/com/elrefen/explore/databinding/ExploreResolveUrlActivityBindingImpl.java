/*
 * Binds an ExploreResolveUrlViewModel to a screen with two image buttons, a loading container and
 * a progress bar. It observes the view model's status LiveData: each new value sets a dirty bit
 * through onStatusChange, and the rebind that follows reads isLoading() and isProgressing() from
 * it and feeds them to VisibilityBindingAdapter.setGone for the container and the bar. Button
 * clicks come back through two listeners, with source ids 1 and 2, and are forwarded to
 * onPrimaryClick or onSecondaryClick on the view model bound at click time. dirtyFlags, guarded by
 * this, is shared by the setter, the observer callback and executeBindings.
 */
package com.elrefen.explore.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.explore.R;
import com.elrefen.explore.generated.callback.OnClickListener;
import com.elrefen.explore.resolveurl.ui.viewmodel.ExploreResolveUrlViewModel;

public class ExploreResolveUrlActivityBindingImpl extends ExploreResolveUrlActivityBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The app bar is found by id into slot 5, so its tag is not cleared in the constructor.
        sViewsWithIds.put(R.id.explore_resolve_url_appbar, 5);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Built with source id 2, which _internalCallbackOnClick routes to onSecondaryClick. The
     * primary listener below uses id 1.
     */
    @Nullable
    public final android.view.View.OnClickListener secondaryClickListener;
    @Nullable
    public final android.view.View.OnClickListener primaryClickListener;
    /**
     * Bit 0x1 marks a new status value, 0x2 a new view model and 0x4 a full invalidation.
     */
    public long dirtyFlags = -1L;
    public ExploreResolveUrlActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are six slots: 0 is the root, 1 to 4 are the primary button, progress bar, loading
        // container and secondary button, and 5 is the app bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ExploreResolveUrlActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, slot 0, which executeBindings uses for the status
        // LiveData.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.elrefen.ui.feedback.ProgressoBar) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            );
        this.primaryButton.setTag(null);
        this.loadingContainer.setTag(null);
        this.progressBar.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        secondaryClickListener = new OnClickListener(this, 2);
        primaryClickListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that also reattaches the click listeners.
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
            setViewModel((ExploreResolveUrlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ExploreResolveUrlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 refreshes the status registration and the visibilities, but not the
            // listeners, which do not depend on the view model.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered field, so changes reported for any other slot are
                // ignored.
                return onStatusChange((androidx.lifecycle.LiveData<com.elrefen.explore.resolveurl.ui.viewmodel.ExploreResolveUrlViewModel.Status>) object, fieldId);
        }
        return false;
    }
    public final boolean onStatusChange(androidx.lifecycle.LiveData<com.elrefen.explore.resolveurl.ui.viewmodel.ExploreResolveUrlViewModel.Status> ViewModelStatus, int fieldId) {
        switch (fieldId) {
            // the whole value of the LiveData changed
            case 0: {
                synchronized(this) {
                        // Returning true makes ViewDataBinding request a rebind, and that rebind
                        // then sees bit 0x1.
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
        // Copying and clearing the flags in one locked step keeps a status change that arrives
        // during this pass for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.status.getValue()
        com.elrefen.explore.resolveurl.ui.viewmodel.ExploreResolveUrlViewModel.Status viewModelStatusGetValue = null;
        // viewModel.status.getValue().isLoading()
        boolean viewModelStatusGetValueIsLoading = false;
        // viewModel.status
        androidx.lifecycle.LiveData<com.elrefen.explore.resolveurl.ui.viewmodel.ExploreResolveUrlViewModel.Status> viewModelStatus = null;
        // viewModel.status.getValue().isProgressing()
        boolean viewModelStatusGetValueIsProgressing = false;
        // viewModel
        com.elrefen.explore.resolveurl.ui.viewmodel.ExploreResolveUrlViewModel viewModel = mViewModel;

        boolean viewModelStatusGetValueJavaLangObjectNull = false;

        // Any of the three bits rereads the status. For example, a new view model (0x2) has its
        // LiveData registered and its current value read at once, without waiting for the LiveData
        // to emit.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.status
                    viewModelStatus = viewModel.getStatus();
                }


                // Registers the LiveData in slot 0, replacing any LiveData observed for an earlier
                // view model; passing null just drops the old one. Its changes reach onFieldChange
                // only while a lifecycle owner is set on this binding.
                updateLiveDataRegistration(0, viewModelStatus);


                if (viewModelStatus != null) {
                    // read viewModel.status.getValue()
                    viewModelStatusGetValue = viewModelStatus.getValue();
                }

                // A null view model, a null LiveData or a null current value all leave both flags
                // false before they reach setGone.
                viewModelStatusGetValueJavaLangObjectNull = (viewModelStatusGetValue) != (null);
                if (viewModelStatusGetValueJavaLangObjectNull) {
                    // read viewModel.status.getValue().isLoading()
                    viewModelStatusGetValueIsLoading = viewModelStatusGetValue.isLoading();
                    // read viewModel.status.getValue().isProgressing()
                    viewModelStatusGetValueIsProgressing = viewModelStatusGetValue.isProgressing();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The listeners never change, so they are set only on a full invalidation, which the
            // constructor triggers at least once.
            this.primaryButton.setOnClickListener(primaryClickListener);
            this.secondaryButton.setOnClickListener(secondaryClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.loadingContainer, viewModelStatusGetValueIsLoading);
            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.progressBar, viewModelStatusGetValueIsProgressing);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case rereads mViewModel at click time and does nothing when no view model is bound.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrefen.explore.resolveurl.ui.viewmodel.ExploreResolveUrlViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onSecondaryClick();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrefen.explore.resolveurl.ui.viewmodel.ExploreResolveUrlViewModel viewModel = mViewModel;


                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.onPrimaryClick();
                }
                break;
            }
        }
    }
}
