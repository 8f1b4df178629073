/*
 * Keeps the settings screen in step with its AccountWidgetSettingsViewModel by recording changes
 * as bits in mDirtyFlags and applying them in executeBindings. setViewModel, invalidateAll and
 * changes to the loading and loadFailed observables each set a bit and request a rebind.
 * executeBindings takes and clears the bits, rereads only the values those bits cover and updates
 * the matching views. Clicks on the action and close buttons come back through onCallbackClick,
 * which forwards them to the view model when one is set.
 */
package com.elrefen.accountwidget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrefen.accountwidget.R;

public class ScreenAccountWidgetSettingsFragmentBindingImpl extends ScreenAccountWidgetSettingsFragmentBinding implements com.elrefen.accountwidget.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views listed here are found by id rather than by binding tag; the numbers are their slots in
     * the bindings array.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.items, 7);
        sViewsWithIds.put(R.id.error_text, 8);
    }
    /**
     * Bits: 0x1 means loadFailed changed, 0x2 loading changed, 0x4 view model replaced, and 0x8
     * full invalidation, which also attaches the click listeners. The field starts with every bit
     * set until the constructor's invalidateAll replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public ScreenAccountWidgetSettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the tagged views at 1 to 6, and the two id-only views at 7
        // and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ScreenAccountWidgetSettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can watch, the local ids 0 and 1
        // handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.elrefen.ui.feedback.ProgressoBar) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.actionButton.setTag(null);
        this.itemsContainer.setTag(null);
        this.closeButton.setTag(null);
        this.contentLayout.setTag(null);
        this.loadingIndicator.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.submessageText.setTag(null);
        setRootTag(root);
        mCallback2 = new com.elrefen.accountwidget.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.elrefen.accountwidget.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending bits are dropped; 0x8 alone still passes
                // every mask used in executeBindings.
                mDirtyFlags = 0x8L;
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
        // 1 is the "viewModel" variable id
        if (1 == variableId) {
            setViewModel((com.elrefen.accountwidget.ui.AccountWidgetSettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrefen.accountwidget.ui.AccountWidgetSettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 passes both the 0xd and 0xe masks, so a new view model rereads and re-registers
            // both observables but leaves the click listeners as they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // executeBindings registers local field 0 to the loadFailed observable and 1 to loading,
        // so onItemsFlagChanged handles loadFailed and onErrorFlagChanged handles loading.
        switch (localFieldId) {
            case 0 :
                return onItemsFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onErrorFlagChanged((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    /**
     * Returns true only for field id 0, which marks bit 0x1 so the next pass updates the items
     * container. The loading handler below works the same way with bit 0x2.
     */
    public final boolean onItemsFlagChanged(androidx.databinding.ObservableBoolean ViewModelLoadFailed, int fieldId) {
        // 0 is the "_all" field id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onErrorFlagChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModelLoadFailed
        androidx.databinding.ObservableBoolean viewModelLoadFailed = null;
        // viewModelLoading
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        boolean viewModelLoadingGet = false;
        com.elrefen.accountwidget.ui.AccountWidgetSettingsViewModel viewModel = mViewModel;
        boolean viewModelLoadingInverse = false;
        boolean viewModelLoadFailedGet = false;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers loadFailed changed, view model replaced or full invalidation; 0xe
            // below covers the same with loading in place of loadFailed.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loadFailed
                        viewModelLoadFailed = viewModel.getLoadFailed();
                    }
                    // Re-registering on each pass keeps field 0 tied to the current view model's
                    // loadFailed observable.
                    updateRegistration(0, viewModelLoadFailed);


                    if (viewModelLoadFailed != null) {
                        // read viewModel.loadFailed.get()
                        viewModelLoadFailedGet = viewModelLoadFailed.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoading = viewModel.getLoading();
                    }
                    updateRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }


                    // read !viewModel.loading.get()
                    viewModelLoadingInverse = !viewModelLoadingGet;
            }
        }
        // Only a full invalidation attaches the click listeners; the callbacks read mViewModel at
        // click time, so they need no rebinding when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.actionButton.setOnClickListener(mCallback1);
            this.closeButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.itemsContainer, viewModelLoadFailedGet);
        }
        // Example: with loading true, the content layout and submessage get false while the
        // loading indicator gets true. With no view model, both reads stay false, so the indicator
        // gets false and the other two get true.
        if ((dirtyFlags & 0xeL) != 0) {

            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.contentLayout, viewModelLoadingInverse);
            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.loadingIndicator, viewModelLoadingGet);
            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.submessageText, viewModelLoadingInverse);
        }
    }
    @Override
    public final void onCallbackClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // sourceId 1 is the action button and calls retry; 2 is the close button and calls
            // onCancel. Either click does nothing while no view model is set.
            case 1: {
                // viewModel
                com.elrefen.accountwidget.ui.AccountWidgetSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.retry();
                }
                break;
            }
            case 2: {
                // viewModel
                com.elrefen.accountwidget.ui.AccountWidgetSettingsViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCancel();
                }
                break;
            }
        }
    }
}
