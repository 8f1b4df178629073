/*
 * Binds a BumperBannerViewModel to a video view and a click target. The model's bumper goes to the
 * video view, and the target's clickability follows whether the model has a click action.
 * setViewModel and invalidateAll mark dirty bits and request a rebind. executeBindings then
 * applies the changes, and taps on the target run the model's click action through mCallback1 and
 * _internalCallbackOnClick.
 */
package com.elrefen.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExploreBumperBannerBindingImpl extends ExploreBumperBannerBinding implements com.elrefen.explore.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Bit 0x1 means the view model was replaced and 0x2 means a full rebind. The constructor's
     * invalidateAll replaces this all-ones start value with 0x2.
     */
    public long mDirtyFlags = -1L;// initialize

    public ExploreBumperBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots are mapped: 0 is the root ConstraintLayout, 1 the VideoView and 2 the
        // click-target View, matching the superclass constructor order used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExploreBumperBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.elrefen.explore.video.ui.view.VideoView) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.videoView.setTag(null);
        this.clickTarget.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elrefen.explore.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards a pending 0x1 harmlessly, since both bits pass the 0x3
                // mask used in executeBindings.
                mDirtyFlags = 2L;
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
        // Only variable id 1 is recognized. Other ids return false without changing anything.
        if (1 == variableId) {
            setViewModel((com.elrefen.explore.content.ui.viewmodel.BumperBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elrefen.explore.content.ui.viewmodel.BumperBannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR preserves a queued full rebind (0x2).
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
        com.elrefen.explore.content.ui.viewmodel.BumperViewModel viewModelBumper = null;
        boolean viewModelHasClickAction = false;
        com.elrefen.explore.content.ui.viewmodel.BumperBannerViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the bumper stays null and hasClickAction stays false, so the
                // view is bound to an empty, non-clickable state.
                if (viewModel != null) {
                    // read viewModel.bumper
                    viewModelBumper = viewModel.getBumper();
                    // read viewModel.hasClickAction
                    viewModelHasClickAction = viewModel.hasClickAction();
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            com.elrefen.explore.content.ui.view.databinding.VideoBindingAdaptersKt.setBumper(this.videoView, viewModelBumper);
            // The listener is set on every pass here, and setClickable must come after it.
            // Android's setOnClickListener makes a view clickable, so reversing the order would
            // leave the target clickable when hasClickAction is false.
            this.clickTarget.setOnClickListener(mCallback1);
            this.clickTarget.setClickable(viewModelHasClickAction);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model and its click action are read at tap time. If either is null, the tap is
        // ignored.
        com.elrefen.explore.content.ui.viewmodel.BumperBannerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.clickAction
        com.elrefen.messenger.ui.component.view.actions.ActionCommand viewModelClickAction = null;
        // viewModel.clickAction != null
        boolean viewModelClickActionJavaLangObjectNull1 = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelClickAction = viewModel.getClickAction();

            viewModelClickActionJavaLangObjectNull1 = (viewModelClickAction) != (null);
            if (viewModelClickActionJavaLangObjectNull1) {
                viewModelClickAction.execute();
            }
        }
    }

    // callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
}
