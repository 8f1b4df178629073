/*
 * Supplies GetAlbums by passing a GetAlbumsInteractor from its provider through the module's
 * binding method.
 */
package com.elrefen.messenger.albums.ioc;

import com.elrefen.messenger.albums.interactor.GetAlbums;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AlbumsModule_ProvideGetAlbumsFactory implements Factory<GetAlbums> {
  public AlbumsModule module;

  public Provider<GetAlbumsInteractor> interactorProvider;

  @Override
  public GetAlbums get() {
    // A null from the module throws with the given message rather than being returned.
    return Preconditions.checkNotNull(
        module.provideGetAlbums(interactorProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
