/*
 * Turns a GetAlbumInfoInteractor taken from its provider into a GetAlbumInfo by passing it through
 * the module's binding method.
 */
package com.elrefen.messenger.albums.ioc;

import com.elrefen.messenger.albums.interactor.GetAlbumInfo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumsModule_ProvideGetAlbumInfoFactory implements Factory<GetAlbumInfo> {
  public AlbumsModule module;

  public Provider<GetAlbumInfoInteractor> interactorProvider;

  /**
   * Static form of the same binding that needs no factory instance; a null from the module throws
   * with the given message.
   */
  public static GetAlbumInfo provideGetAlbumInfo(AlbumsModule instance,
      GetAlbumInfoInteractor interactor) {
    return Preconditions.checkNotNull(
        instance.provideGetAlbumInfo(interactor), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  @Override
  public GetAlbumInfo get() {
    return provideGetAlbumInfo(module, interactorProvider.get());
  }
}
