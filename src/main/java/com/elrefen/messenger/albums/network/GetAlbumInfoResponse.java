/*
 * Holds the album parsed from the album key of a getAlbumInfo reply.
 */
package com.elrefen.messenger.albums.network;

import com.google.gson.annotations.SerializedName;
import com.elrefen.messenger.datamodel.Album;

public class GetAlbumInfoResponse {

  @SerializedName("album")
  public Album album;

  public Album getAlbum() {
    return album;
  }
}
