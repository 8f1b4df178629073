/*
 * Drives the session-management screen from a ManageSessionViewModel. Five observable fields of
 * the view model control the progress bar, the title, the device list, the icon and subtitle, and
 * the current device shown in the included item binding. A separate adapter setter feeds the
 * device list. The setters and observable callbacks only set bits in mDirtyFlags and request a
 * rebind; executeBindings takes and clears the bits under the lock, re-reads only the changed
 * observables, updates the matching views and then runs the included binding. Tapping the icon
 * calls loadDeviceSessions on the current view model.
 */
package com.elrefen.messenger.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.elrefen.commons.ui.databind.VisibilityBindingAdapter;
import com.elrefen.messenger.R;

public class ManageSessionFragmentBindingImpl extends ManageSessionFragmentBinding implements com.elrefen.messenger.generated.callback.OnClickListener.Listener {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten binding slots; slot 1, the root ConstraintLayout, includes manage_session_item,
        // whose binding lands in slot 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"manage_session_item"},
            new int[] {7},
            new int[] {R.layout.manage_session_item});
        // The two header views are found by id rather than by binding tag and are mapped into
        // slots 8 and 9.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.session_current_device_header, 8);
        sViewsWithIds.put(R.id.session_other_devices_header, 9);
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener onClickCallback;

    public ManageSessionFragmentBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ManageSessionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields: 0 to 4 are the view model's observables, 5 is the view model itself
        // and 6 is the included item. Slot order: 8 current header, 7 included item, 3 title, 5
        // icon, 4 subtitle, 6 progress bar, 9 other header, 2 device list.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[8]
            , (com.elrefen.messenger.databinding.ManageSessionItemBinding) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (com.elrefen.ui.feedback.ProgressoBar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.scrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.subtitleText.setTag(null);
        this.progressBar.setTag(null);
        this.deviceList.setTag(null);
        setRootTag(root);
        onClickCallback = new com.elrefen.messenger.generated.callback.OnClickListener(this, 1);
        // Sets mDirtyFlags to 0x100, so the first pass reads every observable and attaches the
        // icon click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 is part of every mask in executeBindings, so all views are refreshed.
                mDirtyFlags = 0x100L;
        }
        // The included binding keeps its own dirty flags, so it is invalidated separately.
        includedItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (includedItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 is the adapter and id 1 the view model; any other id returns false.
        if (4 == variableId) {
            setAdapter((com.elrefen.messenger.settingsdetail.ui.adapter.DeviceSessionViewModelAdapter) variable);
        }
        else if (1 == variableId) {
            setViewModel((com.elrefen.messenger.settingsdetail.ui.viewmodel.ManageSessionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAdapter(@androidx.annotation.Nullable com.elrefen.messenger.settingsdetail.ui.adapter.DeviceSessionViewModelAdapter Adapter) {
        this.mAdapter = Adapter;
        synchronized(this) {
            // 0x80 matches only mask 0x180. Example: setAdapter alone leaves dirtyFlags at 0x80,
            // so the 0x13f test fails, no observable is read, and the only work is
            // deviceList.setAdapter.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@androidx.annotation.Nullable com.elrefen.messenger.settingsdetail.ui.viewmodel.ManageSessionViewModel ViewModel) {
        // Registering slot 5 on the view model routes its own change notifications to
        // onChangeViewModel; passing null clears that registration.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in every observable mask, so a new view model re-reads all five fields and
            // re-registers slots 0 to 4 on its observables.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner down, so the included binding is tied to the same
        // lifecycle.
        includedItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // A notification from local slot N goes to the handler that sets bit 1<<N; for example,
        // slot 4 sets 0x10. Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeDeviceListVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeActionVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeCurrentDeviceSession((androidx.databinding.ObservableField<com.elrefen.messenger.settingsdetail.ui.viewmodel.DeviceSessionViewModel>) object, fieldId);
            case 5 :
                return onChangeViewModel((com.elrefen.messenger.settingsdetail.ui.viewmodel.ManageSessionViewModel) object, fieldId);
            case 6 :
                return onChangeIncludedItem((com.elrefen.messenger.databinding.ManageSessionItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeProgressVisible(androidx.databinding.ObservableField<java.lang.Boolean> ProgressVisible, int fieldId) {
        // Only field id 0, the whole-object change, marks the bit; any other property id returns
        // false and marks nothing. The handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitleVisible(androidx.databinding.ObservableField<java.lang.Boolean> TitleVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDeviceListVisible(androidx.databinding.ObservableField<java.lang.Boolean> DeviceListVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeActionVisible(androidx.databinding.ObservableField<java.lang.Boolean> ActionVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeCurrentDeviceSession(androidx.databinding.ObservableField<com.elrefen.messenger.settingsdetail.ui.viewmodel.DeviceSessionViewModel> CurrentDeviceSession, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModel(com.elrefen.messenger.settingsdetail.ui.viewmodel.ManageSessionViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludedItem(com.elrefen.messenger.databinding.ManageSessionItemBinding IncludedItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x40 is in none of the masks in executeBindings; the included binding is
                    // brought up to date by executeBindingsOn at the end of each pass.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and zeroing under the lock keeps changes that land mid-pass for the next
            // rebind.
            mDirtyFlags = 0;
        }
        com.elrefen.messenger.settingsdetail.ui.adapter.DeviceSessionViewModelAdapter adapter = mAdapter;
        com.elrefen.messenger.settingsdetail.ui.viewmodel.ManageSessionViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelProgressVisibleGet = null;
        java.lang.Boolean viewModelTitleVisibleGet = null;
        java.lang.Boolean viewModelDeviceListVisibleGet = null;
        java.lang.Boolean viewModelActionVisibleGet = null;
        com.elrefen.messenger.settingsdetail.ui.viewmodel.DeviceSessionViewModel viewModelCurrentDeviceSessionGet = null;

        // 0x13f = any of the five observables (0x1 to 0x10), a new view model (0x20) or full
        // refresh (0x100); the adapter and included-item bits alone skip all reads.
        if ((dirtyFlags & 0x13fL) != 0) {
            if ((dirtyFlags & 0x121L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelProgressVisible = null;
                if (viewModel != null) {
                    // read viewModel.progressVisible
                    viewModelProgressVisible = viewModel.getLoading();
                }
                // Re-registers slot 0 on the observable from getLoading(); with a null view model
                // the slot is cleared and the value stays null.
                updateRegistration(0, viewModelProgressVisible);

                if (viewModelProgressVisible != null) {
                    // read viewModel.progressVisible.get()
                    viewModelProgressVisibleGet = viewModelProgressVisible.get();
                }
            }
            if ((dirtyFlags & 0x122L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelTitleVisible = null;
                if (viewModel != null) {
                    // read viewModel.titleVisible
                    viewModelTitleVisible = viewModel.getEmptyState();
                }
                // Slot 1 follows getEmptyState(), which sets the title's visibility.
                updateRegistration(1, viewModelTitleVisible);

                if (viewModelTitleVisible != null) {
                    // read viewModel.titleVisible.get()
                    viewModelTitleVisibleGet = viewModelTitleVisible.get();
                }
            }
            if ((dirtyFlags & 0x124L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelDeviceListVisible = null;
                if (viewModel != null) {
                    // read viewModel.deviceListVisible
                    viewModelDeviceListVisible = viewModel.getHasOtherSessions();
                }
                // Slot 2 follows getHasOtherSessions(), which sets the device list's visibility.
                updateRegistration(2, viewModelDeviceListVisible);

                if (viewModelDeviceListVisible != null) {
                    // read viewModel.deviceListVisible.get()
                    viewModelDeviceListVisibleGet = viewModelDeviceListVisible.get();
                }
            }
            if ((dirtyFlags & 0x128L) != 0) {
                androidx.databinding.ObservableField<java.lang.Boolean> viewModelActionVisible = null;
                if (viewModel != null) {
                    // read viewModel.actionVisible
                    viewModelActionVisible = viewModel.getHasError();
                }
                // Slot 3 follows getHasError(), which drives the icon and subtitle visibility
                // together.
                updateRegistration(3, viewModelActionVisible);

                if (viewModelActionVisible != null) {
                    // read viewModel.actionVisible.get()
                    viewModelActionVisibleGet = viewModelActionVisible.get();
                }
            }
            // 0x130 = current session changed | view model | full refresh. Example: only the
            // current-session field fires, so dirtyFlags is 0x10; this is the only branch read,
            // and the only view update is the included item's setDeviceSession.
            if ((dirtyFlags & 0x130L) != 0) {
                androidx.databinding.ObservableField<com.elrefen.messenger.settingsdetail.ui.viewmodel.DeviceSessionViewModel> viewModelCurrentDeviceSession = null;
                if (viewModel != null) {
                    // read viewModel.currentDeviceSession
                    viewModelCurrentDeviceSession = viewModel.getCurrentSession();
                }
                updateRegistration(4, viewModelCurrentDeviceSession);

                if (viewModelCurrentDeviceSession != null) {
                    // read viewModel.currentDeviceSession.get()
                    viewModelCurrentDeviceSessionGet = viewModelCurrentDeviceSession.get();
                }
            }
        }
        if ((dirtyFlags & 0x130L) != 0) {
            // A null session, from no view model or an empty field, is passed to the included
            // binding as null.
            this.includedItem.setDeviceSession(viewModelCurrentDeviceSessionGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {
            VisibilityBindingAdapter.setVisible(this.titleText, viewModelTitleVisibleGet);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The listener is attached only on full refresh; its callback reads mViewModel at tap
            // time.
            this.iconImage.setOnClickListener(onClickCallback);
        }
        if ((dirtyFlags & 0x128L) != 0) {
            VisibilityBindingAdapter.setVisible(this.iconImage, viewModelActionVisibleGet);
            VisibilityBindingAdapter.setVisible(this.subtitleText, viewModelActionVisibleGet);
        }
        if ((dirtyFlags & 0x121L) != 0) {
            VisibilityBindingAdapter.setVisible(this.progressBar, viewModelProgressVisibleGet);
        }
        if ((dirtyFlags & 0x124L) != 0) {
            VisibilityBindingAdapter.setVisible(this.deviceList, viewModelDeviceListVisibleGet);
        }
        // 0x180 = adapter set | full refresh; view model and observable changes leave the adapter
        // untouched.
        if ((dirtyFlags & 0x180L) != 0) {
            this.deviceList.setAdapter(adapter);
        }
        // Runs the included binding's pending work in this same pass, after its device session has
        // been set above.
        executeBindingsOn(includedItem);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.elrefen.messenger.settingsdetail.ui.viewmodel.ManageSessionViewModel viewModel = mViewModel;



        // A tap with no view model bound is ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.loadDeviceSessions();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
