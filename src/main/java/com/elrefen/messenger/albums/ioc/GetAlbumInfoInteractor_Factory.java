/*
 * Builds a new GetAlbumInfoInteractor on every get(), taking the executor, the main-thread poster
 * and the repository from their providers.
 */
package com.elrefen.messenger.albums.ioc;

import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.albums.AlbumsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAlbumInfoInteractor_Factory implements Factory<GetAlbumInfoInteractor> {
  public Provider<Executor> executorProvider;

  public Provider<MainThread> mainThreadProvider;

  public Provider<AlbumsRepository> repositoryProvider;

  @Override
  public GetAlbumInfoInteractor get() {
    // Arguments follow the constructor's order: executor, mainThread, repository.
    return new GetAlbumInfoInteractor(
        executorProvider.get(),
        mainThreadProvider.get(),
        repositoryProvider.get());
  }
}
