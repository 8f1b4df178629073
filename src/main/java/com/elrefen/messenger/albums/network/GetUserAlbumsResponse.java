/*
 * Parses the album list of a getUserAlbums reply. items has no default, so it is null when the key
 * is absent.
 */
package com.elrefen.messenger.albums.network;

import com.google.gson.annotations.SerializedName;
import com.elrefen.messenger.datamodel.Album;

import java.util.List;

public class GetUserAlbumsResponse {

  @SerializedName("items")
  public List<Album> items;

  public List<Album> getItems() {
    return items;
  }
}
