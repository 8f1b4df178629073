/*
 * Keeps the login-password screen's views in step with a LoginPasswordViewModel.
 * viewModel.password flows both ways with the password input, errorText feeds the password
 * layout's error, isLoading drives the login button's progress state, and a login button click
 * calls loginWithPassword. Observable changes and setViewModel only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes a snapshot of those bits, re-reads and
 * re-registers only the observables whose masks match, and pushes the values into the views. The
 * included action bar binding is invalidated, checked for pending work, given the lifecycle owner
 * and executed together with this one.
 */
package com.elrefen.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNovumLoginPasswordBindingImpl extends ActivityNovumLoginPasswordBinding implements com.elrefen.messenger.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for the five binding slots: slot 0, the root layout, includes the action bar
        // layout, whose binding is placed in slot 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_material_bindable"},
            new int[] {4},
            new int[] {com.elrefen.messenger.R.layout.action_bar_material_bindable});
        // Null because no view in this layout is mapped by id alone, unlike the toc_message view
        // in the phone layout.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    // listeners
    public androidx.databinding.InverseBindingListener passwordInputListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs after each text change in passwordInput, where executeBindings installs it as
            // the after-changed listener, and copies the text into viewModel.password. If the view
            // model or its password field is null, the text is dropped.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // localize variables for thread safety
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel
            com.elrefen.messenger.global.novum.ui.viewmodel.LoginPasswordViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {




                    // Setting the field fires onChangeViewModelPassword and a rebind; the later
                    // setText then finds the same text already in the view.
                    viewModelPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityNovumLoginPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns the views and the included binding in slot order, and
        // the private constructor casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNovumLoginPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observables this binding can track, matching local field ids 0 to 3
        // in onFieldChange. bindings[0] is the root layout, which is kept here and not passed up.
        super(bindingComponent, root, 4
            , (com.elrefen.ui.databinding.ActionBarMaterialBindableBinding) bindings[4]
            , (com.elrefen.messenger.ui.PasswordTextInput) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.elrefen.messenger.ui.component.view.IndeterminateProgressButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find these views, which leaves their
        // tag slots free.
        this.mboundView0.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordLayout.setTag(null);
        this.loginButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback2 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 1);
        // The only click listener uses source id 1, and _internalCallbackOnClick here ignores the
        // id because this layout has no other callback. invalidateAll then marks everything dirty,
        // so the first executeBindings sets every view and installs the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them. 0x20 alone is part of every update
                // mask below (0x32, 0x34, 0x38) and also gates the one-time listener setup, so it
                // forces a full pass.
                mDirtyFlags = 0x20L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if this binding has dirty bits or if the included action bar
            // still has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the viewModel variable
        if (1 == variableId) {
            setViewModel((com.elrefen.messenger.global.novum.ui.viewmodel.LoginPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for any id other than 1. A value of the wrong type for id 1 fails the
            // cast with ClassCastException.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrefen.messenger.global.novum.ui.viewmodel.LoginPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in all three update masks, so a new view model makes every field be
            // re-read and re-registered against the new instance.
            mDirtyFlags |= 0x10L;
        }
        // notifyPropertyChanged(1) tells observers of this binding's own viewModel property, and
        // requestRebind schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included action bar gets the same lifecycle owner, so its lifecycle-aware bindings
        // follow this screen.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local field id the observable was registered under: 0 action bar, 1
        // errorText, 2 isLoading, 3 password. True means a dirty bit was set and a rebind follows;
        // unknown ids give false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.elrefen.ui.databinding.ActionBarMaterialBindableBinding) object, fieldId);
            case 1 :
                return onChangeViewModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    public final boolean onChangeActionBar(com.elrefen.ui.databinding.ActionBarMaterialBindableBinding ActionBar, int fieldId) {
        // Any other fieldId is a change to a single property, not to the whole observable; it is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x8 marks the password for the next executeBindings. Together with 0x10 and 0x20 it
     * forms mask 0x38.
     */
    public final boolean onChangeViewModelPassword(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives while the
            // views are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPasswordGet = null;
        boolean viewModelIsLoadingGet = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        java.lang.String viewModelErrorTextGet = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        com.elrefen.messenger.global.novum.ui.viewmodel.LoginPasswordViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;

        // 0x3e covers every bit except the action bar's 0x1. A change only in the action bar skips
        // all reads here and is handled by executeBindingsOn at the end.
        if ((dirtyFlags & 0x3eL) != 0) {


                // Each mask is one field bit plus 0x10 and 0x20. Example: a password edit sets
                // only 0x8, so 0x32 and 0x34 miss, 0x38 hits, and only the password is read and
                // written to the view.
                if ((dirtyFlags & 0x32L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.errorText;
                    }
                    // Registers the current errorText under id 1 so its changes reach
                    // onFieldChange case 1. With a null view model the registration is made with
                    // null, and the error value stays null.
                    updateRegistration(1, viewModelErrorText);

                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.get()
                        viewModelErrorTextGet = viewModelErrorText.get();
                    }
                }
                if ((dirtyFlags & 0x34L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    updateRegistration(2, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                }
                if ((dirtyFlags & 0x38L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    updateRegistration(3, viewModelPassword);

                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
                }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The adapter leaves the view alone when its text already matches, which stops the
            // two-way round trip from writing the same text back.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }
        // Runs only under the invalidateAll bit 0x20, so the text watcher and click listener are
        // installed on a full invalidation and not on every field change.
        if ((dirtyFlags & 0x20L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputListener);
            this.loginButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // With no view model or a null errorText, the value is null and the layout's error is
            // cleared.
            this.passwordLayout.setError(viewModelErrorTextGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The value defaults to false when isLoading or the view model is null, so progress is
            // turned off.
            this.loginButton.setShowProgress(viewModelIsLoadingGet);
        }
        // Runs last and regardless of the flags, so the included action bar applies its own
        // pending changes in this same pass.
        executeBindingsOn(actionBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.elrefen.messenger.global.novum.ui.viewmodel.LoginPasswordViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.loginWithPassword();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): viewModel.errorText
        flag 2 (0x4L): viewModel.isLoading
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
