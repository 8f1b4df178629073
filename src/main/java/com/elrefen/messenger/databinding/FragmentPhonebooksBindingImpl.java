/*
 * Binds a phonebook list view model to a layout with a loading container, an empty container, a
 * list and an icon. setViewModel and the two observer callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes those bits under the object lock, re-reads the
 * view model's loading and showError observables, re-registers observers on them and updates only
 * the containers whose bits were set. A click on emptyIcon comes back through mCallback1 and calls
 * the view model's reload.
 */
package com.elrefen.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrefen.messenger.R;
import com.elrefen.messenger.generated.callback.OnClickListener;

public class FragmentPhonebooksBindingImpl extends FragmentPhonebooksBinding implements OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id: items lands in slot 4
        // and error_text in slot 5 of the six-slot bindings array that the public constructor
        // builds.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.items, 4);
        sViewsWithIds.put(R.id.error_text, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback1;

    public FragmentPhonebooksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentPhonebooksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots: slot 0 is the loading observable and slot 1 is
        // showError, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.elrefen.ui.feedback.ProgressoBar) bindings[1]
            );
        this.emptyContainer.setTag(null);
        this.emptyIcon.setTag(null);
        this.loadingContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit 8. The first
        // executeBindings therefore reads both observables and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 8L;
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
        if (1 == variableId) {
            setViewModel((com.elrefen.messenger.phonebooks.viewmodel.PhoneBookListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrefen.messenger.phonebooks.viewmodel.PhoneBookListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 lies in both 0xd and 0xe, so the next pass re-reads both observables from the
            // new object and re-registers them, or unregisters them when the view model is null.
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings. A true result
        // marks the change as handled so a rebind follows; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingHidden((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelEmptyHidden((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoadingHidden(androidx.databinding.ObservableBoolean ViewModelLoadingHidden, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelEmptyHidden(androidx.databinding.ObservableBoolean ViewModelEmptyHidden, int fieldId) {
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
            // The bits are read and cleared inside one lock. A change that arrives while views are
            // being updated therefore sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.loadingHidden
        androidx.databinding.ObservableBoolean ViewModelLoadingHidden = null;
        // viewModel.emptyHidden
        androidx.databinding.ObservableBoolean ViewModelEmptyHidden = null;
        // viewModel
        com.elrefen.messenger.phonebooks.viewmodel.PhoneBookListViewModel ViewModel = mViewModel;
        boolean viewModelEmptyHiddenGet = false;
        boolean viewModelLoadingHiddenGet = false;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd combines loading changed (1), view model replaced (4) and full rebind (8).
            // Example: if only showError changed, dirtyFlags is 2, so 2 & 0xd is 0 and this block
            // is skipped; 2 & 0xe is 2, so only the empty container is read and updated.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.loadingHidden
                        ViewModelLoadingHidden = ViewModel.loading;
                    }
                    updateRegistration(0, ViewModelLoadingHidden);


                    // The value stays false when there is no view model or no observable.
                    // Otherwise it is the negation of loading.get(), so loading true passes false
                    // to setGone.
                    if (ViewModelLoadingHidden != null) {
                        // read viewModel.loadingHidden.get()
                        viewModelLoadingHiddenGet = !ViewModelLoadingHidden.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (ViewModel != null) {
                        // read viewModel.emptyHidden
                        ViewModelEmptyHidden = ViewModel.showError;
                    }
                    updateRegistration(1, ViewModelEmptyHidden);


                    if (ViewModelEmptyHidden != null) {
                        // read viewModel.emptyHidden.get()
                        viewModelEmptyHiddenGet = !ViewModelEmptyHidden.get();
                    }
            }
        }
        // Each update uses the same mask as its read, so a default false left by a skipped read is
        // never applied to a view.
        if ((dirtyFlags & 0xeL) != 0) {

            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.emptyContainer, viewModelEmptyHiddenGet);
        }
        // mCallback1 never changes, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.emptyIcon.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.loadingContainer, viewModelLoadingHiddenGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.elrefen.messenger.phonebooks.viewmodel.PhoneBookListViewModel ViewModel = mViewModel;


        // The view model is copied to a local before the null check. If no view model is set, a
        // click does nothing.
        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            ViewModel.reload();
        }
    }
    /* dirty flags
        0x1L: viewModel.loadingHidden
        0x2L: viewModel.emptyHidden
        0x4L: viewModel
        0x8L: full rebind
    */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
