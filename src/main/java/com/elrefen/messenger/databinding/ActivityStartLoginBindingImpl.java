/*
 * Binds the start login layout to a LoginViewModel and a StartViewModel. Model fields flow into
 * the views in executeBindings, text typed into the two inputs flows back through inverse
 * listeners, and taps reach the models through numbered click callbacks. Setters, observable-field
 * callbacks and invalidateAll only set bits in mDirtyFlags under a lock on this object and request
 * a rebind; executeBindings later takes and clears the bits and redoes just the affected groups.
 * The constructor must look up views and create the callbacks before invalidateAll, because the
 * first pass attaches those callbacks.
 */
package com.elrefen.messenger.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elrefen.messenger.R;
import com.elrefen.messenger.generated.callback.OnClickListener;
import com.elrefen.messenger.global.login.viewmodel.LoginViewModel;
import com.elrefen.messenger.global.login.viewmodel.StartViewModel;
import com.elrefen.messenger.ui.PasswordTextInput;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;

public class ActivityStartLoginBindingImpl extends ActivityStartLoginBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The numbers are slots in the bindings array from mapBindings, continuing after slots 0
        // to 7, which the layout's tagged views fill.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_logo, 8);
        sViewsWithIds.put(R.id.username_layout, 9);
        sViewsWithIds.put(R.id.password_layout, 10);
        sViewsWithIds.put(R.id.social_panel_separator, 11);
        sViewsWithIds.put(R.id.social_panel, 12);
    }

    /**
     * Bit set of pending work: 0x1 submitting, 0x2 username, 0x4 enabled and 0x8 password
     * observable changed, 0x10 login model replaced, 0x20 start model replaced, 0x40 full refresh.
     * The all-ones start value is replaced by 0x40 when the constructor calls invalidateAll.
     */
    public long mDirtyFlags = -1L;

    /**
     * Runs on each text change in the password view once the full-refresh pass has attached the
     * watcher, and copies the text into the model's password field; a null model or field makes it
     * do nothing.
     */
    public InverseBindingListener passwordInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Takes the text as a String, so the model stores a snapshot rather than the view's
            // live Editable.
            String callbackArg_0 = TextViewBindingAdapter.getTextString(passwordInput);
            LoginViewModel loginViewModel = mLoginViewModel;
            if ((loginViewModel != null)) {
                ObservableField<String> loginViewModelPassword = loginViewModel.getPassword();
                if ((loginViewModelPassword != null)) {
                    // Setting the field fires local field 3, which marks 0x8 and rebinds; setText
                    // then finds the view already holds this text and leaves it alone, so the
                    // round trip does not loop.
                    loginViewModelPassword.set(((String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same round trip as the password listener, for usernameInput and the model's username field,
     * which reports back as local field 1 and bit 0x2.
     */
    public InverseBindingListener usernameInputandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(usernameInput);
            LoginViewModel loginViewModel = mLoginViewModel;
            if ((loginViewModel != null)) {
                ObservableField<String> loginViewModelUsername = loginViewModel.getUsername();
                if ((loginViewModelUsername != null)) {
                    loginViewModelUsername.set(((String) callbackArg_0));
                }
            }
        }
    };

    /**
     * Created once in the constructor; each listener carries the source id that
     * _internalCallbackOnClick switches on, with mCallbackN using id N.
     */
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback2;
    @Nullable
    public final View.OnClickListener mCallback3;
    @Nullable
    public final View.OnClickListener mCallback1;

    public ActivityStartLoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks the runtime to collect 13 views under root: tagged ones by their binding tags, the
        // rest by the ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityStartLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding watches, matching local ids 0 to 3
        // in onFieldChange.
        super(bindingComponent, root, 4
            , (Button) bindings[1]
            , (Button) bindings[5]
            , (TextView) bindings[7]
            , (Button) bindings[6]
            , (ImageView) bindings[8]
            , (IndeterminateProgressButton) bindings[4]
            , (PasswordTextInput) bindings[3]
            , (TextInputLayout) bindings[10]
            , (FlexboxLayout) bindings[12]
            , (LinearLayout) bindings[11]
            , (ScrollView) bindings[0]
            , (TextInputEditText) bindings[2]
            , (TextInputLayout) bindings[9]
            );
        // Clears the binding tags that mapBindings used to locate the tagged views; the views
        // looked up by id are not touched.
        this.loginButton.setTag(null);
        this.signUpButton.setTag(null);
        this.forgotPasswordText.setTag(null);
        this.secondaryButton.setTag(null);
        this.submitButton.setTag(null);
        this.passwordInput.setTag(null);
        this.scrollView.setTag(null);
        this.usernameInput.setTag(null);
        // Marks root as belonging to this binding, so the runtime can map the view back to it.
        setRootTag(root);

        mCallback5 = new OnClickListener(this, 5);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback3 = new OnClickListener(this, 3);
        mCallback1 = new OnClickListener(this, 1);
        // Comes last because the pass it schedules attaches mCallback1 to mCallback5, which must
        // already exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x40 alone already selects every group in
                // executeBindings: each of its masks includes that bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x20, which no update block reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 and 3 are the generated variable ids for the login and start models; an object of the
        // wrong type for a matching id fails the cast with ClassCastException.
        if (1 == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else if (3 == variableId) {
            setStartViewModel((StartViewModel) variable);
        }
        else {
            // Returning false tells the caller this layout declares no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStartViewModel(@Nullable StartViewModel StartViewModel) {
        // Stored before the flag is raised, so a pass triggered by the rebind sees the new model.
        this.mStartViewModel = StartViewModel;
        synchronized(this) {
            // No block in executeBindings tests 0x20, so with only this bit set a pass changes no
            // views; the start model is read at click time.
            mDirtyFlags |= 0x20L;
        }
        // Notifies property listeners with id 3, the same id setVariable accepts for this model.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setLoginViewModel(@Nullable LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
        synchronized(this) {
            // 0x10 is in every field-group mask, so a new login model re-reads and re-registers
            // all four observable fields on the next pass; listeners and text watchers stay as
            // they are because 0x40 is not set.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called by the runtime when a registered observable changes; localFieldId is the slot
        // given to updateRegistration in executeBindings. Returning true requests a rebind, and
        // false ignores the change.
        switch (localFieldId) {
            case 0 :
                return onLoginBooleanChanged((ObservableBoolean) object, fieldId);
            case 1 :
                return onLoginStringChanged((ObservableField<String>) object, fieldId);
            case 2 :
                return onStartBooleanChanged((ObservableBoolean) object, fieldId);
            case 3 :
                return onStartStringChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is what ObservableBoolean and ObservableField report when their whole value is
     * set; other ids are ignored. Local field 0 is the submitting flag, which is redone under mask
     * 0x51.
     */
    public final boolean onLoginBooleanChanged(ObservableBoolean LoginViewModel, int fieldId) {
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
    /**
     * Local field 1 is the username field; bit 0x2 reruns only its read and the setText on
     * usernameInput.
     */
    public final boolean onLoginStringChanged(ObservableField<String> LoginViewModel, int fieldId) {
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
    /**
     * Local field 2 is registered with the login model's enabled flag, so bit 0x4 reruns the
     * enabled state of six views.
     */
    public final boolean onStartBooleanChanged(ObservableBoolean StartViewModel, int fieldId) {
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
    /**
     * Local field 3 is the password field; bit 0x8 reruns only its read and the setText on
     * passwordInput.
     */
    public final boolean onStartStringChanged(ObservableField<String> StartViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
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
            // Takes and clears the flags in one locked step, so a change arriving while the views
            // update sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loginViewModelSubmitting = false;
        boolean loginViewModelEnabled = false;
        java.lang.String loginViewModelUsername = null;
        // Local copies of the model slots are used for the whole pass, even if a setter runs at
        // the same time.
        com.elrefen.messenger.global.login.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;
        java.lang.String loginViewModelPassword = null;
        com.elrefen.messenger.global.login.viewmodel.StartViewModel startViewModel = mStartViewModel;

        // 0x5f covers the four field bits plus 0x10 and 0x40.
        if ((dirtyFlags & 0x5fL) != 0) {


            // Example: after invalidateAll (0x40) or a new login model (0x10), all four groups
            // run. When only submitting changes (0x1), this group and the setShowProgress call
            // below are the only work.
            if ((dirtyFlags & 0x51L) != 0) {
                    ObservableBoolean loginViewModelSubmittingField = null;

                    if (loginViewModel != null) {
                        // read LoginViewModel.submitting
                        loginViewModelSubmittingField = loginViewModel.getSubmitting();
                    }
                    // Points local field 0 at the current observable and drops the listener on any
                    // previous one; with a null field the value stays false.
                    updateRegistration(0, loginViewModelSubmittingField);

                if((dirtyFlags & 0x51L) != 0) {
                    if(loginViewModelSubmittingField != null) {
                        // read LoginViewModel.submitting.get()
                        loginViewModelSubmitting = loginViewModelSubmittingField.get();
                    }
                }
            }
            if ((dirtyFlags & 0x52L) != 0) {
                    ObservableField<String> loginViewModelUsernameField = null;

                    if (loginViewModel != null) {
                        // read LoginViewModel.username
                        loginViewModelUsernameField = loginViewModel.getUsername();
                    }
                    // With a null model or field the username stays null, and setText then shows
                    // no text.
                    updateRegistration(1, loginViewModelUsernameField);

                    if (loginViewModelUsernameField != null) {
                        // read LoginViewModel.username.get()
                        loginViewModelUsername = loginViewModelUsernameField.get();
                    }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                    ObservableBoolean loginViewModelEnabledField = null;

                    if (loginViewModel != null) {
                        // read LoginViewModel.enabled
                        loginViewModelEnabledField = loginViewModel.getEnabled();
                    }
                    // Slot 2 holds the login model's enabled flag; with a null model or field the
                    // value stays false and the views below are disabled.
                    updateRegistration(2, loginViewModelEnabledField);

                if((dirtyFlags & 0x54L) != 0) {
                    if(loginViewModelEnabledField != null) {
                        // read LoginViewModel.enabled.get()
                        loginViewModelEnabled = loginViewModelEnabledField.get();
                    }
                }
            }
            if ((dirtyFlags & 0x58L) != 0) {
                    ObservableField<String> loginViewModelPasswordField = null;

                    if (loginViewModel != null) {
                        // read LoginViewModel.password
                        loginViewModelPasswordField = loginViewModel.getPassword();
                    }
                    // Slot 3 watches the password field; a null model or field leaves the password
                    // null and the view shows no text.
                    updateRegistration(3, loginViewModelPasswordField);

                    if (loginViewModelPasswordField != null) {
                        // read LoginViewModel.password.get()
                        loginViewModelPassword = loginViewModelPasswordField.get();
                    }
            }
        }
        // One flag drives six views; submitButton is not among them and here changes only through
        // setShowProgress.
        if ((dirtyFlags & 0x54L) != 0) {
            this.loginButton.setEnabled(loginViewModelEnabled);
            this.signUpButton.setEnabled(loginViewModelEnabled);
            this.forgotPasswordText.setEnabled(loginViewModelEnabled);
            this.secondaryButton.setEnabled(loginViewModelEnabled);
            this.passwordInput.setEnabled(loginViewModelEnabled);
            this.usernameInput.setEnabled(loginViewModelEnabled);
        }
        // Runs only in a full refresh, so listeners and watchers are attached once and stay
        // through later partial passes.
        if ((dirtyFlags & 0x40L) != 0) {
            // Source ids: loginButton 1, submitButton 2, signUpButton 3, secondaryButton 4,
            // forgotPasswordText 5, matching the cases in _internalCallbackOnClick.
            this.loginButton.setOnClickListener(mCallback1);
            this.signUpButton.setOnClickListener(mCallback3);
            this.forgotPasswordText.setOnClickListener(mCallback5);
            this.secondaryButton.setOnClickListener(mCallback4);
            this.submitButton.setOnClickListener(mCallback2);
            // Only the after-change slot is filled; that inverse listener is what pushes typed
            // text back into the model.
            TextViewBindingAdapter.setTextWatcher(this.passwordInput, null, null, null, passwordInputandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.usernameInput, null, null, null, usernameInputandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            this.submitButton.setShowProgress(loginViewModelSubmitting);
        }
        if ((dirtyFlags & 0x58L) != 0) {
            TextViewBindingAdapter.setText(this.passwordInput, loginViewModelPassword);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextViewBindingAdapter.setText(this.usernameInput, loginViewModelUsername);
        }
    }

    /**
     * Receives clicks from the five numbered listeners; each case calls one model method and does
     * nothing if that model is null at click time.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.elrefen.messenger.global.login.viewmodel.StartViewModel startViewModel = mStartViewModel;
        // Reading each slot once keeps the null check and the call on the same object even if a
        // setter runs in between.
        com.elrefen.messenger.global.login.viewmodel.LoginViewModel loginViewModel = mLoginViewModel;

        switch(sourceId) {
            // Id 1, from loginButton, is the only click that uses the start model, and it calls
            // onBack.
            case 1: {
                // startViewModel != null
                boolean startViewModelJavaLangObjectNull = false;
                startViewModelJavaLangObjectNull = (startViewModel) != (null);
                if (startViewModelJavaLangObjectNull) {
                    startViewModel.onBack();
                }
                break;
            }
            case 2: {
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {
                    loginViewModel.submit();
                }
                break;
            }
            case 3: {
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {
                    loginViewModel.signUp();
                }
                break;
            }
            // Id 4 comes from secondaryButton; id 5, from forgotPasswordText, calls
            // openAccountRecovery.
            case 4: {
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {
                    loginViewModel.openHelp();
                }
                break;
            }
            case 5: {
                // loginViewModel != null
                boolean loginViewModelJavaLangObjectNull = false;
                loginViewModelJavaLangObjectNull = (loginViewModel) != (null);
                if (loginViewModelJavaLangObjectNull) {
                    loginViewModel.openAccountRecovery();
                }
                break;
            }
        }
    }
}
