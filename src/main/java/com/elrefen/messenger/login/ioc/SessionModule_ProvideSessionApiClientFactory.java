/*
 * Supplies the SessionApiClient interface binding. It passes a SessionApiClientImpl from its
 * provider to SessionModule.provideSessionApiClient, so callers depend on the interface while the
 * module decides what they receive.
 */
package com.elrefen.messenger.login.ioc;

import com.elrefen.messenger.login.network.SessionApiClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionModule_ProvideSessionApiClientFactory implements Factory<SessionApiClient> {
  public final SessionModule module;

  public final Provider<SessionApiClientImpl> implProvider;

  public SessionModule_ProvideSessionApiClientFactory(
      SessionModule module, Provider<SessionApiClientImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public SessionApiClient get() {
    return provideSessionApiClient(module, implProvider.get());
  }

  public static SessionApiClient provideSessionApiClient(
      SessionModule instance, SessionApiClientImpl impl) {
    // A null from the module method fails here with a NullPointerException and never reaches the
    // code that asked for the client.
    return Preconditions.checkNotNull(
        instance.provideSessionApiClient(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
