/*
 * Declares what the password login screen's binding exposes: an included action bar binding, the
 * password input and its layout, and the login button. It also holds the @Bindable
 * LoginPasswordViewModel, whose setter a subclass implements. The constructor stores the views
 * handed in by that subclass and links the action bar binding to this one.
 */
package com.elrefen.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputLayout;
import com.elrefen.messenger.global.novum.ui.viewmodel.LoginPasswordViewModel;
import com.elrefen.messenger.ui.PasswordTextInput;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;
import com.elrefen.ui.databinding.ActionBarMaterialBindableBinding;

public abstract class ActivityNovumLoginPasswordBinding extends ViewDataBinding {
    @NonNull
    public final IndeterminateProgressButton loginButton;
    @NonNull
    public final ActionBarMaterialBindableBinding actionBar;
    @NonNull
    public final PasswordTextInput passwordInput;
    @NonNull
    public final TextInputLayout passwordLayout;
    @Bindable
    public LoginPasswordViewModel mViewModel;
    public ActivityNovumLoginPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ActionBarMaterialBindableBinding actionBar
        , PasswordTextInput passwordInput
        , TextInputLayout passwordLayout
        , IndeterminateProgressButton loginButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBar = actionBar;
        // Registers the action bar as a binding contained in this one, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.actionBar);
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
        this.loginButton = loginButton;
    }
    public abstract void setViewModel(@Nullable LoginPasswordViewModel viewModel);
}
