/*
 * Passes each completed login step from a deferred to the view model's login step listener.
 */
package com.elrefen.messenger.global.novum.ui.viewmodel;

import com.elrefen.deferred.Done;
import com.elrefen.messenger.global.novum.domain.model.LoginStep;
import com.elrefen.messenger.global.novum.ui.viewmodel.LoginPasswordViewModel;

/** {@link Done.UI} object for handling {@link LoginStep} events. */
public final class LoginStepHandler implements Done.UI {

  private final LoginPasswordViewModel viewModel;

  public LoginStepHandler(LoginPasswordViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onDone(Object loginStep) {
    // A result that is not a LoginStep fails the cast with ClassCastException before the listener
    // is reached.
    viewModel.loginStepListener.onLoginStep((LoginStep) loginStep);
  }
}
