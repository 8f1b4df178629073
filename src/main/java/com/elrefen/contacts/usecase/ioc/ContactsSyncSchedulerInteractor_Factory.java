/*
 * Dagger factory that builds a new ContactsSyncSchedulerInteractor on each get call from the
 * repository, time source and sync config providers. Because flag state lives in the repository,
 * separate instances share it only if the repository provider does.
 */
package com.elrefen.contacts.usecase.ioc;

import com.elrefen.contacts.domain.ContactSyncSchedulerRepository;
import com.elrefen.contacts.domain.SyncConfigRepository;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsSyncSchedulerInteractor_Factory implements Factory<ContactsSyncSchedulerInteractor> {
  public final Provider<ContactSyncSchedulerRepository> syncSchedulerRepositoryProvider;

  public final Provider<TimeProvider> timeProviderProvider;

  public final Provider<SyncConfigRepository> syncConfigRepositoryProvider;

  public ContactsSyncSchedulerInteractor_Factory(
      Provider<ContactSyncSchedulerRepository> syncSchedulerRepositoryProvider,
      Provider<TimeProvider> timeProviderProvider,
      Provider<SyncConfigRepository> syncConfigRepositoryProvider) {
    this.syncSchedulerRepositoryProvider = syncSchedulerRepositoryProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.syncConfigRepositoryProvider = syncConfigRepositoryProvider;
  }

  @Override
  public ContactsSyncSchedulerInteractor get() {
    // Arguments follow the constructor order: scheduler repository, time provider, sync config
    // repository.
    return new ContactsSyncSchedulerInteractor(syncSchedulerRepositoryProvider.get(), timeProviderProvider.get(), syncConfigRepositoryProvider.get());
  }
}
