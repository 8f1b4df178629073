/*
 * Binds the sign-up screen to a SignUpViewModel in both directions. Observable fields such as
 * loading, enabled, email and password flow into views in executeBindings, while text watchers on
 * the e-mail and password inputs write typed text back into the model's fields. Field observers
 * turn changes into bits in mDirtyFlags. executeBindings takes and clears those bits, re-reads
 * only the matching model fields, updates only their views and then flushes the included action
 * bar binding. invalidateAll, hasPendingBindings and setLifecycleOwner also act on the action bar
 * binding, so the two bindings stay in step. Clicks reach the model through
 * _internalCallbackOnClick by callback id.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.elrefen.ui.feedback.ProgressoBar;

public class ActivitySignUpBindingImpl extends ActivitySignUpBinding implements com.elrefen.messenger.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots. The root in slot 0 contains one include, the action bar layout,
        // whose binding lands in slot 10.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_material_bindable"},
            new int[] {10},
            new int[] {com.elrefen.messenger.R.layout.action_bar_material_bindable});
        // Slots 11 to 14 hold views found by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elrefen.messenger.R.id.username_layout, 11);
        sViewsWithIds.put(com.elrefen.messenger.R.id.password_layout, 12);
        sViewsWithIds.put(com.elrefen.messenger.R.id.social_panel_separator, 13);
        sViewsWithIds.put(com.elrefen.messenger.R.id.social_panel, 14);
    }
    /**
     * Listener ids map to views in executeBindings: 1 sign-up button, 2 back, 3 next, 4 help text,
     * 5 legal text.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    // Writes the typed password back to the view model
    public androidx.databinding.InverseBindingListener passwordInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on each text change of passwordInput, through the watcher attached in
        // executeBindings. The text is stored only when both the model and its password field
        // exist; otherwise it is dropped. Storing it fires onPasswordChanged and a rebind. setText
        // then finds the view text already equal and leaves it alone, so the round trip ends
        // there.
        @Override
        public void onChange() {
            java.lang.String modelPasswordJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            com.elrefen.messenger.global.signup.viewmodel.SignUpViewModel model = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> modelPassword = null;
            modelPassword = model != null ? model.getPassword() : null;
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                boolean modelPasswordJavaLangObjectNull1 = false;

                modelPasswordJavaLangObjectNull1 = (modelPassword) != (null);
                if (modelPasswordJavaLangObjectNull1) {
                    modelPassword.set(((java.lang.String) (modelPasswordJavaLangObjectNull)));
                }
            }
        }
    };
    // Writes the typed e-mail back to the view model
    public androidx.databinding.InverseBindingListener emailInputandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // The same round trip as the password listener above, for the e-mail field registered in
        // slot 2.
        @Override
        public void onChange() {
            java.lang.String modelEmailJavaLangObjectNull = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            com.elrefen.messenger.global.signup.viewmodel.SignUpViewModel model = mViewModel;
            androidx.databinding.ObservableField<java.lang.String> modelEmail = null;
            modelEmail = model != null ? model.getEmail() : null;
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            if (modelJavaLangObjectNull) {
                boolean modelEmailJavaLangObjectNull1 = false;

                modelEmailJavaLangObjectNull1 = (modelEmail) != (null);
                if (modelEmailJavaLangObjectNull1) {
                    modelEmail.set(((java.lang.String) (modelEmailJavaLangObjectNull)));
                }
            }
        }
    };
    // Bits 0-5: contained binding and observable fields, bit 6: view model, bit 7: whole binding
    public long mDirtyFlags = -1L;
    /**
     * Kept only in this class. The scroll view and the progress bar swap visibility as loading
     * changes.
     */
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final ScrollView contentScroll;
    @NonNull
    public final ProgressoBar progressBar;

    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the superclass parameter order. The 6 observable slots are 0 for the
     * action bar binding and 1 to 5 for model fields.
     */
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 6
            , (com.elrefen.ui.databinding.ActionBarMaterialBindableBinding) bindings[10]
            , (com.elrefen.messenger.ui.component.view.IndeterminateProgressButton) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (com.elrefen.messenger.ui.PasswordTextInput) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.flexbox.FlexboxLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            );
        // Clears the binding tags that located these views; setRootTag then records this binding
        // on the root view.
        this.signUpButton.setTag(null);
        this.backButton.setTag(null);
        this.nextButton.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentScroll = (ScrollView) bindings[1];
        this.contentScroll.setTag(null);
        this.progressBar = (ProgressoBar) bindings[9];
        this.progressBar.setTag(null);
        this.passwordInput.setTag(null);
        this.legalText.setTag(null);
        this.helpText.setTag(null);
        this.emailInput.setTag(null);
        setRootTag(root);
        mCallback5 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 4);
        // Starts with only the full-binding bit set, so the first pass reads everything and
        // attaches listeners and text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x80L;
        }
        // The action bar binding is invalidated too, so its next pass rebinds all of its views.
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
        // Pending work in the action bar binding counts as pending here, because executeBindings
        // flushes it.
        if (actionBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setViewModel((com.elrefen.messenger.global.signup.viewmodel.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner as this one.
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.elrefen.messenger.global.signup.viewmodel.SignUpViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every model mask (0xc0 through 0xe0) but differs from 0x80. A new model
            // therefore refreshes values without re-attaching listeners or watchers.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match updateRegistration in executeBindings: 1 loading, 2 email, 3 signUpLoading,
        // 4 enabled, 5 password. Slot 0 is the action bar binding, and its change sets bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onActionBarChanged((com.elrefen.ui.databinding.ActionBarMaterialBindableBinding) object, fieldId);
            case 1 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onEmailChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onProgressChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    public final boolean onActionBarChanged(com.elrefen.ui.databinding.ActionBarMaterialBindableBinding ViewModelActionBar, int fieldId) {
        // Only fieldId 0, the whole observable changing, sets the bit and returns true so a rebind
        // is scheduled. The handlers below keep this rule with bits 0x2 to 0x20.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public final boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEmailChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    public final boolean onProgressChanged(androidx.databinding.ObservableBoolean ViewModelSignUpLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    public final boolean onEnabledChanged(androidx.databinding.ObservableBoolean ViewModelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    public final boolean onPasswordChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so changes made during this
            // pass set new bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model or a field is null. With no model, enabled reads false and
        // all six inputs are disabled, and loading reads false, so the content shows and the
        // progress bar hides.
        androidx.databinding.ObservableBoolean viewModelLoading = null;
        int viewModelLoadingIntViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelEmail = null;
        boolean viewModelSignUpLoading = false;
        java.lang.CharSequence viewModelLegalText = null;
        androidx.databinding.ObservableBoolean viewModelSignUpLoadingGet = null;
        androidx.databinding.ObservableBoolean viewModelEnabled = null;
        boolean viewModelEnabledGet = false;
        java.lang.String viewModelEmailGet = null;
        java.lang.CharSequence viewModelHelpText = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;
        com.elrefen.messenger.global.signup.viewmodel.SignUpViewModel viewModel = mViewModel;
        int viewModelLoadingIntViewGONEViewVISIBLEViewVISIBLEViewGONE = 0;
        java.lang.String viewModelPasswordGet = null;
        boolean viewModelLoadingGet = false;

        // 0xfe leaves out bit 0, because an action bar change needs no model reads and the action
        // bar is flushed at the end in any case.
        if ((dirtyFlags & 0xfeL) != 0) {


            // Legal and help text come from plain getters with no observer. They refresh only when
            // the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.legalText
                        viewModelLegalText = viewModel.getLegalText();
                        // read viewModel.helpText
                        viewModelHelpText = viewModel.getHelpText();
                    }
            }
            // Example: when only loading flips, dirtyFlags is 0x02. 0x02 & 0xc2 is non-zero, so
            // loading is re-read, while 0xc0, 0xc4, 0xc8, 0xd0 and 0xe0 all give zero, so the
            // other views stay as they are.
            if ((dirtyFlags & 0xc2L) != 0) {
                    // read viewModel.loading
                    viewModelLoading = viewModel != null ? viewModel.getLoading() : null;
                    updateRegistration(1, viewModelLoading);


                    if (viewModelLoading != null) {
                        // read viewModel.loading.get()
                        viewModelLoadingGet = viewModelLoading.get();
                    }


                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelLoadingGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }
                    // read viewModel.loading.get() ? View.GONE : View.VISIBLE
                    viewModelLoadingIntViewGONEViewVISIBLE = viewModelLoadingGet ? View.GONE : View.VISIBLE;
                    // read viewModel.loading.get() ? View.VISIBLE : View.GONE
                    viewModelLoadingIntViewGONEViewVISIBLEViewVISIBLEViewGONE = viewModelLoadingGet ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                    // read viewModel.email
                    viewModelEmail = viewModel != null ? viewModel.getEmail() : null;
                    updateRegistration(2, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.get()
                        viewModelEmailGet = viewModelEmail.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                    // Reset to false so that a missing model or field turns the button's progress
                    // off.
                    viewModelSignUpLoading = false;
                    if (viewModel != null) {
                        // read viewModel.signUpLoading
                        viewModelSignUpLoadingGet = viewModel.getSignUpLoading();
                    }
                    updateRegistration(3, viewModelSignUpLoadingGet);


                    if (viewModelSignUpLoadingGet != null) {
                        // read viewModel.signUpLoading.get()
                        viewModelSignUpLoading = viewModelSignUpLoadingGet.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                    // read viewModel.enabled
                    viewModelEnabled = viewModel != null ? viewModel.getEnabled() : null;
                    updateRegistration(4, viewModelEnabled);


                    if (viewModelEnabled != null) {
                        // read viewModel.enabled.get()
                        viewModelEnabledGet = viewModelEnabled.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                    // read viewModel.password
                    viewModelPassword = viewModel != null ? viewModel.getPassword() : null;
                    updateRegistration(5, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.get()
                        viewModelPasswordGet = viewModelPassword.get();
                    }
            }
        }
        // Click listeners and the two text watchers are attached only on a full invalidation. Each
        // watcher carries its inverse listener, so typed text reaches the model from then on.
        if ((dirtyFlags & 0x80L) != 0) {
            this.signUpButton.setOnClickListener(mCallback1);
            this.backButton.setOnClickListener(mCallback2);
            this.nextButton.setOnClickListener(mCallback3);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, passwordInputandroidTextAttrChanged);
            this.legalText.setOnClickListener(mCallback5);
            this.helpText.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            // The sign-up button's progress follows signUpLoading. This button is not among the
            // views switched by the enabled field below.
            this.signUpButton.setShowProgress(viewModelSignUpLoading);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            this.backButton.setEnabled(viewModelEnabledGet);
            this.nextButton.setEnabled(viewModelEnabledGet);
            this.passwordInput.setEnabled(viewModelEnabledGet);
            this.legalText.setEnabled(viewModelEnabledGet);
            this.helpText.setEnabled(viewModelEnabledGet);
            this.emailInput.setEnabled(viewModelEnabledGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // Example: loading true hides the content scroll (GONE) and shows the progress bar
            // (VISIBLE); loading false does the reverse.
            this.contentScroll.setVisibility(viewModelLoadingIntViewGONEViewVISIBLE);
            this.progressBar.setVisibility(viewModelLoadingIntViewGONEViewVISIBLEViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // A password set by the model reaches the view here. The watcher then writes the same
            // text back, and the next pass finds the view unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.legalText, viewModelLegalText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.helpText, viewModelHelpText);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelEmailGet);
        }
        // Runs the action bar's pending bindings in the same pass, after this layout's views are
        // set.
        executeBindingsOn(actionBar);
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackId, android.view.View callbackArg_0) {
        // localize the view model for thread safety
        boolean viewModelJavaLangObjectNull = false;
        com.elrefen.messenger.global.signup.viewmodel.SignUpViewModel viewModel = mViewModel;

        // With no model, clicks are ignored.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            switch(_internalCallbackId) {
                // Ids match the listeners built in the constructor: 1 sign-up button, 2 back, 3
                // next, 4 help text, 5 legal text.
                case 1: {
                    viewModel.onSignUpClicked();
                    break;
                }
                case 2: {
                    viewModel.onBackClicked();
                    break;
                }
                case 3: {
                    viewModel.onNextClicked();
                    break;
                }
                case 4: {
                    viewModel.onHelpClicked();
                    break;
                }
                case 5: {
                    viewModel.onLegalClicked();
                    break;
                }
            }
        }
    }
}
