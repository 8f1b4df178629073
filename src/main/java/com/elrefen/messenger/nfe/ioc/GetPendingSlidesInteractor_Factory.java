/*
 * Dagger factory that builds a new GetPendingSlidesInteractor on every get(). It uses the
 * executor, deferred factory and repository providers, and all three provider fields must be set
 * before get() runs.
 */
package com.elrefen.messenger.nfe.ioc;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.nfe.storage.PendingSlidesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetPendingSlidesInteractor_Factory implements Factory<GetPendingSlidesInteractor> {
  public Provider<Executor> executorProvider;
  public Provider<DeferredFactory> deferredFactoryProvider;
  public Provider<PendingSlidesRepository> repositoryProvider;


  @Override
  public GetPendingSlidesInteractor get() {
    return new GetPendingSlidesInteractor(
        executorProvider.get(), deferredFactoryProvider.get(), repositoryProvider.get());
  }
}
