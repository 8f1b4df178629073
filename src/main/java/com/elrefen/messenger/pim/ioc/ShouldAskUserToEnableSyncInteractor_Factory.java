/*
 * Builds ShouldAskUserToEnableSyncInteractor with a lazily resolved sync info repository and
 * eagerly resolved permissions manager, job dispatcher and deferred manager. All four providers
 * must be assigned before get.
 */
package com.elrefen.messenger.pim.ioc;

import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShouldAskUserToEnableSyncInteractor_Factory implements Factory<ShouldAskUserToEnableSyncInteractor> {
  public Provider<PIMSyncInfoRepository> syncInfoRepositoryProvider;
  public Provider<ContactsPermissionsManager> permissionsManagerProvider;
  public Provider<JobDispatcher> jobDispatcherProvider;
  public Provider<DeferredManager> deferredManagerProvider;

  @Override
  public ShouldAskUserToEnableSyncInteractor get() {
    // DoubleCheck.lazy wraps the repository provider, so the repository is fetched only on the
    // first Lazy.get and reused by that Lazy afterwards. The other three are resolved immediately.
    return new ShouldAskUserToEnableSyncInteractor(DoubleCheck.lazy(syncInfoRepositoryProvider), permissionsManagerProvider.get(), jobDispatcherProvider.get(), deferredManagerProvider.get());
  }
}
