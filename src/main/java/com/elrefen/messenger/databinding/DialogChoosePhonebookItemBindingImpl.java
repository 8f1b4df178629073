/*
 * Fills one phonebook row from a PhoneBookSelectableViewModel and forwards taps on the row or its
 * radio button to the model's select method. The getters are read only when the model is set again
 * or the binding is fully invalidated, because no observable fields are registered and
 * onFieldChange always returns false. A holder that reuses the row must call
 * setPhoneBookSelectableViewModel to refresh it. Flag 0x1 means a new model and 0x2 a full
 * refresh.
 */
package com.elrefen.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrefen.commons.ui.databind.VisibilityBindingAdapter;
import com.elrefen.messenger.generated.callback.OnClickListener;
import com.elrefen.messenger.phonebooks.viewmodel.PhoneBookSelectableViewModel;
import com.elrefen.messenger.phonebooks.viewmodel.PhoneBookViewModel;

public class DialogChoosePhonebookItemBindingImpl extends DialogChoosePhonebookItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here, so all four views come from layout tags: root at slot 0, radio 1, title 2,
     * subtitle 3.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // callbacks
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback4;
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public DialogChoosePhonebookItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four views, none found by id, because sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogChoosePhonebookItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are watched, so changes inside the model after binding are not
        // picked up by themselves.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (RadioButton) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.selectedRadio.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 1);
        // The row root's listener carries source id 1 and the radio's carries id 2; both reach
        // _internalCallbackOnClick.
        mCallback4 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 attaches the click listeners, and because executeBindings tests 0x3 it also
            // refreshes the model values.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (1 == variableId) {
            setPhoneBookSelectableViewModel((PhoneBookSelectableViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPhoneBookSelectableViewModel(@Nullable PhoneBookSelectableViewModel PhoneBookSelectableViewModel) {
        this.mPhoneBookSelectableViewModel = PhoneBookSelectableViewModel;
        synchronized(this) {
            // 0x1 reruns the value reads and view updates but not the listener setup.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags under the lock, so a setter running during this pass
            // schedules another one.
            mDirtyFlags = 0;
        }
        java.lang.String phoneBookSelectableViewModelDisplayName = null;
        java.lang.String phoneBookSelectableViewModelTitle = null;
        boolean phoneBookSelectableViewModelIsCurrentDevice = false;
        boolean phoneBookSelectableViewModelIsSelectedViewGONEViewVISIBLE = false;
        PhoneBookSelectableViewModel phoneBookSelectableViewModel = mPhoneBookSelectableViewModel;
        boolean phoneBookSelectableViewModelIsSelected = false;

        // Example: a new model (0x1) or a full refresh (0x2) both match 0x3. With a null model the
        // title and subtitle get null text, the radio is unchecked, and true is passed to setGone
        // for the subtitle.
        if ((dirtyFlags & 0x3L) != 0) {

            if (phoneBookSelectableViewModel != null) {
                // read phoneBookSelectableViewModel.displayName
                phoneBookSelectableViewModelDisplayName = phoneBookSelectableViewModel.getDisplayName();
                // read phoneBookSelectableViewModel.isSelected
                phoneBookSelectableViewModelIsSelected = phoneBookSelectableViewModel.isSelected();
                // read phoneBookSelectableViewModel.isCurrentDevice
                phoneBookSelectableViewModelIsCurrentDevice = phoneBookSelectableViewModel.isCurrentDevice();
                // read phoneBookSelectableViewModel.title
                phoneBookSelectableViewModelTitle = phoneBookSelectableViewModel.getTitle();
            }


            // Computed outside the null check: a selected row passes false to setGone, while an
            // unselected row or a missing model passes true.
            phoneBookSelectableViewModelIsSelectedViewGONEViewVISIBLE = !(phoneBookSelectableViewModelIsSelected);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            this.mboundView0.setOnClickListener(mCallback3);
            this.selectedRadio.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The first line shows the display name and the second shows the title.
            TextViewBindingAdapter.setText(this.titleText, phoneBookSelectableViewModelDisplayName);
            TextViewBindingAdapter.setText(this.subtitleText, phoneBookSelectableViewModelTitle);
            VisibilityBindingAdapter.setGone(this.subtitleText, phoneBookSelectableViewModelIsSelectedViewGONEViewVISIBLE);
            // The radio's checked state follows isCurrentDevice, not isSelected.
            CompoundButtonBindingAdapter.setChecked(this.selectedRadio, phoneBookSelectableViewModelIsCurrentDevice);
        }
    }

    /**
     * Both source ids call select on the same model; a null model makes either click do nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // phoneBookSelectableViewModel != null
        boolean phoneBookSelectableViewModelJavaLangObjectNull = false;
        // Read once into a local typed as PhoneBookViewModel, and select is called through that
        // type.
        PhoneBookViewModel phoneBookSelectableViewModel = mPhoneBookSelectableViewModel;

        switch(sourceId) {
            case 1: {
                // phoneBookSelectableViewModel != null
                phoneBookSelectableViewModelJavaLangObjectNull = (phoneBookSelectableViewModel) != (null);
                if (phoneBookSelectableViewModelJavaLangObjectNull) {


                    phoneBookSelectableViewModel.select();
                }
                break;
            }
            case 2: {
                // phoneBookSelectableViewModel != null
                phoneBookSelectableViewModelJavaLangObjectNull = (phoneBookSelectableViewModel) != (null);
                if (phoneBookSelectableViewModelJavaLangObjectNull) {


                    phoneBookSelectableViewModel.select();
                }
                break;
            }
        }
    }
}
