/*
 * Serializable Gson model of a user's avatar: its url plus a hash and a coverHash, exposed through
 * plain getters; toString prints only the two hashes.
 */
package com.elrefen.messenger.core.operations.apiResponse.common;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UserAvatarInfo implements Serializable {
  @SerializedName("url") public String url;
  @SerializedName("hash") public String hash;
  @SerializedName("coverHash") public String coverHash;

  public String getCoverHash() {
    return coverHash;
  }

  public String getUrl() {
    return url;
  }

  public String getHash() {
    return hash;
  }

  @Override
  public String toString() {
    return "AvatarInfoUser [hash=" + hash + ", coverHash=" + coverHash + "]";
  }
}
