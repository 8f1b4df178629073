/*
 * Describes the Albums getAlbumInfo call at version 3 for one album id. Gson sends the id under
 * the JSON key albumId, and replies are parsed into GetAlbumInfoResponse.
 */
package com.elrefen.messenger.albums.network;

import com.google.gson.annotations.SerializedName;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

@ApiMethod(agent = "Albums", method = "getAlbumInfo", version = "3")
@Authenticated
public class GetAlbumInfoRequest implements ApiRequest<GetAlbumInfoResponse> {

  @SerializedName("albumId")
  public String albumId;

  public GetAlbumInfoRequest(String albumId) {
    this.albumId = albumId;
  }

  /**
   * Returns the class object because the generic type argument is erased at runtime.
   */
  @Override public Class<GetAlbumInfoResponse> getResponseClass() {
    return GetAlbumInfoResponse.class;
  }
}
