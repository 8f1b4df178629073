/*
 * Binds a settings header row to a HeaderItemViewModel. Two text views show strings from the view
 * model's observable fields, a third view's visibility follows an observable boolean, and two
 * views send clicks back to the view model. Each change path (a new view model, an observable
 * firing, or invalidateAll) sets bits in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits and refreshes only the views whose masks they touch. The observables
 * are registered under local slots 0 to 2 during executeBindings, so onFieldChange sees their
 * changes only after the first binding pass.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrefen.messenger.R;

public class SettingsFragmentItemHeaderBindingImpl extends SettingsFragmentItemHeaderBinding implements com.elrefen.messenger.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 6 to 8 of the bindings array are filled by looking these ids up; the lower slots
        // come from views found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.priority_label, 6);
        sViewsWithIds.put(R.id.imageViewBarrier, 7);
        sViewsWithIds.put(R.id.barrierEnd, 8);
    }
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    /**
     * Attached to avatarView; its id 1 matches the onAvatarClick case of _internalCallbackOnClick.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public SettingsFragmentItemHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 9 must cover the highest slot used, which is 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentItemHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observable slots, matching the registration ids 0, 1 and 2 used
        // in executeBindings.
        super(bindingComponent, root, 3
            , (ImageView) bindings[1]
            , (androidx.constraintlayout.widget.Barrier) bindings[8]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (ImageView) bindings[4]
            , (ImageView) bindings[7]
            , (ImageView) bindings[6]
            , (android.view.View) bindings[2]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tag is free
        // again.
        this.avatarView.setTag(null);
        this.statusTextView.setTag(null);
        this.displayNameView.setTag(null);
        this.rootLayout.setTag(null);
        this.switcherView.setTag(null);
        this.switcherButton.setTag(null);
        // Associates the root view with this binding so the binding can be looked up from the
        // view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 2);
        mCallback1 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 1);
        // The first full pass attaches the click listeners and registers the observables.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x10 alone is enough: every mask checked in
                // executeBindings (0x19, 0x1a, 0x1c and 0x10) includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a change that arrived after the
            // last pass took its snapshot.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled; any other id returns false, and a value of the wrong type
        // fails the cast.
        if (1 == variableId) {
            setViewModel((com.elrefen.messenger.settings.ui.viewmodel.HeaderItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrefen.messenger.settings.ui.viewmodel.HeaderItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x8 falls within all three view-model masks but not 0x10, so a new view model
            // re-reads every field without re-attaching click listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 holds the field from
        // getStatusText, 1 the one from getShowSwitcher, and 2 the one from getDisplayName.
        switch (localFieldId) {
            case 0 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onExpandedChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change of the whole value, sets the bit; returning true lets the base
     * class schedule a rebind, and false ignores the notification.
     */
    public final boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onExpandedChanged(androidx.databinding.ObservableBoolean ViewModelExpanded, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelSubtitle, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while views are being
            // updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubtitle = null;
        java.lang.String viewModelTitle = null;
        com.elrefen.messenger.settings.ui.viewmodel.HeaderItemViewModel viewModel = mViewModel;
        boolean viewModelExpanded = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitleAndroidStringDatabindingObservable = null;
        androidx.databinding.ObservableBoolean viewModelExpandedAndroidDatabindingObservableValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitleAndroidStringDatabindingObservable = null;

        // 0x1f is the union of all five bits, so all reading is skipped when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: only the status text field fired, so dirtyFlags is 0x1. Since 0x1 & 0x19 is
            // nonzero this block runs, while the 0x1a and 0x1c blocks are skipped and the switcher
            // and display name stay untouched.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitleAndroidStringDatabindingObservable = viewModel.getStatusText();
                    }
                    // Registering under slot 0 replaces the listener on any previous field. With a
                    // null view model it registers null, which drops the old registration, and the
                    // text becomes null.
                    updateRegistration(0, viewModelTitleAndroidStringDatabindingObservable);


                    if (viewModelTitleAndroidStringDatabindingObservable != null) {
                        // read viewModel.title.get()
                        viewModelTitle = viewModelTitleAndroidStringDatabindingObservable.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.expanded
                        viewModelExpandedAndroidDatabindingObservableValue = viewModel.getShowSwitcher();
                    }
                    // When the view model or its field is null, viewModelExpanded stays false, and
                    // that false is still passed to setGone below.
                    updateRegistration(1, viewModelExpandedAndroidDatabindingObservableValue);


                    if (viewModelExpandedAndroidDatabindingObservableValue != null) {
                        // read viewModel.expanded.get()
                        viewModelExpanded = viewModelExpandedAndroidDatabindingObservableValue.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.subtitle
                        viewModelSubtitleAndroidStringDatabindingObservable = viewModel.getDisplayName();
                    }
                    updateRegistration(2, viewModelSubtitleAndroidStringDatabindingObservable);


                    if (viewModelSubtitleAndroidStringDatabindingObservable != null) {
                        // read viewModel.subtitle.get()
                        viewModelSubtitle = viewModelSubtitleAndroidStringDatabindingObservable.get();
                    }
            }
        }
        // Listeners are attached only on the full pass, since the view model is looked up when the
        // click happens rather than captured here.
        if ((dirtyFlags & 0x10L) != 0) {

            this.avatarView.setOnClickListener(mCallback1);
            this.switcherButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusTextView, viewModelTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.displayNameView, viewModelSubtitle);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.switcherView, viewModelExpanded);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch (sourceId) {
            case 1: {
                // Because the view model is read when the click happens, a click after
                // setViewModel(null) does nothing, and a later setViewModel takes effect without
                // rebinding the listeners.
                com.elrefen.messenger.settings.ui.viewmodel.HeaderItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onAvatarClick();
                }
                break;
            }
            case 2: {
                com.elrefen.messenger.settings.ui.viewmodel.HeaderItemViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onSwitcherClick();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.title
        flag 1 (0x2L): viewModel.expanded
        flag 2 (0x4L): viewModel.subtitle
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
