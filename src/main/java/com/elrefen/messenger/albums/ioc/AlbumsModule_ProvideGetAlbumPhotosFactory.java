/*
 * Turns a GetAlbumPhotosInteractor taken from its provider into a GetAlbumPhotos by passing it
 * through the module's binding method.
 */
package com.elrefen.messenger.albums.ioc;

import com.elrefen.messenger.albums.interactor.GetAlbumPhotos;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumsModule_ProvideGetAlbumPhotosFactory implements Factory<GetAlbumPhotos> {
  public AlbumsModule module;

  public Provider<GetAlbumPhotosInteractor> interactorProvider;

  /**
   * Static form of the same binding that needs no factory instance; a null from the module throws
   * with the given message.
   */
  public static GetAlbumPhotos provideGetAlbumPhotos(AlbumsModule instance,
      GetAlbumPhotosInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetAlbumPhotos(interactor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetAlbumPhotos get() {
    return provideGetAlbumPhotos(module, interactorProvider.get());
  }
}
