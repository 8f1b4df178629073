package com.elrefen.messenger.albums.interactor;

import com.elrefen.messenger.datamodel.db.version.Moment;

import java.util.List;

/**
 * Interactor for getting the photos belonging to an album
 */
public interface GetAlbumPhotos {

  /**
   * @param albumId a String with the photo album identifier
   * @param offset the offset of the first element to retrieve
   */
  @Deprecated
  void fetchAlbumPhotos(String albumId, int offset, GetAlbumPhotos.Callback callback);

  interface Callback {

    /**
     * @param photos a List<Moment> with the photos loaded from the album
     * @param hasMore true if there are more photos to load
     * @param offset an int with the offset the photos were requested from
     */
    void onPhotosLoaded(List<Moment> photos, boolean hasMore, int offset);

    /**
     * Posted when the connection is lost, and by GetAlbumPhotosInteractor also when the requested
     * offset is negative.
     */
    void onFailure();
  }
}
