/*
 * Parses a reply that carries both the album's info and a slice of its photos, plus an offset
 * value. items defaults to an empty list when the key is absent. albumInfo and unknown stay null,
 * and offset stays 0.
 */
package com.elrefen.messenger.albums.network;

import com.google.gson.annotations.SerializedName;
import com.elrefen.messenger.core.operations.apiResponse.PagedResponse;
import com.elrefen.messenger.core.operations.apiResponse.common.UserDTO;
import com.elrefen.messenger.datamodel.Album;
import com.elrefen.messenger.datamodel.db.version.Moment;

import java.util.ArrayList;
import java.util.List;

public class GetAlbumsPhotosFromItemKeyResponse extends PagedResponse {

  @SerializedName("albumInfo")
  public Album albumInfo;
  @SerializedName("items")
  public List<Moment> items = new ArrayList<>();
  @SerializedName("unknown")
  public List<UserDTO> unknown;
  /**
   * A primitive int, so a missing key leaves it at 0 rather than null.
   */
  @SerializedName("offset")
  public int offset;

  public Album getAlbumInfo() {
    return albumInfo;
  }

  public List<Moment> getItems() {
    return items;
  }

  public int getOffset() {
    return offset;
  }
}
