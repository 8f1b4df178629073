/*
 * Dagger factory for LoginStatusHistoryObserver that takes its TimeProvider from an injected
 * Provider.
 */
package com.elrefen.messenger.login.receiver;

import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginStatusHistoryObserver_Factory
    implements Factory<LoginStatusHistoryObserver> {

  public final Provider<TimeProvider> timeProviderProvider;

  public LoginStatusHistoryObserver_Factory(Provider<TimeProvider> timeProvider) {
    timeProviderProvider = timeProvider;
  }

  @Override
  public LoginStatusHistoryObserver get() {
    // Asks the provider on every call and builds a new observer each time; any singleton scoping
    // is left to the component that uses this factory.
    return new LoginStatusHistoryObserver(timeProviderProvider.get());
  }
}
