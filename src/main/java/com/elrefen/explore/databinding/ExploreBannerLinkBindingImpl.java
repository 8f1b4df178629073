/*
 * Binds a BannerLinkViewModel to a FrameLayout holding one TextView, showing the model's text and
 * running its click action when the text is tapped. setViewModel and invalidateAll only set dirty
 * bits under the instance lock and request a rebind. executeBindings later copies and clears those
 * bits and applies only the work they call for. Clicks reach _internalCallbackOnClick through
 * mCallback1.
 */
package com.elrefen.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExploreBannerLinkBindingImpl extends ExploreBannerLinkBinding implements com.elrefen.explore.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    /**
     * Bit 0x1 means the view model was replaced and 0x2 means a full rebind. The all-ones start
     * value is overwritten by the constructor's invalidateAll with 0x2.
     */
    public long mDirtyFlags = -1L;// initialize
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ExploreBannerLinkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: slot 0 is the root FrameLayout and slot 1 is the TextView
        // handed to the superclass as text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ExploreBannerLinkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.text.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elrefen.explore.generated.callback.OnClickListener(this, 1);
        // Runs last so mCallback1 already exists when the first binding pass attaches it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, which loses nothing because 0x2 alone
                // passes the 0x3 mask in executeBindings.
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
        // Only variable id 1 is accepted. Any other id leaves the binding untouched and returns
        // false.
        if (1 == variableId) {
            setViewModel((com.elrefen.explore.content.ui.viewmodel.BannerLinkViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.elrefen.explore.content.ui.viewmodel.BannerLinkViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2, so a full rebind that is already queued still happens.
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
        java.lang.String viewModelText = null;
        com.elrefen.explore.content.ui.viewmodel.BannerLinkViewModel viewModel = mViewModel;

        // Mask 0x3 matches either bit, so the text refreshes after setViewModel or invalidateAll.
        // With a null model the TextView gets null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    // read viewModel.text
                    viewModelText = viewModel.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.text.setText(viewModelText);
        }
        // mCallback1 never changes, so it is attached only on a full rebind (0x2). A setViewModel
        // alone (0x1) skips this step.
        if ((dirtyFlags & 0x2L) != 0) {
            this.text.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time, not bind time, so a click uses the latest model even
        // before the next binding pass. A null model or a null click action makes the click do
        // nothing.
        com.elrefen.explore.content.ui.viewmodel.BannerLinkViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.clickAction
        com.elrefen.messenger.ui.component.view.actions.ActionCommand viewModelClickAction = null;
        // viewModel.clickAction != null
        boolean viewModelJavaLangObjectNull1 = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModelClickAction = viewModel.getClickAction();

            viewModelJavaLangObjectNull1 = (viewModelClickAction) != (null);
            if (viewModelJavaLangObjectNull1) {
                viewModelClickAction.execute();
            }
        }
    }

    // callbacks
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
}
