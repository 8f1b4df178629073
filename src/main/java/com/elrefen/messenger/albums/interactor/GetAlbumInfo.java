package com.elrefen.messenger.albums.interactor;

import com.elrefen.messenger.datamodel.Album;

/**
 * Interactor for getting the Album information
 */
public interface GetAlbumInfo {

  /**
   * @param albumId a String with the photo album identifier
   */
  @Deprecated
  void fetchAlbumInfo(String albumId, GetAlbumInfo.Callback callback);

  /**
   * One of these is posted on the main thread per completed fetch.
   */
  interface Callback {

    void onAlbumLoaded(Album album);

    void onFailure();
  }
}
