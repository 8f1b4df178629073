/*
 * Declares the typed view references and the view model slot that the sign-up screen binding
 * exposes. A subclass locates the views, passes them to the constructor and implements
 * setViewModel. Of the twelve references the constructor receives after the field count, eight are
 * kept in fields.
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
import com.elrefen.messenger.global.signup.viewmodel.SignUpViewModel;
import com.elrefen.messenger.ui.PasswordTextInput;
import com.elrefen.messenger.ui.component.view.IndeterminateProgressButton;
import com.elrefen.ui.databinding.ActionBarMaterialBindableBinding;

public abstract class ActivitySignUpBinding extends ViewDataBinding {
  /**
   * A binding for the included action bar layout, not a view. The constructor registers it as
   * contained in this binding.
   */
  @NonNull
  public final ActionBarMaterialBindableBinding actionBar;

  @NonNull
  public final IndeterminateProgressButton signUpButton;

  @NonNull
  public final Button backButton;

  @NonNull
  public final Button nextButton;

  @NonNull
  public final PasswordTextInput passwordInput;

  @NonNull
  public final TextView legalText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextInputEditText emailInput;

  @Bindable
  public SignUpViewModel mViewModel;

  public ActivitySignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMaterialBindableBinding actionBar, IndeterminateProgressButton signUpButton,
      Button backButton, Button nextButton, PasswordTextInput passwordInput,
      TextInputLayout passwordLayout, TextView legalText, FlexboxLayout socialPanel,
      LinearLayout socialPanelSeparator, TextView helpText, TextInputEditText emailInput,
      TextInputLayout usernameLayout) {
    // _localFieldCount sets how many observable slots the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionBar = actionBar;
    setContainedBinding(this.actionBar);
    this.signUpButton = signUpButton;
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.passwordInput = passwordInput;
    this.legalText = legalText;
    this.helpText = helpText;
    this.emailInput = emailInput;
  }

  public abstract void setViewModel(@Nullable SignUpViewModel viewModel);
}
