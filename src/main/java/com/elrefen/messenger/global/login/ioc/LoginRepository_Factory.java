/*
 * Dagger factory creating a new LoginRepository around the SessionApiClient its provider returns
 * at each get(); create() wraps the constructor.
 */
package com.elrefen.messenger.global.login.ioc;

import com.elrefen.messenger.login.network.SessionApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  public final Provider<SessionApiClient> sessionApiClientProvider;

  public LoginRepository_Factory(Provider<SessionApiClient> sessionApiClientProvider) {
    this.sessionApiClientProvider = sessionApiClientProvider;
  }

  @Override
  public LoginRepository get() {
    // A new repository is made per call; any sharing comes from the provider.
    return new LoginRepository(sessionApiClientProvider.get());
  }

  public static LoginRepository_Factory create(Provider<SessionApiClient> sessionApiClientProvider) {
    return new LoginRepository_Factory(sessionApiClientProvider);
  }
}
