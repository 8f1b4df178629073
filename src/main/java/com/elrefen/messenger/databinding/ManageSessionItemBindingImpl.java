/*
 * Binds one device-session row. A DeviceSessionViewModel given to setDeviceSession or setVariable
 * sets the dirty flags and requests a rebind, and executeBindings later copies its last-use text,
 * icon, location, platform and text appearance into the row's views. mDirtyFlags is always read
 * and written under synchronized(this), so the setters and the bind pass may run on different
 * threads. The root row shares one click listener that routes taps back to
 * _internalCallbackOnClick, which runs the view model's command. The constructor ends with
 * invalidateAll, so the first bind pass writes every view even before a view model is set.
 */
package com.elrefen.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrefen.messenger.R;

public class ManageSessionItemBindingImpl extends ManageSessionItemBinding implements com.elrefen.messenger.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives fixed slots in the bindings array to three layout ids: 5 for the last-use label, 6
        // for the divider and 7 for the guideline. These are handed to the parent but never
        // written by executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.session_last_use_label, 5);
        sViewsWithIds.put(R.id.session_header_divider, 6);
        sViewsWithIds.put(R.id.guideline, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;

    public ManageSessionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings resolves the layout into an array of 8 slots, and the private constructor
        // unpacks that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ManageSessionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root. The root and the four views that executeBindings writes to have
        // their tags cleared once mapping has placed them in slots 0 to 4.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage.setTag(null);
        this.nameText.setTag(null);
        this.statusText.setTag(null);
        this.detailText.setTag(null);
        setRootTag(root);
        // One listener with source id 1 serves the whole row, and it passes clicks to
        // _internalCallbackOnClick with that id.
        mCallback2 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 means a full invalidation. Because executeBindings tests the mask 0x3,
                // it rewrites every view here just as it does for a view-model change (0x1).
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
        // Only variable id 1, the device session, is accepted. Any other id leaves the binding
        // untouched and returns false, so the caller can tell it was not consumed.
        if (1 == variableId) {
            setDeviceSession((com.elrefen.messenger.settingsdetail.ui.viewmodel.DeviceSessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDeviceSession(@Nullable com.elrefen.messenger.settingsdetail.ui.viewmodel.DeviceSessionViewModel ViewModel) {
        // The field is assigned before the flag is set, so the bind pass scheduled by
        // requestRebind reads the new model.
        this.mDeviceSession = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setter that runs during this pass then
        // sets a fresh flag and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLastUseText = null;
        int viewModelIconRes = 0;
        java.lang.String viewModelLocation = null;
        int viewModelTextAppearance = 0;
        boolean viewModelHasCommand = false;
        java.lang.String viewModelPlatform = null;

        com.elrefen.messenger.settingsdetail.ui.viewmodel.DeviceSessionViewModel viewModel = mDeviceSession;
        boolean platformNullOrEmpty = false;

        // platformNullOrEmpty ends up true when the platform is null or non-empty, and false only
        // for an empty string. For example, null gives true, "" gives false and "Web" gives true.
        // That value goes to setGone for detailText.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no view model every value keeps its default: null texts, icon resource 0,
                // text appearance 0 and hasCommand false.
                if (viewModel != null) {
                    // read viewModel.lastUseText
                    viewModelLastUseText = viewModel.getLastUseText();
                    // read viewModel.iconRes
                    viewModelIconRes = viewModel.getIconRes();
                    // read viewModel.hasCommand
                    viewModelHasCommand = viewModel.hasCommand();
                    // read viewModel.location
                    viewModelLocation = viewModel.getLocation();
                    // read viewModel.platform
                    viewModelPlatform = viewModel.getPlatform();
                    // read viewModel.textAppearance
                    viewModelTextAppearance = viewModel.getTextAppearance();
                }


                // read viewModel.platform != null
                platformNullOrEmpty = viewModelPlatform != null;
                // read (viewModel.platform != null) ? !viewModel.platform.isEmpty() : true
                platformNullOrEmpty = platformNullOrEmpty ? !viewModelPlatform.isEmpty() : true;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setOnClickListener makes the view clickable, so setClickable has to come after it
            // for a false hasCommand to leave the row unclickable.
            this.rootLayout.setOnClickListener(mCallback2);
            this.rootLayout.setClickable(viewModelHasCommand);
            this.avatarImage.setImageResource(viewModelIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, viewModelLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, viewModelLastUseText);
            androidx.core.widget.TextViewCompat.setTextAppearance(this.statusText, viewModelTextAppearance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailText, viewModelPlatform);
            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.detailText, platformNullOrEmpty);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.elrefen.messenger.settingsdetail.ui.viewmodel.DeviceSessionViewModel viewModel = mDeviceSession;



        // A click that arrives before a view model is set, or after it has been set to null, does
        // nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.runCommand();
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
