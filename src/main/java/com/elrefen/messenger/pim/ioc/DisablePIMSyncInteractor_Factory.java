/*
 * Builds DisablePIMSync interactors, either from its two providers through get or from ready-made
 * dependencies through newInstance.
 */
package com.elrefen.messenger.pim.ioc;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.permissions.ContactsPermissionsManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DisablePIMSyncInteractor_Factory implements Factory<DisablePIMSyncInteractor> {
  public Provider<ContactsPermissionsManager> permissionsManagerProvider;
  public Provider<DeferredFactory> deferredFactoryProvider;

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static DisablePIMSyncInteractor newInstance(ContactsPermissionsManager contactsPermissionsManager, DeferredFactory deferredFactory) {
    return new DisablePIMSyncInteractor(contactsPermissionsManager, deferredFactory);
  }

  @Override
  public DisablePIMSyncInteractor get() {
    // Both providers must be assigned before get, and each call yields a new interactor.
    return new DisablePIMSyncInteractor(permissionsManagerProvider.get(), deferredFactoryProvider.get());
  }
}
