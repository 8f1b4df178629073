package com.elrefen.messenger.albums.interactor;

import com.elrefen.messenger.datamodel.Album;
import com.elrefen.messenger.participants.domain.Participant;

/**
 * Interactor for getting the photos which belong to an album from an item key
 */
public interface GetAlbumPhotosFromItemKey {

  /**
   * @param itemKey a String with the item photo identifier
   * @param includeHidden if the photo hidden should be considered or not
   */
  @Deprecated
  void fetchAlbumPhotosFromItemKey(Participant participant, String itemKey,
      boolean includeHidden, Callback callback);

  /**
   * Unlike GetAlbumPhotos, this delivers a whole Album rather than one page of photos.
   */
  interface Callback {
    void onAlbumLoaded(Album album);

    /**
     * Posted only for ConnectionLostException.
     */
    void onFailure();
  }
}
