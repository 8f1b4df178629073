/*
 * Binds the phone-login screen to a LoginPhoneViewModel. phoneText flows both ways with
 * phoneTextView. isEnabled enables that view and its layout. errorText and secondaryErrorText
 * drive two layout errors, codeHint sets the code field's hint, and countryId decides whether that
 * field is enabled. isLoading shows progress on the submit button. Clicks on phoneTextView and on
 * the submit button call showCountrySelector and sendSms. As in the password binding, observable
 * changes only set bits in mDirtyFlags. executeBindings later takes a snapshot of those bits,
 * re-reads and re-registers the matching observables, writes the views, and then runs the included
 * action bar binding.
 */
package com.elrefen.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityNovumLoginPhoneBindingImpl extends ActivityNovumLoginPhoneBinding implements com.elrefen.messenger.generated.callback.OnClickListener.Listener {

    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots: slot 0, the root layout, includes the action bar layout, whose
        // binding goes to slot 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_material_bindable"},
            new int[] {6},
            new int[] {com.elrefen.messenger.R.layout.action_bar_material_bindable});
        sViewsWithIds = new android.util.SparseIntArray();
        // toc_message has no binding tag, so it is found by its id and placed in slot 7. For this
        // reason the constructor does not clear its tag.
        sViewsWithIds.put(com.elrefen.messenger.R.id.toc_message, 7);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;
    @Nullable
    public final android.view.View.OnClickListener mCallback7;
    // listeners
    public androidx.databinding.InverseBindingListener phoneChangeListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads phoneTextView after each text change and writes the text into
            // viewModel.phoneText. Nothing is written while the view model or phoneText is null.
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(phoneTextView);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneText
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneText = null;
            // viewModel.phoneText != null
            boolean viewModelPhoneTextJavaLangObjectNull = false;
            // viewModel
            com.elrefen.messenger.global.novum.ui.viewmodel.LoginPhoneViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelPhoneText = viewModel.phoneText;

                viewModelPhoneTextJavaLangObjectNull = (viewModelPhoneText) != (null);
                if (viewModelPhoneTextJavaLangObjectNull) {




                    // This set fires onChangeViewModelPhoneText; the rebind that follows finds the
                    // same text already in the view.
                    viewModelPhoneText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public ActivityNovumLoginPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all eight slots, tagged views and the id-mapped toc_message alike, and
        // the private constructor casts them by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNovumLoginPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 matches the local field ids 0 to 7 dispatched in onFieldChange. Slot 0 is the root
        // layout, which is kept in this class.
        super(bindingComponent, root, 8
            , (com.elrefen.ui.databinding.ActionBarMaterialBindableBinding) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.elrefen.messenger.ui.component.view.IndeterminateProgressButton) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find each tagged view.
        this.phoneTextView.setTag(null);
        this.phoneInputLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneEditText.setTag(null);
        this.codeInputLayout.setTag(null);
        this.submitButton.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback6 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 2);
        // Source id 1 belongs to the phone view's click and id 2 to the submit button's;
        // _internalCallbackOnClick switches on these ids. invalidateAll then forces the first full
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 alone hits every update mask, since each contains 0x300, and it also gates
                // the listener setup in executeBindings.
                mDirtyFlags = 0x200L;
        }
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are also pending while the included action bar has unapplied changes of its
        // own.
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
            setViewModel((com.elrefen.messenger.global.novum.ui.viewmodel.LoginPhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            // Only variable id 1, the view model, is accepted; any other id gives false. A wrong
            // type for id 1 throws ClassCastException at the cast.
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrefen.messenger.global.novum.ui.viewmodel.LoginPhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 appears in every update mask, so a new model causes all seven observables
            // to be re-read and re-registered.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included action bar binding follows the same lifecycle owner.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its observable, matching the updateRegistration calls in
        // executeBindings. True means a dirty bit was set; an id outside 0 to 7 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeActionBar((com.elrefen.ui.databinding.ActionBarMaterialBindableBinding) object, fieldId);
            case 1 :
                return onChangeViewModelCountryId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCodeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelSecondaryErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelIsEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 6 :
                return onChangeViewModelIsLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeViewModelErrorText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole observable
    public final boolean onChangeActionBar(com.elrefen.ui.databinding.ActionBarMaterialBindableBinding ActionBar, int fieldId) {
        // A change to a single property, any fieldId except 0, is ignored and returns false. The
        // same holds for each handler below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelCountryId(androidx.databinding.ObservableField<java.lang.Integer> ViewModelCountryId, int fieldId) {
        // Each handler sets its one bit from the flag mapping below; the bit is combined with
        // 0x300 in its update mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelCodeHint(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeHint, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelSecondaryErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelSecondaryErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelIsEnabled(androidx.databinding.ObservableBoolean ViewModelIsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelIsLoading(androidx.databinding.ObservableBoolean ViewModelIsLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                    return true;
            }
        }
        return false;
    }
    public final boolean onChangeViewModelErrorText(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                    return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock keeps any change made during this pass
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelIsEnabledGet = false;
        java.lang.String viewModelErrorTextGet = null;
        java.lang.String viewModelPhoneTextGet = null;
        boolean viewModelIsLoadingGet = false;
        java.lang.Integer viewModelCountryIdGet = null;
        androidx.databinding.ObservableBoolean viewModelIsEnabled = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSecondaryErrorText = null;
        com.elrefen.messenger.global.novum.ui.viewmodel.LoginPhoneViewModel viewModel = mViewModel;
        java.lang.String viewModelSecondaryErrorTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeHint = null;
        androidx.databinding.ObservableBoolean viewModelIsLoading = null;
        java.lang.String viewModelCodeHintGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelCountryId = null;

        // 0x3fe is every bit except the action bar's 0x1. A change only in the action bar reads
        // nothing here.
        if ((dirtyFlags & 0x3feL) != 0) {


                // Each mask is the field's bit plus 0x100 (new view model) and 0x200
                // (invalidateAll). Example: an isEnabled change sets 0x20, so only the 0x320 block
                // runs, reading isEnabled and re-enabling the two phone views.
                if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.countryId
                        viewModelCountryId = viewModel.countryId;
                    }
                    // Registers the current countryId under id 1 so its changes reach
                    // onFieldChange case 1. A null view model registers null.
                    updateRegistration(1, viewModelCountryId);

                    if (viewModelCountryId != null) {
                        // read viewModel.countryId.get()
                        viewModelCountryIdGet = viewModelCountryId.get();
                    }
                }
                if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isEnabled
                        viewModelIsEnabled = viewModel.isEnabled;
                    }
                    // Registration ids here must match the onFieldChange cases; isEnabled is id 5.
                    updateRegistration(5, viewModelIsEnabled);

                    if (viewModelIsEnabled != null) {
                        // read viewModel.isEnabled.get()
                        viewModelIsEnabledGet = viewModelIsEnabled.get();
                    }
                }
                if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.secondaryErrorText
                        viewModelSecondaryErrorText = viewModel.secondaryErrorText;
                    }
                    updateRegistration(4, viewModelSecondaryErrorText);

                    if (viewModelSecondaryErrorText != null) {
                        // read viewModel.secondaryErrorText.get()
                        viewModelSecondaryErrorTextGet = viewModelSecondaryErrorText.get();
                    }
                }
                if ((dirtyFlags & 0x380L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.errorText;
                    }
                    updateRegistration(7, viewModelErrorText);

                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.get()
                        viewModelErrorTextGet = viewModelErrorText.get();
                    }
                }
                if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.phoneText
                        viewModelPhoneText = viewModel.phoneText;
                    }
                    updateRegistration(3, viewModelPhoneText);

                    if (viewModelPhoneText != null) {
                        // read viewModel.phoneText.get()
                        viewModelPhoneTextGet = viewModelPhoneText.get();
                    }
                }
                if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.codeHint
                        viewModelCodeHint = viewModel.codeHint;
                    }
                    updateRegistration(2, viewModelCodeHint);

                    if (viewModelCodeHint != null) {
                        // read viewModel.codeHint.get()
                        viewModelCodeHintGet = viewModelCodeHint.get();
                    }
                }
                if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading;
                    }
                    updateRegistration(6, viewModelIsLoading);

                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.get()
                        viewModelIsLoadingGet = viewModelIsLoading.get();
                    }
                }
        }
        // Runs only under 0x200, so the click listeners and the text watcher are installed when
        // everything is invalidated and not on every field change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.phoneTextView.setOnClickListener(mCallback6);
            // Only the after-changed callback is supplied, and it is phoneChangeListener, the
            // inverse side of the phoneText binding.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneTextView, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, phoneChangeListener);
            this.submitButton.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            // The adapter skips the write when the text already matches, so the round trip from
            // phoneChangeListener does not set the same text again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneTextView, viewModelPhoneTextGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // One flag drives both the text view and its input layout. A null model or a null
            // isEnabled gives false and disables both.
            this.phoneTextView.setEnabled(viewModelIsEnabledGet);
            this.phoneInputLayout.setEnabled(viewModelIsEnabledGet);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // A null errorText clears the error on the phone input layout.
            this.phoneInputLayout.setError(viewModelErrorTextGet);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The hint comes from codeHint and is null when the field or the model is missing.
            this.phoneEditText.setHint(viewModelCodeHintGet);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // The code field is enabled only when a country id is set. For example, a countryId
            // holding null, or no view model at all, gives false and disables the field.
            this.phoneEditText.setEnabled(viewModelCountryIdGet != null);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            // secondaryErrorText sets the error on the code layout, independently of the phone
            // layout's errorText.
            this.codeInputLayout.setError(viewModelSecondaryErrorTextGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Progress is off whenever isLoading or the view model is null.
            this.submitButton.setShowProgress(viewModelIsLoadingGet);
        }
        // Always runs the included action bar's pending bindings in this same pass.
        executeBindingsOn(actionBar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the phone view's click and 2 the submit button's; any other id does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrefen.messenger.global.novum.ui.viewmodel.LoginPhoneViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Skipped when no view model is set.
                    viewModel.showCountrySelector();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.elrefen.messenger.global.novum.ui.viewmodel.LoginPhoneViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Skipped when no view model is set, so a submit tap before setViewModel has
                    // no effect.
                    viewModel.sendSms();
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBar
        flag 1 (0x2L): viewModel.countryId
        flag 2 (0x4L): viewModel.codeHint
        flag 3 (0x8L): viewModel.phoneText
        flag 4 (0x10L): viewModel.secondaryErrorText
        flag 5 (0x20L): viewModel.isEnabled
        flag 6 (0x40L): viewModel.isLoading
        flag 7 (0x80L): viewModel.errorText
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): invalidateAll
    flag mapping end*/
}
