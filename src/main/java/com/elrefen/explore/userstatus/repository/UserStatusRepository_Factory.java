/*
 * Supplies UserStatusRepository on top of UserStatusApiClient, forming the middle step between the
 * network client and the user-status use case.
 */
package com.elrefen.explore.userstatus.repository;

import com.elrefen.explore.userstatus.network.UserStatusApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserStatusRepository_Factory implements Factory<UserStatusRepository> {
  public final Provider<UserStatusApiClient> userStatusApiClientProvider;

  /**
   * Keeps only the provider, so the API client is resolved lazily at each get() rather than at
   * construction.
   */
  public UserStatusRepository_Factory(Provider<UserStatusApiClient> userStatusApiClientProvider) {
    this.userStatusApiClientProvider = userStatusApiClientProvider;
  }

  @Override
  public UserStatusRepository get() {
    return new UserStatusRepository(userStatusApiClientProvider.get());
  }
}
