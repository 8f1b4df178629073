/*
 * Parses one page of album photos. items starts as an empty list, so getItems is not null when the
 * reply omits that key, while unknown has no default and stays null.
 */
package com.elrefen.messenger.albums.network;

import com.google.gson.annotations.SerializedName;
import com.elrefen.messenger.core.operations.apiResponse.PagedResponse;
import com.elrefen.messenger.core.operations.apiResponse.common.UserDTO;
import com.elrefen.messenger.datamodel.db.version.Moment;

import java.util.ArrayList;
import java.util.List;

public class GetAlbumPhotosResponse extends PagedResponse {

  @SerializedName("items") public List<Moment> items = new ArrayList<>();
  @SerializedName("unknown") public List<UserDTO> unknown;

  public List<Moment> getItems() {
    return items;
  }
}
