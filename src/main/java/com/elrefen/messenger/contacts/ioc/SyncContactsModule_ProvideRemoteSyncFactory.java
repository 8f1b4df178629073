/*
 * Supplies RemoteSync by resolving RemoteSyncInteractor and passing it to the module's
 * provideRemoteSync, which returns it as the interface. Each get asks the provider again.
 */
package com.elrefen.messenger.contacts.ioc;

import com.elrefen.contacts.usecase.RemoteSync;
import com.elrefen.contacts.usecase.ioc.RemoteSyncInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SyncContactsModule_ProvideRemoteSyncFactory
    implements Factory<RemoteSync> {
  public final SyncContactsModule module;
  public final Provider<RemoteSyncInteractor> interactorProvider;

  public SyncContactsModule_ProvideRemoteSyncFactory(
      SyncContactsModule module,
      Provider<RemoteSyncInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RemoteSync get() {
    RemoteSync provided =
        module.provideRemoteSync(interactorProvider.get());
    // If the module returns null, a NullPointerException with this message is thrown, so nothing
    // null is injected.
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
