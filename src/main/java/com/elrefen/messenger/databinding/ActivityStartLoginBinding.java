/*
 * Declares the typed view holder for the start login screen. It keeps thirteen non-null view
 * references taken from the inflated layout and two bindable view-model slots, and leaves the
 * model setters abstract for ActivityStartLoginBindingImpl to implement. The static bind method
 * hands an already-inflated view to the data binding runtime with the activity_start_login layout
 * id and casts the result. The concrete constructor looks the views up and passes them to this
 * constructor, which only stores them. Wiring the views to the models happens later, in the
 * subclass.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elrefen.messenger.R;
import com.elrefen.messenger.global.login.viewmodel.LoginViewModel;
import com.elrefen.messenger.global.login.viewmodel.StartViewModel;
import com.elrefen.messenger.ui.PasswordTextInput;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;

public abstract class ActivityStartLoginBinding extends ViewDataBinding {

    @NonNull
    public final Button loginButton;

    @NonNull
    public final Button signUpButton;

    @NonNull
    public final TextView forgotPasswordText;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final ImageView headerLogo;

    @NonNull
    public final IndeterminateProgressButton submitButton;

    @NonNull
    public final PasswordTextInput passwordInput;

    @NonNull
    public final TextInputLayout passwordLayout;

    @NonNull
    public final FlexboxLayout socialPanel;

    @NonNull
    public final LinearLayout socialPanelSeparator;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextInputEditText usernameInput;

    @NonNull
    public final TextInputLayout usernameLayout;
    /**
     * Holds the last start model passed to setStartViewModel and may be null; the subclass reads
     * it only when a click arrives.
     */
    @Bindable
    public StartViewModel mStartViewModel;
    /**
     * Holds the last login model passed to setLoginViewModel and may be null; the subclass reads
     * its observable fields, inverse text listeners and click callbacks through this slot.
     */
    @Bindable
    public LoginViewModel mLoginViewModel;

    /**
     * Only stores each view as given. The caller decides which bindings slot feeds which
     * parameter, and _localFieldCount tells the base class how many observable fields the subclass
     * will register.
     */
    public ActivityStartLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, Button loginButton, Button signUpButton, TextView forgotPasswordText, Button secondaryButton, ImageView headerLogo, IndeterminateProgressButton submitButton, PasswordTextInput passwordInput, TextInputLayout passwordLayout, FlexboxLayout socialPanel, LinearLayout socialPanelSeparator, ScrollView scrollView, TextInputEditText usernameInput, TextInputLayout usernameLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loginButton = loginButton;
        this.signUpButton = signUpButton;
        this.forgotPasswordText = forgotPasswordText;
        this.secondaryButton = secondaryButton;
        this.headerLogo = headerLogo;
        this.submitButton = submitButton;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.socialPanel = socialPanel;
        this.socialPanelSeparator = socialPanelSeparator;
        this.scrollView = scrollView;
        this.usernameInput = usernameInput;
        this.usernameLayout = usernameLayout;
    }

    public abstract void setStartViewModel(@Nullable StartViewModel startViewModel);

    public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

    /**
     * Works on a view already inflated from activity_start_login; the runtime picks the concrete
     * binding for that layout id, and the result is cast to this type.
     */
    public static ActivityStartLoginBinding bind(@NonNull View view) {
        return (ActivityStartLoginBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_start_login);
    }
}
