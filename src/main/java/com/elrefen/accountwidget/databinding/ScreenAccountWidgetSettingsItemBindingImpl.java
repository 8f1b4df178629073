/*
 * Shows a PhoneLineSubscriptionItemViewModel's name and description in the item's two text views
 * and forwards clicks on the whole item to the view model. Changes are recorded as bits in
 * mDirtyFlags: 0x1 when a view model is set and 0x2 on full invalidation. executeBindings takes
 * and clears these bits under the lock before rereading the view model. No observable fields are
 * watched, so the text refreshes only when setViewModel or invalidateAll runs.
 */
package com.elrefen.accountwidget.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ScreenAccountWidgetSettingsItemBindingImpl extends ScreenAccountWidgetSettingsItemBinding implements com.elrefen.accountwidget.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so every view is located through its binding tag.
        sViewsWithIds = null;
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;

    public ScreenAccountWidgetSettingsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 and the primary and secondary text at 1 and 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ScreenAccountWidgetSettingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 matches onFieldChange, which returns false for every field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primaryText.setTag(null);
        this.secondaryText.setTag(null);
        setRootTag(root);
        // Attached to the root layout on full invalidation; onCallbackClick does not check its id.
        mCallback3 = new com.elrefen.accountwidget.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 mask, so the first pass both attaches the click
                // listener and sets the texts.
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
        // 1 is the "viewModel" variable id
        if (1 == variableId) {
            setViewModel((com.elrefen.accountwidget.ui.PhoneLineSubscriptionItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrefen.accountwidget.ui.PhoneLineSubscriptionItemViewModel ViewModel) {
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
        // viewModel.name
        java.lang.String viewModelName = null;
        // viewModel
        com.elrefen.accountwidget.ui.PhoneLineSubscriptionItemViewModel viewModel = mViewModel;
        // viewModel.description
        java.lang.String viewModelDescription = null;

        // Example: after setViewModel, only bit 0x1 is set, so the texts are reread and the
        // listener stays as attached. With a null view model, both texts are set to null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            this.mboundView0.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, viewModelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondaryText, viewModelDescription);
        }
    }
    /**
     * Handles every sourceId the same way; a click while no view model is set does nothing.
     */
    @Override
    public final void onCallbackClick(int sourceId, android.view.View callbackArg_0) {
        // viewModel
        com.elrefen.accountwidget.ui.PhoneLineSubscriptionItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.click();
        }
    }
}
