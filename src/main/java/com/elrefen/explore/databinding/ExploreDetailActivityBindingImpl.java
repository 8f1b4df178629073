/*
 * Hosts three included layouts (loading, content and error) inside a FrameLayout and keeps them in
 * step with this binding. The ExploreDetailViewModel, invalidation, the pending-bindings check and
 * the lifecycle owner are all passed on to each child. executeBindings hands the model to all
 * three children when this binding's bits are dirty, then runs each child's bindings in the same
 * pass.
 */
package com.elrefen.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExploreDetailActivityBindingImpl extends ExploreDetailActivityBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots are reserved. setIncludes(1, ...) says the three layouts sit inside the view
        // in slot 1 and that their bindings fill slots 2, 3 and 4 in loading, content, error
        // order.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"explore_detail_loading", "explore_detail_content", "explore_detail_error"},
            new int[] {2, 3, 4},
            new int[] {com.elrefen.explore.R.layout.explore_detail_loading,
                com.elrefen.explore.R.layout.explore_detail_content,
                com.elrefen.explore.R.layout.explore_detail_error});
        sViewsWithIds = null;
    }
    
    /**
     * Bit 0x1 means the view model was replaced and 0x2 means a full rebind. The constructor's
     * invalidateAll resets this all-ones start value to 0x2.
     */
    public long mDirtyFlags = -1L;// initialize
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.FrameLayout contentContainer;
    @Nullable
    public final com.elrefen.explore.databinding.ExploreDetailLoadingBinding loadingBinding;
    @Nullable
    public final com.elrefen.explore.databinding.ExploreDetailContentBinding contentBinding;
    @Nullable
    public final com.elrefen.explore.databinding.ExploreDetailErrorBinding errorBinding;

    public ExploreDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExploreDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Slot 0 is the root LinearLayout and slot 1 the FrameLayout that holds the includes.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentContainer = (android.widget.FrameLayout) bindings[1];
        this.contentContainer.setTag(null);
        this.loadingBinding = (com.elrefen.explore.databinding.ExploreDetailLoadingBinding) bindings[2];
        // Registers each child as contained in this binding, so it is treated as part of this
        // parent rather than a standalone binding.
        setContainedBinding(this.loadingBinding);
        this.contentBinding = (com.elrefen.explore.databinding.ExploreDetailContentBinding) bindings[3];
        setContainedBinding(this.contentBinding);
        this.errorBinding = (com.elrefen.explore.databinding.ExploreDetailErrorBinding) bindings[4];
        setContainedBinding(this.errorBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 2L;
        }
        // Each child is invalidated too, so a full rebind of this binding also refreshes
        // everything in the children.
        loadingBinding.invalidateAll();
        contentBinding.invalidateAll();
        errorBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work is reported if this binding's own bits are set or if any child still has
        // pending bindings, checked in loading, content, error order.
        if (loadingBinding.hasPendingBindings()) {
            return true;
        }
        if (contentBinding.hasPendingBindings()) {
            return true;
        }
        if (errorBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner. The content child observes its status LiveData, which
        // needs an owner to deliver updates.
        loadingBinding.setLifecycleOwner(lifecycleOwner);
        contentBinding.setLifecycleOwner(lifecycleOwner);
        errorBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; other ids return false.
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
            // OR keeps a queued full rebind (0x2) intact.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elrefen.explore.detail.ui.viewmodel.ExploreDetailViewModel viewModel = this.viewModel;

        // Either bit hands the current model, possibly null, to all three children. Their own
        // setViewModel calls then mark them dirty.
        if ((dirtyFlags & 0x3L) != 0) {
            loadingBinding.setViewModel(viewModel);
            contentBinding.setViewModel(viewModel);
            errorBinding.setViewModel(viewModel);
        }
        // These run on every pass, after the model hand-off, so the children's newly set bits are
        // applied in this same pass instead of waiting for their own rebind.
        executeBindingsOn(loadingBinding);
        executeBindingsOn(contentBinding);
        executeBindingsOn(errorBinding);
    }
}
