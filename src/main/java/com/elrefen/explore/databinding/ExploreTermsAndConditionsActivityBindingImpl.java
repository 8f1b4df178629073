/*
 * Binds a terms-and-conditions layout to its view model. It fills the title and link text from the
 * view model's title and summary, and makes a click on the body text run the view model's URL
 * action. setViewModel and invalidateAll set dirty bits and request a rebind. executeBindings
 * reads and clears those bits under the object lock, then updates only the views those bits cover.
 * Clicks go through a callback with id 1, which reads the view model at click time, so swapping
 * the view model needs no new listener.
 */
package com.elrefen.explore.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ExploreTermsAndConditionsActivityBindingImpl extends ExploreTermsAndConditionsActivityBinding implements com.elrefen.explore.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the header view id to slot 4 of the bindings array; the private constructor passes
        // that slot to the superclass as the fourth view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrefen.explore.R.id.explore_terms_and_conditions_header, 4);
    }
    // bit 0x1: view model changed, bit 0x2: initial binding of the click listener
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Created once in the constructor with source id 1 and attached to termsBody during
     * executeBindings.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ExploreTermsAndConditionsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 5 views into an array indexed 0 to 4, which the private constructor
        // casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ExploreTermsAndConditionsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        this.termsTitle.setTag(null);
        this.termsBody.setTag(null);
        this.termsLink.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.elrefen.explore.generated.callback.OnClickListener(this, 1);
        // Sets the 0x2 bit, so the first executeBindings attaches the click listener. Because the
        // text update tests mask 0x3, that pass also sets both texts, to null while no view model
        // is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which drops a pending 0x1 bit; this loses nothing,
                // since any bit in 0x3 already triggers the full text update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings still has work to do.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted. Any other id returns false and changes nothing;
        // an object of the wrong type for id 1 throws ClassCastException.
        if (1 == variableId) {
            setViewModel((com.elrefen.explore.termsandconditions.ui.viewmodel.ExploreTermsAndConditionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrefen.explore.termsandconditions.ui.viewmodel.ExploreTermsAndConditionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs the bit in, so a pending 0x2 listener bind is kept.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so nothing inside the view model triggers a
        // rebind; only setViewModel and invalidateAll do.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means a setViewModel that arrives during
        // this pass sets new bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSummary = null;
        com.elrefen.explore.termsandconditions.ui.viewmodel.ExploreTermsAndConditionsViewModel viewModel = mViewModel;
        java.lang.String viewModelTitle = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null view model both strings stay null, so the title and link texts are
                // cleared.
                if (viewModel != null) {
                    // read viewModel.summary
                    viewModelSummary = viewModel.getSummary();
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsTitle, viewModelTitle);
            // The summary goes to termsLink; termsBody gets no text here, only the click listener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.termsLink, viewModelSummary);
        }
        // Only passes that carry 0x2, which comes from invalidateAll, attach the listener; a
        // setViewModel alone (0x1) does not.
        if ((dirtyFlags & 0x2L) != 0) {
            this.termsBody.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.urlAction != null
        boolean viewModelUrlActionJavaLangObjectNull = false;
        // viewModel
        com.elrefen.explore.termsandconditions.ui.viewmodel.ExploreTermsAndConditionsViewModel viewModel = mViewModel;

        // sourceId is not checked; a click does nothing when the view model or its URL action is
        // null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            com.elrefen.messenger.ui.component.view.actions.ActionCommand viewModelUrlAction = viewModel.getUrlAction();

            viewModelUrlActionJavaLangObjectNull = (viewModelUrlAction) != (null);
            if (viewModelUrlActionJavaLangObjectNull) {

                viewModelUrlAction.execute();
            }
        }
    }
}
