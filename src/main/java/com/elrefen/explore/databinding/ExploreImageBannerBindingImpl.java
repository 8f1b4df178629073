/*
 * Binds an image banner to an ImageBannerViewModel. On each rebind the model's image goes to
 * MediaSessionCompat.loadImage for the thumbnail. The divide view gets the click listener and is
 * made clickable from hasClickAction(). setViewModel stores the model, sets bit 0 and requests a
 * rebind. executeBindings copies and clears the flags under the lock, and when bit 0 or bit 1 is
 * set it applies all three bindings. A tap runs the model's clickAction through
 * _internalCallbackOnClick, skipping it when the model or its action is null. No LiveData is
 * observed, so onFieldChange always returns false.
 */
package com.elrefen.explore.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExploreImageBannerBindingImpl extends ExploreImageBannerBinding implements com.elrefen.explore.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    public ExploreImageBannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0, the thumbnail at 1 and divide at 2,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExploreImageBannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        this.divide.setTag(null);
        this.root.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.elrefen.explore.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) forces the first pass. Since the mask 0x3 covers both bits, the
                // first pass and every later setViewModel do the same full update.
                mDirtyFlags = 0x2L;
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
            setViewModel((com.elrefen.explore.content.ui.viewmodel.ImageBannerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elrefen.explore.content.ui.viewmodel.ImageBannerViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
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
        boolean viewModelClickable = false;
        com.elrefen.explore.content.ui.viewmodel.ImageBannerViewModel viewModel = mViewModel;
        com.elrefen.explore.content.ui.viewmodel.ImageViewModel viewModelImage = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, clickable stays false and the image null. Both are still
                // applied, so clearing the model also resets the views.
                if (viewModel != null) {
                    // read viewModel.clickable
                    viewModelClickable = viewModel.hasClickAction();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // setOnClickListener makes a View clickable, so setClickable must come after it for
            // hasClickAction() to decide the final state.
            this.divide.setOnClickListener(mCallback5);
            this.divide.setClickable(viewModelClickable);
            MediaSessionCompat.loadImage(this.thumbnail, viewModelImage);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel.clickAction
        com.elrefen.messenger.ui.component.view.actions.ActionCommand viewModelClickAction = null;
        // viewModel
        com.elrefen.explore.content.ui.viewmodel.ImageBannerViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.clickAction != null
        boolean viewModelClickActionJavaLangObjectNull = false;



        // Reads the model from the local copy, so a concurrent setViewModel cannot null it between
        // this check and getClickAction().
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModelClickAction = viewModel.getClickAction();

            viewModelClickActionJavaLangObjectNull = (viewModelClickAction) != (null);
            if (viewModelClickActionJavaLangObjectNull) {




                viewModelClickAction.execute();
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
