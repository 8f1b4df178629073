/*
 * Supplies UnsubscribeToContactSyncStateChanges through the module's provider method, using the
 * module and interactor provider passed to the constructor. Each get draws a value from the
 * provider and passes it to the static proxy, which other code can also call directly.
 */
package com.elrefen.messenger.cloudcontacts.ioc;

import com.elrefen.messenger.cloudcontacts.interactor.UnsubscribeToContactSyncStateChanges;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudContactModule_ProvideUnsubscribeToCloudContactSyncStateChangesFactory implements Factory<UnsubscribeToContactSyncStateChanges> {
  public final CloudContactModule module;
  public final Provider<UnsubscribeToContactSyncStateChangesInteractor> interactorProvider;

  public CloudContactModule_ProvideUnsubscribeToCloudContactSyncStateChangesFactory(
      CloudContactModule module,
      Provider<UnsubscribeToContactSyncStateChangesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UnsubscribeToContactSyncStateChanges get() {
    return proxyProvideUnsubscribeToContactSyncStateChanges(module, interactorProvider.get());
  }

  /**
   * Casts the Object argument to the interactor type, so a mismatch throws ClassCastException. A
   * null result from the module method is rejected with the stated message.
   */
  public static UnsubscribeToContactSyncStateChanges proxyProvideUnsubscribeToContactSyncStateChanges(
      CloudContactModule module, Object interactor) {
    return Preconditions.checkNotNull(
        module.provideUnsubscribeToContactSyncStateChanges((UnsubscribeToContactSyncStateChangesInteractor) interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
