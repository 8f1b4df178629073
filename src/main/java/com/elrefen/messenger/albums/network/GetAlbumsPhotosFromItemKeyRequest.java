/*
 * Describes the Albums getAlbumPhotosFromItemKey call at version 3, which asks for photos starting
 * from a given item key. Only the item key and a page size are serialized.
 */
package com.elrefen.messenger.albums.network;

import com.google.gson.annotations.SerializedName;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

@ApiMethod(agent = "Albums", method = "getAlbumPhotosFromItemKey", version = "3")
@Authenticated
public class GetAlbumsPhotosFromItemKeyRequest
    implements ApiRequest<GetAlbumsPhotosFromItemKeyResponse> {

  @SerializedName("itemKey")
  public String itemKey;
  @SerializedName("pageSize")
  public int pageSize;

  /**
   * Page size is chosen by the caller. No album id is sent, so the item key alone identifies where
   * the listing starts.
   */
  public GetAlbumsPhotosFromItemKeyRequest(String itemKey, int pageSize) {
    this.itemKey = itemKey;
    this.pageSize = pageSize;
  }

  @Override
  public Class<GetAlbumsPhotosFromItemKeyResponse> getResponseClass() {
    return GetAlbumsPhotosFromItemKeyResponse.class;
  }
}
