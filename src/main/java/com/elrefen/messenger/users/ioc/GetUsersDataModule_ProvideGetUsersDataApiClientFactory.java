/*
 * Provides the UserApiClient binding by passing a UserApiClientImpl from its provider to the
 * module's provide method. The module decides which client is returned.
 */
package com.elrefen.messenger.users.ioc;

import com.elrefen.messenger.users.network.UserApiClient;
import com.elrefen.messenger.users.network.UserApiClientImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GetUsersDataModule_ProvideGetUsersDataApiClientFactory implements Factory<UserApiClient> {
  public final GetUsersDataModule module;

  public final Provider<UserApiClientImpl> implProvider;

  public GetUsersDataModule_ProvideGetUsersDataApiClientFactory(GetUsersDataModule module, Provider<UserApiClientImpl> implProvider) {
    this.module = module;
    this.implProvider = implProvider;
  }

  @Override
  public UserApiClient get() {
    return provideApiClient(module, implProvider.get());
  }

  /**
   * A null result from the module's method fails here with a NullPointerException carrying the
   * message below, so this binding never yields null.
   */
  public static UserApiClient provideApiClient(GetUsersDataModule instance, UserApiClientImpl impl) {
    return Preconditions.checkNotNull(instance.provideGetUsersDataApiClient(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
