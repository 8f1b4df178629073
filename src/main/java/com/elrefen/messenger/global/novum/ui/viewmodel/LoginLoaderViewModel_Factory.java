/*
 * Builds a LoginLoaderViewModel by taking one value from each of four providers and passing them
 * to its constructor in parameter order.
 */
package com.elrefen.messenger.global.novum.ui.viewmodel;

import com.elrefen.messenger.global.FeedbackFactory;
import com.elrefen.messenger.global.novum.LoginNavigator;
import com.elrefen.messenger.global.novum.usecase.GetLaunchedOpenIdFlowMode;
import com.elrefen.messenger.global.novum.usecase.GetLoginConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginLoaderViewModel_Factory implements Factory<LoginLoaderViewModel> {
  public Provider<GetLoginConfig> getLoginConfigProvider;

  public Provider<LoginNavigator> loginNavigatorProvider;

  public Provider<FeedbackFactory> feedbackFactoryProvider;

  public Provider<GetLaunchedOpenIdFlowMode> getLaunchedOpenIdFlowModeProvider;

  @Override
  public LoginLoaderViewModel get() {
    // Each of the four provider fields must already be assigned, since get() dereferences every
    // one of them.
    return new LoginLoaderViewModel(
        getLoginConfigProvider.get(),
        loginNavigatorProvider.get(),
        feedbackFactoryProvider.get(),
        getLaunchedOpenIdFlowModeProvider.get());
  }
}
