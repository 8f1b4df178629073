/*
 * Dagger module that binds each albums interface to its concrete class. Every @Provides method
 * receives the implementation, built through its own injected constructor, and returns that same
 * instance typed as the interface.
 */
package com.elrefen.messenger.albums.ioc;

import com.elrefen.messenger.albums.interactor.GetAlbumInfo;
import com.elrefen.messenger.albums.interactor.GetAlbumPhotos;
import com.elrefen.messenger.albums.interactor.GetAlbumPhotosFromItemKey;
import com.elrefen.messenger.albums.interactor.GetAlbums;
import com.elrefen.messenger.albums.network.AlbumsApiClient;

import dagger.Module;
import dagger.Provides;

@Module
public class AlbumsModule {

  @Provides public GetAlbumInfo provideGetAlbumInfo(GetAlbumInfoInteractor interactor) {
    return interactor;
  }

  @Provides public GetAlbumPhotos provideGetAlbumPhotos(GetAlbumPhotosInteractor interactor) {
    return interactor;
  }

  @Provides public GetAlbumPhotosFromItemKey provideGetAlbumPhotosFromItemKey(GetAlbumPhotosFromItemKeyInteractor interactor) {
    return interactor;
  }

  @Provides public GetAlbums provideGetAlbums(GetAlbumsInteractor interactor) {
    return interactor;
  }

  /**
   * Anyone asking for AlbumsApiClient gets the NeoAlbumsApiClient instance, so album requests are
   * sent through Neo.
   */
  @Provides public AlbumsApiClient provideAlbumsApiClient(NeoAlbumsApiClient neoClient) {
    return neoClient;
  }
}
