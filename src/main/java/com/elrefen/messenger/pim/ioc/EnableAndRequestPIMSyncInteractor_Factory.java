/*
 * Builds EnableAndRequestPIMSync interactors from three constructor-supplied providers for the
 * executor, the deferred factory and the PIM observer. The providers are stored as final fields.
 * Every get resolves all three and returns a new interactor, so any sharing depends on how each
 * provider is scoped.
 */
package com.elrefen.messenger.pim.ioc;

import com.elrefen.contacts.pim.observer.PIMObserver;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.interactor.Executor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EnableAndRequestPIMSyncInteractor_Factory implements Factory<EnableAndRequestPIMSyncInteractor> {
  public final Provider<Executor> executorProvider;
  public final Provider<DeferredFactory> deferredFactoryProvider;
  public final Provider<PIMObserver> pimObserverProvider;

  public EnableAndRequestPIMSyncInteractor_Factory(Provider<Executor> executorProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<PIMObserver> pimObserverProvider) {
    this.executorProvider = executorProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.pimObserverProvider = pimObserverProvider;
  }

  @Override
  public EnableAndRequestPIMSyncInteractor get() {
    // Arguments follow the interactor constructor order: executor, deferred factory, observer.
    return new EnableAndRequestPIMSyncInteractor(executorProvider.get(), deferredFactoryProvider.get(), pimObserverProvider.get());
  }
}
