/*
 * Binds one selectable number row. The row background follows the view model's selected flag, the
 * label text follows the field returned by getLineNumber(), and a tap on the label calls the view
 * model's select(). The setters and observable callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes and clears those bits under the object lock and updates
 * only the views whose inputs changed. The two observables are watched through local field slots 0
 * and 1, which onFieldChange routes back to the matching bits.
 */
package com.elrefen.messenger.databinding;

import android.view.View;

import com.elrefen.messenger.R;

public class IpcommsLineSelectorNumberItemBindingImpl extends IpcommsLineSelectorNumberItemBinding implements com.elrefen.messenger.generated.callback.OnClickListener.Listener {

    @androidx.annotation.Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // With no included layouts and no id-mapped views, mapBindings finds the two bound views
        // by their binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @androidx.annotation.Nullable
    public final android.view.View.OnClickListener onClickCallback;

    /**
     * mapBindings fills a two-slot array: slot 0 is the root ConstraintLayout and slot 1 is the
     * label TextView.
     */
    public IpcommsLineSelectorNumberItemBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IpcommsLineSelectorNumberItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the two observables registered in executeBindings: slot 0
        // for selected and slot 1 for the label field.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            );
        // Clearing the tag after capture removes the marker mapBindings used to find this view.
        this.labelText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Source id 1 is the only callback id here; it arrives as sourceId in
        // _internalCallbackOnClick, which does not check it.
        onClickCallback = new com.elrefen.messenger.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with 0x8, so the first pass reads both observables
        // and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in every mask in executeBindings, so all views are rebound; assigning
                // rather than OR-ing drops any earlier bits.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the view model slot; any other id returns false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (1 == variableId) {
            setViewModel((com.elrefen.messenger.ipcommlineselector.viewmodel.NumberItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@androidx.annotation.Nullable com.elrefen.messenger.ipcommlineselector.viewmodel.NumberItemViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is in both 0xd and 0xe, so a new view model makes the next pass re-read
            // selected and label.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeLabel((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeSelected(androidx.databinding.ObservableBoolean Selected, int fieldId) {
        // Only field id 0, the whole-object change, marks bit 0x1; any other property id returns
        // false and marks nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLabel(androidx.databinding.ObservableField<java.lang.String> Label, int fieldId) {
        // Same rule as onChangeSelected, marking bit 0x2 for the label observable.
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
            // Copying and zeroing under the lock means changes that arrive mid-pass set fresh bits
            // for another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLabel = null;
        androidx.databinding.ObservableBoolean viewModelSelected = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLabel1 = null;
        android.graphics.drawable.Drawable viewModelSelectedInt0Viewdata1 = null;
        com.elrefen.messenger.ipcommlineselector.viewmodel.NumberItemViewModel viewModel = this.viewModel;
        boolean viewModelSelectedGet = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd = selected changed (0x1) | view model set (0x4) | full refresh (0x8). Example:
            // only the selected flag flips, so dirtyFlags is 0x1; this branch runs, and the 0xe
            // label branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.getSelected();
                }
                // Re-registers slot 0 on the current view model's observable, so a swapped view
                // model stops old notifications; with null the registration is cleared.
                updateRegistration(0, viewModelSelected);

                if (viewModelSelected != null) {
                    // read viewModel.selected.get()
                    viewModelSelectedGet = viewModelSelected.get();
                }
                if((dirtyFlags & 0xdL) != 0) {
                    if(viewModelSelectedGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                // A null view model or null observable leaves viewModelSelectedGet false, which
                // picks the plain background.
                viewModelSelectedInt0Viewdata1 = viewModelSelectedGet ? getDrawableFromResource(rootLayout, R.drawable.ipcomm_line_selector_item_bg_selected) : getDrawableFromResource(rootLayout, R.drawable.ipcomm_line_selector_item_bg);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    // read viewModel.label
                    viewModelLabel1 = viewModel.getLineNumber();
                }
                // Slot 1 watches the field returned by getLineNumber(); with no view model it is
                // cleared and the label stays null.
                updateRegistration(1, viewModelLabel1);

                if (viewModelLabel1 != null) {
                    // read viewModel.label.get()
                    viewModelLabel = viewModelLabel1.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.rootLayout.setBackground(viewModelSelectedInt0Viewdata1);
        }
        // The listener is attached only on full refresh; its callback reads the current view model
        // at tap time, so it need not be reattached when the view model changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.labelText.setOnClickListener(onClickCallback);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelLabel);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel
        com.elrefen.messenger.ipcommlineselector.viewmodel.NumberItemViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A tap with no view model bound does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.select();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
