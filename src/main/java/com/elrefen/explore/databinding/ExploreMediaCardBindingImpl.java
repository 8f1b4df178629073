/*
 * Binds a media card to a MediaCardViewModel. On each rebind the model's image goes to
 * MediaSessionCompat.loadImage for mediaCardImage. mediaCardContainer gets the click listener and
 * is made clickable from getClickable(). setViewModel stores the model, sets bit 0 and requests a
 * rebind. executeBindings copies and clears the flags under the object lock, and when either bit
 * is set it applies all three bindings. A tap runs the model's clickAction through
 * _internalCallbackOnClick, skipping it when the model or action is null. No LiveData is observed,
 * so onFieldChange always returns false.
 */
package com.elrefen.explore.databinding;

import android.support.v4.media.session.MediaSessionCompat;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExploreMediaCardBindingImpl extends ExploreMediaCardBinding implements com.elrefen.explore.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ExploreMediaCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root ConstraintLayout at 0, the image at 1 and the container at 2,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ExploreMediaCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[1]
            );
        this.mediaCardContainer.setTag(null);
        this.mediaCardImage.setTag(null);
        // The root is not passed to the superclass, so it is kept here as mboundView2 and its tag
        // cleared.
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.elrefen.explore.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) forces the first pass. The mask 0x3 makes it and any later
                // setViewModel (bit 0) run the same full update.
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
            setViewModel((com.elrefen.explore.content.ui.viewmodel.MediaCardViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elrefen.explore.content.ui.viewmodel.MediaCardViewModel ViewModel) {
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
        com.elrefen.explore.content.ui.viewmodel.MediaCardViewModel viewModel = mViewModel;
        com.elrefen.explore.content.ui.viewmodel.ImageViewModel viewModelImage = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, clickable stays false and the image null. Both are still
                // applied, so the card is reset rather than left showing the old model.
                if (viewModel != null) {
                    // read viewModel.clickable
                    viewModelClickable = viewModel.getClickable();
                    // read viewModel.image
                    viewModelImage = viewModel.getImage();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // setOnClickListener makes a View clickable, so setClickable follows it to let
            // getClickable() decide the final state. Example: getClickable() false leaves the
            // container not clickable despite the listener.
            this.mediaCardContainer.setOnClickListener(mCallback3);
            this.mediaCardContainer.setClickable(viewModelClickable);
            MediaSessionCompat.loadImage(this.mediaCardImage, viewModelImage);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.elrefen.explore.content.ui.viewmodel.MediaCardViewModel viewModel = mViewModel;
        // viewModel.clickAction
        com.elrefen.messenger.ui.component.view.actions.ActionCommand viewModelClickAction = null;
        // viewModel.clickAction != null
        boolean viewModelClickActionJavaLangObjectNull = false;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // Uses the local copy taken above, so a concurrent setViewModel cannot null the model
        // between this check and getClickAction().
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
