/*
 * Supplies SubscribeToContactSyncStateChanges through the module's provider method, using the
 * module and interactor provider fixed at construction. Each get draws a fresh value from the
 * provider and hands it to the static proxy. Other code can also call that proxy directly with a
 * module and an interactor.
 */
package com.elrefen.messenger.cloudcontacts.ioc;

import com.elrefen.messenger.cloudcontacts.interactor.SubscribeToContactSyncStateChanges;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CloudContactModule_ProvideSubscribeToCloudContactSyncStateChangesFactory implements Factory<SubscribeToContactSyncStateChanges> {
  public final CloudContactModule module;
  public final Provider<SubscribeToContactSyncStateChangesInteractor> interactorProvider;

  public CloudContactModule_ProvideSubscribeToCloudContactSyncStateChangesFactory(
      CloudContactModule module,
      Provider<SubscribeToContactSyncStateChangesInteractor> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SubscribeToContactSyncStateChanges get() {
    return proxyProvideSubscribeToContactSyncStateChanges(module, interactorProvider.get());
  }

  /**
   * The interactor arrives as an Object and is cast here, so any other type throws
   * ClassCastException. A null from the module method throws with the given message.
   */
  public static SubscribeToContactSyncStateChanges proxyProvideSubscribeToContactSyncStateChanges(
      CloudContactModule module, Object interactor) {
    return Preconditions.checkNotNull(
        module.provideSubscribeToContactSyncStateChanges((SubscribeToContactSyncStateChangesInteractor) interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
