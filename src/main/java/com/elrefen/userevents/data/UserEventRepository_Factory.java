/*
 * Assembles a UserEventRepository from an API client, a storage and a GetTweakUserInactivityTime.
 * The three providers are fixed at construction, and none is called until get() runs. Each get()
 * call then resolves all three once and builds a new repository.
 */
package com.elrefen.userevents.data;

import com.elrefen.userevents.data.network.UserEventsApiClient;
import com.elrefen.userevents.data.storage.UserEventStorage;
import com.elrefen.userevents.data.tweak.GetTweakUserInactivityTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserEventRepository_Factory implements Factory<UserEventRepository> {
  public final Provider<UserEventsApiClient> apiClientProvider;

  public final Provider<UserEventStorage> storageProvider;

  public final Provider<GetTweakUserInactivityTime> tweakProvider;

  public UserEventRepository_Factory(
      Provider<UserEventsApiClient> apiClientProvider,
      Provider<UserEventStorage> storageProvider,
      Provider<GetTweakUserInactivityTime> tweakProvider) {
    this.apiClientProvider = apiClientProvider;
    this.storageProvider = storageProvider;
    this.tweakProvider = tweakProvider;
  }

  @Override
  public UserEventRepository get() {
    // Arguments are passed in repository-constructor order (client, storage, tweak), and the
    // providers are called in that same order.
    return new UserEventRepository(
        apiClientProvider.get(), storageProvider.get(), tweakProvider.get());
  }
}
