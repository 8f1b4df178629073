/*
 * Dagger factory that creates a new LoginViewModel on each get(), taking all ten constructor
 * dependencies from Provider fields that must be assigned beforehand.
 */
package com.elrefen.messenger.global.login.viewmodel;

import com.elrefen.commons.validator.EmailValidator;
import com.elrefen.commons.validator.PhoneValidator;
import com.elrefen.core.util.ResourceProvider;
import com.elrefen.messenger.accountrecovery.interactor.GetAccountRecoveryUrl;
import com.elrefen.messenger.core.services.ConnectionMonitor;
import com.elrefen.messenger.global.login.LoginNavigator;
import com.elrefen.messenger.global.login.domain.Login;
import com.elrefen.messenger.login.ui.AccountDeactivatedFlowFactory;
import com.elrefen.messenger.login.ui.actioncommand.OpenForgotAccountLinkActionProvider;
import com.elrefen.statistics.analytics.GlobalLoginAnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {


  /**
   * Public and assigned from outside this class, like every provider here; get() dereferences all
   * of them.
   */
  public Provider<ConnectionMonitor> connectionMonitorProvider;

  public Provider<Login> loginProvider;

  public Provider<LoginNavigator> loginNavigatorProvider;

  public Provider<PhoneValidator> phoneValidatorProvider;

  public Provider<EmailValidator> emailValidatorProvider;

  public Provider<AccountDeactivatedFlowFactory> accountDeactivatedFlowFactoryProvider;

  /**
   * Unlike its neighbours, this field lacks the Provider suffix, but it supplies the
   * OpenForgotAccountLinkActionProvider dependency.
   */
  public Provider<OpenForgotAccountLinkActionProvider> openForgotAccountLinkActionProvider;

  public Provider<GetAccountRecoveryUrl> getAccountRecoveryUrlProvider;

  public Provider<ResourceProvider> resourceProviderProvider;

  public Provider<GlobalLoginAnalyticsTracker> analyticsTrackerProvider;

  /**
   * Arguments follow the constructor's parameter order, where PhoneValidator comes before
   * EmailValidator. Each parameter has a distinct type, so a misordered call fails to compile
   * rather than binding the wrong dependency.
   */
  @Override
  public LoginViewModel get() {
    return new LoginViewModel(
        connectionMonitorProvider.get(),
        loginProvider.get(),
        loginNavigatorProvider.get(),
        phoneValidatorProvider.get(),
        emailValidatorProvider.get(),
        accountDeactivatedFlowFactoryProvider.get(),
        openForgotAccountLinkActionProvider.get(),
        getAccountRecoveryUrlProvider.get(),
        resourceProviderProvider.get(),
        analyticsTrackerProvider.get());
  }
}
