/*
 * Turns a GetAlbumPhotosFromItemKeyInteractor taken from its provider into a
 * GetAlbumPhotosFromItemKey by passing it through the module's binding method.
 */
package com.elrefen.messenger.albums.ioc;

import com.elrefen.messenger.albums.interactor.GetAlbumPhotosFromItemKey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumsModule_ProvideGetAlbumPhotosFromItemKeyFactory 
    implements Factory<GetAlbumPhotosFromItemKey> {
  public AlbumsModule module;

  public Provider<GetAlbumPhotosFromItemKeyInteractor> interactorProvider;

  /**
   * Static form of the binding that needs no factory instance; a null from the module throws with
   * the given message.
   */
  public static GetAlbumPhotosFromItemKey provideGetAlbumPhotosFromItemKey(AlbumsModule instance,
      GetAlbumPhotosFromItemKeyInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetAlbumPhotosFromItemKey(interactor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetAlbumPhotosFromItemKey get() {
    // The provider is asked again on every get(), so each call passes on whatever interactor it
    // returns then.
    return provideGetAlbumPhotosFromItemKey(module, interactorProvider.get());
  }
}
