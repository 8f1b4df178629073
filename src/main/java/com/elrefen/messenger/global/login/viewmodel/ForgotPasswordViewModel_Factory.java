/*
 * Dagger factory that builds a new ForgotPasswordViewModel on every get() call, pulling each of
 * the six constructor dependencies from its own Provider.
 */
package com.elrefen.messenger.global.login.viewmodel;

import com.elrefen.commons.validator.EmailValidator;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.login.LoginNavigator;
import com.elrefen.messenger.global.login.interactor.SendRecoverPasswordEmail;
import com.elrefen.messenger.ui.viewmodel.ToolBarViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordViewModel_Factory implements Factory<ForgotPasswordViewModel> {


  /**
   * The provider fields are public and assigned from outside this class; each must be set before
   * get() runs, since get() dereferences all six.
   */
  public Provider<ToolBarViewModel> toolBarViewModelProvider;

  public Provider<EmailValidator> emailValidatorProvider;

  public Provider<SendRecoverPasswordEmail> sendRecoverPasswordEmailProvider;

  public Provider<LoginNavigator> loginNavigatorProvider;

  public Provider<ResourceProvider> resourceProviderProvider;

  public Provider<FeedbackFactory> feedbackFactoryProvider;

  /**
   * Asks each Provider for an instance at call time, so whether a dependency is shared or fresh is
   * decided by that provider, not here.
   */
  @Override
  public ForgotPasswordViewModel get() {
    return new ForgotPasswordViewModel(
        toolBarViewModelProvider.get(),
        emailValidatorProvider.get(),
        sendRecoverPasswordEmailProvider.get(),
        loginNavigatorProvider.get(),
        resourceProviderProvider.get(),
        feedbackFactoryProvider.get());
  }
}
