package com.elrefen.messenger.mvno.domain.repository.ioc;

import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.mvno.network.MvnoCommApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MvnoCommRepository_Factory
    implements Factory<MvnoCommRepository> {
  public final Provider<MvnoCommApiClient> apiClientProvider;
  public final Provider<DeferredManager> deferredManagerProvider;
  public final Provider<MvnoCommActiveNotificationStorage> notificationStorageProvider;

  /**
   * The providers are held rather than resolved, so dependencies are fetched only when get() runs.
   */
  public MvnoCommRepository_Factory(Provider<MvnoCommApiClient> apiClientProvider,
      Provider<DeferredManager> deferredManagerProvider,
      Provider<MvnoCommActiveNotificationStorage> notificationStorageProvider) {
    this.apiClientProvider = apiClientProvider;
    this.deferredManagerProvider = deferredManagerProvider;
    this.notificationStorageProvider = notificationStorageProvider;
  }

  @Override
  public MvnoCommRepository get() {
    // Each get() builds a new repository from fresh provider lookups, in constructor argument
    // order.
    return new MvnoCommRepository(apiClientProvider.get(), deferredManagerProvider.get(),
        notificationStorageProvider.get());
  }
}
