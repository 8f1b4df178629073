/*
 * Declares the sign-up screen's bound views, including an included action bar binding, and its
 * SignUpViewModel variable. setViewModel is left abstract for a concrete subclass, which also
 * supplies the binding logic.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.elrefen.messenger.global.novum.ui.viewmodel.SignUpViewModel;
import com.elrefen.messenger.ui.PasswordTextInput;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;
import com.elrefen.ui.databinding.ActionBarMaterialBindableBinding;

/**
 * All view fields are final and set once in the constructor; only mViewModel changes afterwards.
 */
public abstract class ActivityNovumSignUpBinding extends ViewDataBinding {
    @NonNull
    public final ActionBarMaterialBindableBinding actionBar;

    @NonNull
    public final IndeterminateProgressButton signUpButton;

    @NonNull
    public final Button primaryButton;

    @NonNull
    public final Button secondaryButton;

    @NonNull
    public final PasswordTextInput passwordInput;

    @NonNull
    public final TextInputLayout passwordInputLayout;

    @NonNull
    public final FlexboxLayout optionsLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final TextView infoText;

    @NonNull
    public final TextInputEditText emailInput;

    @NonNull
    public final TextInputLayout emailInputLayout;

    /**
     * Holds the current view model; it is null until a subclass's setViewModel stores one.
     */
    @Bindable
    public SignUpViewModel mViewModel;

    /**
     * _localFieldCount is the number of observables the subclass can track. Each view argument
     * comes already located in the inflated layout, in this parameter order.
     */
    public ActivityNovumSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ActionBarMaterialBindableBinding actionBar, IndeterminateProgressButton signUpButton,
        Button primaryButton, Button secondaryButton, PasswordTextInput passwordInput,
        TextInputLayout passwordInputLayout, FlexboxLayout optionsLayout,
        LinearLayout contentLayout, TextView infoText, TextInputEditText emailInput,
        TextInputLayout emailInputLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        // Registers the included action bar as a contained binding, so that its rebinds run
        // through this parent.
        setContainedBinding(this.actionBar);
        this.signUpButton = signUpButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.passwordInput = passwordInput;
        this.passwordInputLayout = passwordInputLayout;
        this.optionsLayout = optionsLayout;
        this.contentLayout = contentLayout;
        this.infoText = infoText;
        this.emailInput = emailInput;
        this.emailInputLayout = emailInputLayout;
    }

    /**
     * A subclass is expected to store the model, mark its dirty flags and request a rebind, as the
     * login bindings do.
     */
    public abstract void setViewModel(@Nullable SignUpViewModel viewModel);
}
