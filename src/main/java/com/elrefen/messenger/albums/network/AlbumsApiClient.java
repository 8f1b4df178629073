/*
 * Declares the album calls the app makes through the request layer. Each method returns an Either
 * holding an ApiError on failure or the parsed response type on success.
 */
package com.elrefen.messenger.albums.network;

import com.elrefen.commons.base.Either;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.neo.core.requestsender.ApiError;

public interface AlbumsApiClient {
  Either<ApiError, GetUserAlbumsResponse> getUserAlbums(
      String profileId
  );

  Either<ApiError, GetAlbumInfoResponse> getAlbumInfo(
      String albumId
  );

  Either<ApiError, GetAlbumPhotosResponse> getAlbumPhotos(
      String albumId,
      int page
  );

  /**
   * Unlike the other calls, this one takes a Participant and an onlyMine flag as well as the item
   * key.
   */
  Either<ApiError, GetAlbumsPhotosFromItemKeyResponse> getAlbumPhotosFromItemKey(
      Participant participant,
      String itemKey,
      boolean onlyMine);

}
