/*
 * Connects the sign-up screen's views to a SignUpViewModel. The binding watches fourteen
 * observable fields on the model, plus the included action-bar binding. Each change sets a bit in
 * mDirtyFlags, and executeBindings later reads only the flagged fields and pushes them to views.
 * Two text inputs write back into the model through InverseBindingListeners, and four views send
 * clicks through numbered callbacks into model actions. The included action bar is invalidated,
 * given the lifecycle owner and executed together with this binding. The flag word is only read or
 * changed under the object's lock; view updates happen after a snapshot of it is taken.
 */
package com.elrefen.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

/**
 * Implements the callback Listener interface so that each of the four click callbacks can call
 * back into _internalCallbackOnClick with its own source id.
 */
public class ActivityNovumSignUpBindingImpl extends ActivityNovumSignUpBinding implements com.elrefen.messenger.generated.callback.OnClickListener.Listener {

    /**
     * Describes the 15 binding slots. The root layout at slot 0 includes the action-bar layout,
     * whose binding mapBindings places in slot 14; the private constructor hands that binding to
     * the superclass first.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Left null, so mapBindings resolves no slot from a view id for this layout.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 15 slots that the public constructor asks mapBindings to fill.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"action_bar_material_bindable"},
            new int[] {14},
            new int[] {com.elrefen.messenger.R.layout.action_bar_material_bindable});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    /**
     * These four views live only in this class; the others come from the superclass constructor.
     * scrollView and contentLayout2 swap visibility on loading, and titleText takes both its text
     * and its visibility from the model.
     */
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final android.widget.LinearLayout contentLayout2;
    @NonNull
    public final android.widget.TextView titleText;
    /**
     * Click callbacks built once in the constructor with source ids 4, 1, 2 and 3. The initial
     * bind attaches them to infoText, signUpButton, primaryButton and secondaryButton
     * respectively.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    // listeners
    public InverseBindingListener inputTextListener = new InverseBindingListener() {
        // Called by the text watcher that the initial bind attaches to passwordInput. It copies
        // the current text into viewModel.password. mViewModel is read once into a local, so both
        // null checks and the write see the same model. If the model or its password field is
        // null, the edit is not stored anywhere and only the view keeps the text.
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            String inputTextPasswordJava = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.elrefen.messenger.global.novum.ui.viewmodel.SignUpViewModel viewModel = mViewModel;
            // viewModel.password != null
            boolean viewModelPasswordJavaLangObjectNull = false;
            // viewModel.password
            androidx.databinding.ObservableField<java.lang.String> viewModelPassword = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPassword = viewModel.password;

                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    // Setting the field notifies its observers, including this binding under
                    // registration id 6 (bit 0x40), so the text comes back through
                    // executeBindings. There, TextViewBindingAdapter.setText leaves the view alone
                    // when the text already matches, which stops the round trip from looping.
                    viewModelPassword.set(((java.lang.String) (inputTextPasswordJava)));
                }
            }
        }
    };
    /**
     * Same pattern for the second input: emailInput's text is written into viewModel.fullName.
     * That field is registered as id 9 (bit 0x200), which later drives setText on emailInput
     * again.
     */
    public InverseBindingListener secondInputTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fullName.get()
            String inputTextFullNameJava = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(emailInput);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fullName != null
            boolean viewModelFullNameJavaLangObjectNull = false;
            // viewModel.fullName
            androidx.databinding.ObservableField<java.lang.String> viewModelFullName = null;
            // viewModel
            com.elrefen.messenger.global.novum.ui.viewmodel.SignUpViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelFullName = viewModel.fullName;

                viewModelFullNameJavaLangObjectNull = (viewModelFullName) != (null);
                if (viewModelFullNameJavaLangObjectNull) {

                    viewModelFullName.set(((java.lang.String) (inputTextFullNameJava)));
                }
            }
        }
    };
    // dirty flag: one bit per observed field (0x1 action bar up to 0x4000), 0x8000 view model, 0x10000 initial bind
    public  long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns 15 slots: 0 root, 1 scroll view, 2 title, 3 to 12 the
     * form views, 13 the layout shown while loading, and 14 the included action-bar binding.
     */
    public ActivityNovumSignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityNovumSignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 15 is the local field count, one for each observable id 0 to 14 used by
        // updateRegistration and onFieldChange. The casts must match the view types at those
        // slots, or construction fails with ClassCastException.
        super(bindingComponent, root, 15
            , (com.elrefen.ui.databinding.ActionBarMaterialBindableBinding) bindings[14]
            , (com.elrefen.messenger.ui.component.view.IndeterminateProgressButton) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (com.elrefen.messenger.ui.PasswordTextInput) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            );
        // Each bound view's tag is cleared once mapBindings has located the view.
        this.signUpButton.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[1];
        this.scrollView.setTag(null);
        this.contentLayout2 = (android.widget.LinearLayout) bindings[13];
        this.contentLayout2.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.passwordInput.setTag(null);
        this.passwordInputLayout.setTag(null);
        this.optionsLayout.setTag(null);
        this.contentLayout.setTag(null);
        this.infoText.setTag(null);
        this.emailInput.setTag(null);
        this.emailInputLayout.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view finds it.
        setRootTag(root);
        // listeners
        mCallback4 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 4);
        mCallback1 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.elrefen.messenger.generated.callback.OnClickListener(this, 3);
        // Runs last so that the callbacks and inverse listeners it will attach already exist when
        // the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This is an assignment, not an OR: 0x10000 replaces any pending bits. Every mask tested
        // in executeBindings contains 0x10000, so the next pass re-reads every model field,
        // re-registers each one and re-attaches all listeners.
        synchronized(this) {
                mDirtyFlags = 0x10000L;
        }
        // The included action bar is invalidated too, so it also has work for executeBindingsOn to
        // run.
        actionBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own flags are checked under the lock; the action bar is asked outside it.
        // Pending work in either one makes the result true.
        synchronized(this) {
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
        // Only variable id 1 is accepted. Any other id returns false, so the caller can tell the
        // value was not taken. A value of the wrong type for id 1 fails the cast.
        if (1 == variableId) {
            setViewModel((com.elrefen.messenger.global.novum.ui.viewmodel.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.elrefen.messenger.global.novum.ui.viewmodel.SignUpViewModel ViewModel) {
        // The model is stored outside the lock; only the flag change is synchronized. Bit 0x8000
        // is in every per-field mask, so the next pass reads all fourteen fields from the new
        // model. It moves each registration to the new observables, or drops it when the model is
        // null.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        // Reports property 1 as changed to this binding's observers before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner to the included action bar so that both bindings follow the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        actionBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration for that observable, and each case
        // casts to the type registered under that id. Returning true marks the binding for a
        // rebind. An id outside 0 to 14 returns false.
        switch (localFieldId) {
            case 0 :
                return onActionBarChanged((com.elrefen.ui.databinding.ActionBarMaterialBindableBinding) object, fieldId);
            case 1 :
                return onPasswordRequiredChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onOptionalFieldVisibleChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onFullNameEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onLoadingChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onNicknameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onPasswordChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onTermsEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onFullNameErrorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onFullNameChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onEmailChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onFormEnabledChanged((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onIntroTextChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 13 :
                return onPasswordErrorChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onConditionsTextChanged((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed. It sets bit 0x1, which no per-field mask tests, so
     * the resulting pass skips every model read and only reaches executeBindingsOn. Any other
     * field id returns false and is ignored.
     */
    public final boolean onActionBarChanged(com.elrefen.ui.databinding.ActionBarMaterialBindableBinding ActionBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Every handler below follows the same rule: on fieldId 0 it sets bit 1 << localFieldId. Here
     * that is 1 << 1 = 0x2, the bit executeBindings tests for passwordRequired.
     */
    public final boolean onPasswordRequiredChanged(androidx.databinding.ObservableBoolean ViewModelPasswordRequired, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onOptionalFieldVisibleChanged(androidx.databinding.ObservableBoolean ViewModelOptionalFieldVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFullNameEnabledChanged(androidx.databinding.ObservableBoolean ViewModelFullNameEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onLoadingChanged(androidx.databinding.ObservableBoolean ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onNicknameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPasswordChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onTermsEnabledChanged(androidx.databinding.ObservableBoolean ViewModelTermsEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 9 maps to 0x200 (1 << 9). This handler sits before the id 8 handler,
     * onFullNameErrorChanged with 0x100, but the bits follow the ids, not the order in the source.
     */
    public final boolean onFullNameChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    public final boolean onEmailChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFormEnabledChanged(androidx.databinding.ObservableBoolean ViewModelFormEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    public final boolean onFullNameErrorChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelFullNameError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onIntroTextChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelIntroText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPasswordErrorChanged(androidx.databinding.ObservableField<java.lang.String> ViewModelPasswordError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    public final boolean onConditionsTextChanged(androidx.databinding.ObservableField<java.lang.CharSequence> ViewModelConditionsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock. A field change that arrives while views
        // are being updated therefore sets fresh bits and leads to another pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field java.lang.String viewModelIntroText
        java.lang.String viewModelIntroText = null;
        // field java.lang.String viewModelEmailJava
        java.lang.String viewModelEmailJava = null;
        // field java.lang.CharSequence viewModelConditionsText
        java.lang.CharSequence viewModelConditionsText = null;
        // field java.lang.String viewModelNickname
        java.lang.String viewModelNickname = null;
        // field boolean viewModelLoading
        boolean viewModelLoading = false;
        // field java.lang.String viewModelPassword
        java.lang.String viewModelPassword = null;
        // field java.lang.String viewModelPasswordError
        java.lang.String viewModelPasswordError = null;
        // field boolean viewModelFormEnabled
        boolean viewModelFormEnabled = false;
        // field java.lang.String viewModelFullName
        java.lang.String viewModelFullName = null;
        // field java.lang.String viewModelFullNameError
        java.lang.String viewModelFullNameError = null;
        // field boolean viewModelTermsEnabled
        boolean viewModelTermsEnabled = false;
        // field com.elrefen.messenger.global.novum.ui.viewmodel.SignUpViewModel viewModel
        com.elrefen.messenger.global.novum.ui.viewmodel.SignUpViewModel viewModel = mViewModel;
        // field boolean viewModelFullNameEnabled
        boolean viewModelFullNameEnabled = false;
        // field int scrollViewVisibility
        int scrollViewVisibility = 0;
        // field int contentLayout2Visibility
        int contentLayout2Visibility = 0;
        // field boolean viewModelPasswordRequired
        boolean viewModelPasswordRequired = false;
        // field boolean viewModelOptionalFieldVisible
        boolean viewModelOptionalFieldVisible = false;

        // 0x1fffe covers bits 0x2 through 0x10000, everything except the action bar's 0x1. The
        // locals above keep null, false or 0 when a block is skipped or when the model or field is
        // null.
        if ((dirtyFlags & 0x1fffeL) != 0) {


            // Each block's mask is its field bit plus 0x8000 and 0x10000. For example, 0x18002 =
            // 0x10000 | 0x8000 | 0x2, so this block runs on a passwordRequired change, a new
            // model, or a full invalidation.
            if ((dirtyFlags & 0x18002L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelPasswordRequiredField = null;

                    if (viewModel != null) {
                        // read viewModel.passwordRequired
                        viewModelPasswordRequiredField = viewModel.passwordRequired;
                    }
                    // Called even with null. A field that has been replaced or is now absent stops
                    // being observed under id 1, and the current one, if any, is observed instead.
                    updateRegistration(1, viewModelPasswordRequiredField);

                    if (viewModelPasswordRequiredField != null) {
                        viewModelPasswordRequired = viewModelPasswordRequiredField.get();
                    }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelOptionalFieldVisibleField = null;

                    if (viewModel != null) {
                        // read viewModel.optionalFieldVisible
                        viewModelOptionalFieldVisibleField = viewModel.optionalFieldVisible;
                    }
                    updateRegistration(2, viewModelOptionalFieldVisibleField);

                    if (viewModelOptionalFieldVisibleField != null) {
                        viewModelOptionalFieldVisible = viewModelOptionalFieldVisibleField.get();
                    }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelFullNameEnabledField = null;

                    if (viewModel != null) {
                        // read viewModel.fullNameEnabled
                        viewModelFullNameEnabledField = viewModel.fullNameEnabled;
                    }
                    updateRegistration(3, viewModelFullNameEnabledField);

                    if (viewModelFullNameEnabledField != null) {
                        viewModelFullNameEnabled = viewModelFullNameEnabledField.get();
                    }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelLoadingField = null;

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelLoadingField = viewModel.loading;
                    }
                    updateRegistration(4, viewModelLoadingField);

                    if (viewModelLoadingField != null) {
                        viewModelLoading = viewModelLoadingField.get();
                    }
                if((dirtyFlags & 0x18010L) != 0) {
                    if(viewModelLoading) {
                            dirtyFlags |= 0x40000L;
                                    dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                                    dirtyFlags |= 0x80000L;
                    }
                }


                    // read viewModelLoading ? View.GONE : View.VISIBLE
                    scrollViewVisibility = ((viewModelLoading) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewModelLoading ? View.VISIBLE : View.GONE
                    contentLayout2Visibility = ((viewModelLoading) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelNicknameField = null;

                    if (viewModel != null) {
                        // read viewModel.nickname
                        viewModelNicknameField = viewModel.nickname;
                    }
                    updateRegistration(5, viewModelNicknameField);

                    if (viewModelNicknameField != null) {
                        viewModelNickname = viewModelNicknameField.get();
                    }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPasswordField = null;

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPasswordField = viewModel.password;
                    }
                    updateRegistration(6, viewModelPasswordField);

                    if (viewModelPasswordField != null) {
                        viewModelPassword = viewModelPasswordField.get();
                    }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelTermsEnabledField = null;

                    if (viewModel != null) {
                        // read viewModel.termsEnabled
                        viewModelTermsEnabledField = viewModel.termsEnabled;
                    }
                    updateRegistration(7, viewModelTermsEnabledField);

                    if (viewModelTermsEnabledField != null) {
                        viewModelTermsEnabled = viewModelTermsEnabledField.get();
                    }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelFullNameErrorField = null;

                    if (viewModel != null) {
                        // read viewModel.fullNameError
                        viewModelFullNameErrorField = viewModel.fullNameError;
                    }
                    updateRegistration(8, viewModelFullNameErrorField);

                    if (viewModelFullNameErrorField != null) {
                        viewModelFullNameError = viewModelFullNameErrorField.get();
                    }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelFullNameField = null;

                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullNameField = viewModel.fullName;
                    }
                    updateRegistration(9, viewModelFullNameField);

                    if (viewModelFullNameField != null) {
                        viewModelFullName = viewModelFullNameField.get();
                    }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelEmailField = null;

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmailField = viewModel.email;
                    }
                    updateRegistration(10, viewModelEmailField);

                    if (viewModelEmailField != null) {
                        viewModelEmailJava = viewModelEmailField.get();
                    }
            }
            if ((dirtyFlags & 0x18800L) != 0) {
                    androidx.databinding.ObservableBoolean viewModelFormEnabledField = null;

                    if (viewModel != null) {
                        // read viewModel.formEnabled
                        viewModelFormEnabledField = viewModel.formEnabled;
                    }
                    updateRegistration(11, viewModelFormEnabledField);

                    if (viewModelFormEnabledField != null) {
                        viewModelFormEnabled = viewModelFormEnabledField.get();
                    }
            }
            // introText's bit is 0x1000, giving the mask 0x19000. The later masks 0x1a000 and
            // 0x1c000 follow the same pattern for bits 0x2000 and 0x4000.
            if ((dirtyFlags & 0x19000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelIntroTextField = null;

                    if (viewModel != null) {
                        // read viewModel.introText
                        viewModelIntroTextField = viewModel.introText;
                    }
                    updateRegistration(12, viewModelIntroTextField);

                    if (viewModelIntroTextField != null) {
                        viewModelIntroText = viewModelIntroTextField.get();
                    }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.String> viewModelPasswordErrorField = null;

                    if (viewModel != null) {
                        // read viewModel.passwordError
                        viewModelPasswordErrorField = viewModel.passwordError;
                    }
                    updateRegistration(13, viewModelPasswordErrorField);

                    if (viewModelPasswordErrorField != null) {
                        viewModelPasswordError = viewModelPasswordErrorField.get();
                    }
            }
            if ((dirtyFlags & 0x1c000L) != 0) {
                    androidx.databinding.ObservableField<java.lang.CharSequence> viewModelConditionsTextField = null;

                    if (viewModel != null) {
                        // read viewModel.conditionsText
                        viewModelConditionsTextField = viewModel.conditionsText;
                    }
                    updateRegistration(14, viewModelConditionsTextField);

                    if (viewModelConditionsTextField != null) {
                        viewModelConditionsText = viewModelConditionsTextField.get();
                    }
            }
        }
        // None of these listeners depends on model data, so they are attached only when 0x10000 is
        // set, not on each field or model change.
        if ((dirtyFlags & 0x10000L) != 0) {

            this.signUpButton.setOnClickListener(mCallback1);
            this.primaryButton.setOnClickListener(mCallback2);
            this.secondaryButton.setOnClickListener(mCallback3);
            // inputTextListener goes in the last argument, so each edit to passwordInput calls its
            // onChange and writes the text into viewModel.password.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, inputTextListener);
            this.infoText.setOnClickListener(mCallback4);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.emailInput, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, secondInputTextListener);
        }
        // One formEnabled value sets the enabled state of these five views together. A null model
        // or field passes false.
        if ((dirtyFlags & 0x18800L) != 0) {

            this.primaryButton.setEnabled(viewModelFormEnabled);
            this.secondaryButton.setEnabled(viewModelFormEnabled);
            this.passwordInput.setEnabled(viewModelFormEnabled);
            this.infoText.setEnabled(viewModelFormEnabled);
            this.emailInput.setEnabled(viewModelFormEnabled);
        }
        // Applies the two visibilities that were computed in the loading block, under the same
        // 0x18010 mask.
        if ((dirtyFlags & 0x18010L) != 0) {

            this.scrollView.setVisibility(scrollViewVisibility);
            this.contentLayout2.setVisibility(contentLayout2Visibility);
        }
        // titleText depends on two fields: here its visibility goes through setGone with
        // fullNameEnabled, and just below its text comes from introText.
        if ((dirtyFlags & 0x18008L) != 0) {

            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.titleText, viewModelFullNameEnabled);
            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.emailInputLayout, viewModelFullNameEnabled);
        }
        if ((dirtyFlags & 0x19000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelIntroText);
        }
        // The nickname string becomes the hint on both the input and its layout.
        if ((dirtyFlags & 0x18020L) != 0) {

            this.passwordInput.setHint(viewModelNickname);
            this.passwordInputLayout.setHint(viewModelNickname);
        }
        if ((dirtyFlags & 0x18040L) != 0) {

            // Forward half of the two-way binding whose reverse half is inputTextListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordInput, viewModelPassword);
        }
        if ((dirtyFlags & 0x18002L) != 0) {

            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.passwordInputLayout, viewModelPasswordRequired);
        }
        // A null passwordError, including one caused by a null model or field, is passed through
        // to setError unchanged.
        if ((dirtyFlags & 0x1a000L) != 0) {

            this.passwordInputLayout.setError(viewModelPasswordError);
        }
        if ((dirtyFlags & 0x18004L) != 0) {

            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.optionsLayout, viewModelOptionalFieldVisible);
            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.contentLayout, viewModelOptionalFieldVisible);
        }
        // infoText takes four bindings: text from conditionsText here, setGone from termsEnabled
        // below, enabled from formEnabled above, and a click callback with id 4.
        if ((dirtyFlags & 0x1c000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, viewModelConditionsText);
        }
        if ((dirtyFlags & 0x18080L) != 0) {

            com.elrefen.commons.ui.databind.VisibilityBindingAdapter.setGone(this.infoText, viewModelTermsEnabled);
        }
        if ((dirtyFlags & 0x18400L) != 0) {

            this.emailInput.setHint(viewModelEmailJava);
            this.emailInputLayout.setHint(viewModelEmailJava);
        }
        if ((dirtyFlags & 0x18200L) != 0) {

            // Forward half of the two-way binding whose reverse half is secondInputTextListener.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.emailInput, viewModelFullName);
        }
        if ((dirtyFlags & 0x18100L) != 0) {

            this.emailInputLayout.setError(viewModelFullNameError);
        }
        // Runs the included action bar's pending bindings on every pass, whatever flags were set,
        // after this binding's own views are updated.
        executeBindingsOn(actionBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.elrefen.messenger.global.novum.ui.viewmodel.SignUpViewModel viewModel = mViewModel;

        // sourceId is the id each callback was built with: 1 signUpButton calls submitSignUp, 2
        // primaryButton calls startFacebookLogin, 3 secondaryButton calls startGoogleLogin, and 4
        // infoText calls openLogin. With a null model, or for any other id, the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.submitSignUp();
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.startFacebookLogin();
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.startGoogleLogin();
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openLogin();
                }
                break;
            }
        }
    }
}
