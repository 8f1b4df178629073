/*
 * Abstract binding for the email sign-up screen. It holds the views the layout exposes plus the
 * included toolbar's own binding, and declares setViewModel. ActivitySignUpWithEmailBindingImpl
 * implements that method to register the view model's observables and request a rebind.
 */
package com.elrefen.messenger.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.global.signup.viewmodel.SignUpWithEmailViewModel;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;
import com.elrefen.ui.databinding.ActionBarMaterialBindableBinding;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Base binding of activity_sign_up_with_email: the included toolbar, the nickname field and the
 * submit button.
 */
public abstract class ActivitySignUpWithEmailBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarMaterialBindableBinding actionBar;

  @NonNull
  public final IndeterminateProgressButton submitButton;

  @NonNull
  public final TextInputEditText nicknameInput;

  @NonNull
  public final TextInputLayout nicknameLayout;

  /**
   * Layout expressions read this as the viewModel variable. The implementation assigns it in
   * setViewModel, so setting the field directly would skip the dirty bit and the rebind.
   */
  @Bindable
  public SignUpWithEmailViewModel mViewModel;

  public ActivitySignUpWithEmailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMaterialBindableBinding actionBar, IndeterminateProgressButton submitButton,
      TextInputEditText nicknameInput, TextInputLayout nicknameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    // Ties the toolbar binding to this one, so rebind requests from the toolbar are handed to this
    // binding.
    setContainedBinding(this.actionBar);
    this.submitButton = submitButton;
    this.nicknameInput = nicknameInput;
    this.nicknameLayout = nicknameLayout;
  }

  public abstract void setViewModel(@Nullable SignUpWithEmailViewModel viewModel);
}
