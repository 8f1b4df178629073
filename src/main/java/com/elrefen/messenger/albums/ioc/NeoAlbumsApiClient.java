/*
 * Implements the albums network calls by building one request object per call and sending it
 * through Neo. Each method returns the Either that Neo gives back, typed with ApiError and the
 * matching response, and handles neither side itself.
 */
package com.elrefen.messenger.albums.ioc;

import com.elrefen.commons.base.Either;
import com.elrefen.messenger.albums.network.AlbumsApiClient;
import com.elrefen.messenger.albums.network.GetAlbumInfoRequest;
import com.elrefen.messenger.albums.network.GetAlbumInfoResponse;
import com.elrefen.messenger.albums.network.GetAlbumPhotosRequest;
import com.elrefen.messenger.albums.network.GetAlbumPhotosResponse;
import com.elrefen.messenger.albums.network.GetAlbumsPhotosFromItemKeyRequest;
import com.elrefen.messenger.albums.network.GetAlbumsPhotosFromItemKeyResponse;
import com.elrefen.messenger.albums.network.GetUserAlbumsRequest;
import com.elrefen.messenger.albums.network.GetUserAlbumsResponse;
import com.elrefen.messenger.participants.domain.Participant;
import com.elrefen.neo.core.Neo;
import com.elrefen.neo.core.requestsender.ApiError;

import javax.inject.Inject;

public class NeoAlbumsApiClient implements AlbumsApiClient {

  public final Neo neo;

  @Inject public NeoAlbumsApiClient(Neo neo) {
    this.neo = neo;
  }

  @Override
  public Either<ApiError, GetAlbumPhotosResponse> getAlbumPhotos(String albumId, int offset) {
      // The request carries the album id, the offset and a fixed third argument of 20.
      return neo.sendRequest(new GetAlbumPhotosRequest(albumId, offset, 20));
  }

  @Override
  public Either<ApiError, GetUserAlbumsResponse> getUserAlbums(String userId) {
      // A user's albums are requested by user id alone, with no offset argument.
      return neo.sendRequest(new GetUserAlbumsRequest(userId));
  }

  @Override
  public Either<ApiError, GetAlbumsPhotosFromItemKeyResponse> getAlbumPhotosFromItemKey(
      Participant participant, String idMoment, boolean includeHidden) {
    // The request is built from idMoment and a fixed second argument of 20.
    return neo.sendRequest(new GetAlbumsPhotosFromItemKeyRequest(idMoment, 20));
  }

  @Override
  public Either<ApiError, GetAlbumInfoResponse> getAlbumInfo(String idAlbum) {
    return neo.sendRequest(new GetAlbumInfoRequest(idAlbum));
  }
}
