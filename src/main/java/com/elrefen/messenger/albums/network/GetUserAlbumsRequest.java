/*
 * Describes the Albums getUserAlbums call at version 3 for one user. The id is final and
 * serialized under the JSON key userId.
 */
package com.elrefen.messenger.albums.network;

import com.google.gson.annotations.SerializedName;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

@ApiMethod(agent = "Albums", method = "getUserAlbums", version = "3")
@Authenticated
public class GetUserAlbumsRequest implements ApiRequest<GetUserAlbumsResponse> {

  @SerializedName("userId")
  public final String userId;

  public GetUserAlbumsRequest(String userId) {
    this.userId = userId;
  }

  @Override
  public Class<GetUserAlbumsResponse> getResponseClass() {
    return GetUserAlbumsResponse.class;
  }
}
