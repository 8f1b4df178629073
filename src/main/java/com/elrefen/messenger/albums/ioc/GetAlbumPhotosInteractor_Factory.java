/*
 * Builds a new GetAlbumPhotosInteractor on every get() from an executor, a main-thread poster and
 * the albums repository taken from its providers.
 */
package com.elrefen.messenger.albums.ioc;

import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.albums.AlbumsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAlbumPhotosInteractor_Factory implements Factory<GetAlbumPhotosInteractor> {
  public Provider<Executor> executorProvider;

  public Provider<MainThread> mainThreadProvider;

  public Provider<AlbumsRepository> repositoryProvider;

  @Override
  public GetAlbumPhotosInteractor get() {
    // Each provider is queried on every call, not once.
    return new GetAlbumPhotosInteractor(executorProvider.get(), mainThreadProvider.get(),
        repositoryProvider.get());
  }
}
