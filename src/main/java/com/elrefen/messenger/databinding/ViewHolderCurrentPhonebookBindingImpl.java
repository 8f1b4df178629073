/*
 * Keeps the header row in step with its view model through a bitmask of dirty flags: 0x1 for the
 * hidden observable, 0x2 for the phoneBookModel field, 0x4 for a new view model and 0x8 for
 * invalidateAll. Setters and observable callbacks set bits and request a rebind. executeBindings
 * takes and clears the mask under the lock, re-registers both observables, reads them, and writes
 * the visibility and both texts.
 */
package com.elrefen.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elrefen.messenger.phonebooks.viewmodel.CurrentPhoneBookViewModel;
import com.elrefen.messenger.phonebooks.viewmodel.PhoneBookViewModel;

/**
 * Binds viewModel.hidden (field 0) to the row's visibility and viewModel.phoneBookModel (field 1)
 * to its title and name; a tap runs viewModel.executeCommand().
 */
public class ViewHolderCurrentPhonebookBindingImpl extends ViewHolderCurrentPhonebookBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewHolderCurrentPhonebookBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The root is bindings[0]; the title and name carry the tags binding_1 and binding_2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ViewHolderCurrentPhonebookBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the hidden and phoneBookModel observables that executeBindings
        // registers.
        super(bindingComponent, root, 2
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        // These tags only served mapBindings to find the views.
        this.rootLayout.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        // Stores this binding on the root so that DataBindingUtil.getBinding can return it.
        setRootTag(root);
        this.rootLayout.setOnClickListener(view -> {
            // The view model is read at tap time, so one set later is still used, and a null one
            // makes the tap do nothing.
            CurrentPhoneBookViewModel viewModel = mViewModel;
            if (viewModel != null) {
                viewModel.executeCommand();
            }
        });
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, because 0x8 on its own already passes every 0xf check
                // in executeBindings.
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
        // 1 is viewModel, as in the other phone book rows.
        if (1 == variableId) {
            setViewModel((CurrentPhoneBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CurrentPhoneBookViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Id 1 is the viewModel property, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
            case 1 :
                // Only whole-object changes count, and ObservableBoolean and ObservableField
                // report set() with BR._all. For example, hidden changing gives localFieldId 0 and
                // bit 0x1, and a new phone book gives 1 and 0x2.
                if (fieldId == androidx.databinding.library.baseAdapters.BR._all) {
                    synchronized(this) {
                        mDirtyFlags |= (localFieldId == 0 ? 0x1L : 0x2L);
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits for another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CurrentPhoneBookViewModel viewModel = mViewModel;
        boolean hidden = false;
        String title = null;
        String name = null;
        if ((dirtyFlags & 0xfL) != 0) {
            ObservableBoolean viewModelHidden = viewModel != null ? viewModel.hidden : null;
            ObservableField<PhoneBookViewModel> viewModelPhoneBook =
                viewModel != null ? viewModel.phoneBookModel : null;
            // Moves the listener to the current observable, or drops it for null, so the fields of
            // an old view model stop triggering rebinds.
            updateRegistration(0, viewModelHidden);
            updateRegistration(1, viewModelPhoneBook);
            if (viewModelHidden != null) {
                hidden = viewModelHidden.get();
            }
            PhoneBookViewModel phoneBook = viewModelPhoneBook != null ? viewModelPhoneBook.get() : null;
            // With no view model or no phone book, title and name stay null and hidden stays
            // false, so the row shows with empty texts.
            if (phoneBook != null) {
                title = phoneBook.getTitle();
                name = phoneBook.getDisplayName();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // GONE rather than INVISIBLE, so a hidden header takes up no space.
            this.rootLayout.setVisibility(hidden ? View.GONE : View.VISIBLE);
            TextViewBindingAdapter.setText(this.titleView, title);
            TextViewBindingAdapter.setText(this.subtitleView, name);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
