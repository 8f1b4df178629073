/*
 * Creates a fresh GetAlbumPhotosFromItemKeyInteractor on each get(), so every caller receives its
 * own instance and its own stored request fields.
 */
package com.elrefen.messenger.albums.ioc;

import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.interactor.Executor;
import com.elrefen.messenger.albums.AlbumsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAlbumPhotosFromItemKeyInteractor_Factory
    implements Factory<GetAlbumPhotosFromItemKeyInteractor> {
  public Provider<Executor> executorProvider;

  public Provider<MainThread> mainThreadProvider;

  public Provider<AlbumsRepository> repositoryProvider;

  @Override
  public GetAlbumPhotosFromItemKeyInteractor get() {
    // Provider values are fetched on each get() and passed in constructor order.
    return new GetAlbumPhotosFromItemKeyInteractor(
        executorProvider.get(),
        mainThreadProvider.get(),
        repositoryProvider.get());
  }
}
