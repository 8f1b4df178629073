/*
 * Creates a new GetAlbumsInteractor on each get(), passing the executor, the deferred factory and
 * the repository from their providers in constructor order.
 */
package com.elrefen.messenger.albums.ioc;

import com.elrefen.deferred.DeferredFactory;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.albums.AlbumsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAlbumsInteractor_Factory implements Factory<GetAlbumsInteractor> {
  public Provider<Executor> executorProvider;

  public Provider<DeferredFactory> deferredFactoryProvider;

  public Provider<AlbumsRepository> repositoryProvider;

  @Override
  public GetAlbumsInteractor get() {
    // No userId is set here, so the returned instance starts with that field null.
    return new GetAlbumsInteractor(
        executorProvider.get(),
        deferredFactoryProvider.get(),
        repositoryProvider.get());
  }
}
