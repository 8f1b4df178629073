/*
 * Describes the Albums getAlbumPhotos call at version 3, which asks for one page of an album's
 * photos. Gson writes albumId, page and pageSize under the keys named in their annotations.
 */
package com.elrefen.messenger.albums.network;

import com.google.gson.annotations.SerializedName;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

@ApiMethod(agent = "Albums", method = "getAlbumPhotos", version = "3")
@Authenticated
public class GetAlbumPhotosRequest implements ApiRequest<GetAlbumPhotosResponse> {

  @SerializedName("pageSize")
  public int pageSize;
  @SerializedName("albumId")
  public String albumId;
  @SerializedName("page")
  public int page;

  /**
   * The arguments come in the order albumId, page, pageSize, which differs from the field
   * declaration order. Callers must pass them positionally in this order.
   */
  public GetAlbumPhotosRequest(String albumId, int page, int pageSize) {
    this.albumId = albumId;
    this.page = page;
    this.pageSize = pageSize;
  }

  @Override public Class<GetAlbumPhotosResponse> getResponseClass() {
    return GetAlbumPhotosResponse.class;
  }
}
