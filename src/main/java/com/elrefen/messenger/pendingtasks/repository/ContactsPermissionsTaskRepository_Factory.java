/*
 * Creates ContactsPermissionsTaskRepository for Dagger from four providers. Each get builds a new
 * repository. The sync-info repository is wrapped with DoubleCheck.lazy, so its provider is
 * queried at most once, on first use. The other three dependencies are fetched right away.
 */
package com.elrefen.messenger.pendingtasks.repository;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;
import com.elrefen.messenger.pim.ioc.PIMSyncInfoRepository;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactsPermissionsTaskRepository_Factory
    implements Factory<ContactsPermissionsTaskRepository> {
  /**
   * Kept as a Provider rather than an instance so that each get can wrap it in its own Lazy.
   */
  public final Provider<PIMSyncInfoRepository> pimSyncInfoRepositoryProvider;
  public final Provider<ContactsPermissionsManager> permissionsManagerProvider;
  public final Provider<JobDispatcher> jobDispatcherProvider;
  public final Provider<DeferredManager> deferredManagerProvider;
  public ContactsPermissionsTaskRepository_Factory(
      Provider<PIMSyncInfoRepository> pimSyncInfoRepositoryProvider,
      Provider<ContactsPermissionsManager> permissionsManagerProvider,
      Provider<JobDispatcher> jobDispatcherProvider,
      Provider<DeferredManager> deferredManagerProvider) {
    this.pimSyncInfoRepositoryProvider = pimSyncInfoRepositoryProvider;
    this.permissionsManagerProvider = permissionsManagerProvider;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.deferredManagerProvider = deferredManagerProvider;
  }

  @Override
  public ContactsPermissionsTaskRepository get() {
    return new ContactsPermissionsTaskRepository(
        DoubleCheck.lazy(pimSyncInfoRepositoryProvider),
        permissionsManagerProvider.get(),
        jobDispatcherProvider.get(),
        deferredManagerProvider.get());
  }
}
