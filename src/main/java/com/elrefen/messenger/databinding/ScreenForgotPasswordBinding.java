/*
 * Declares the forgot-password screen's email field, send button and included toolbar binding,
 * plus the abstract setter for its ForgotPasswordViewModel.
 */
package com.elrefen.messenger.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.elrefen.messenger.global.login.viewmodel.ForgotPasswordViewModel;
import com.elrefen.ui.databinding.ActionBarMaterialBindableBinding;

/**
 * Base binding of screen_forgot_password: the included toolbar, the email field and the send
 * button.
 */
public abstract class ScreenForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ActionBarMaterialBindableBinding toolbarLayout;

  @NonNull
  public final EditText email;

  @NonNull
  public final Button submitButton;

  /**
   * The implementation's watcher and click listener read this at event time, so it may be null
   * until a model is set.
   */
  @Bindable
  public ForgotPasswordViewModel mViewModel;

  public ScreenForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ActionBarMaterialBindableBinding toolbarLayout, EditText email, Button submitButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarLayout = toolbarLayout;
    // Makes this binding the toolbar binding's container, so rebinds the toolbar requests are
    // routed through this one.
    setContainedBinding(this.toolbarLayout);
    this.email = email;
    this.submitButton = submitButton;
  }

  public abstract void setViewModel(@Nullable ForgotPasswordViewModel viewModel);
}
