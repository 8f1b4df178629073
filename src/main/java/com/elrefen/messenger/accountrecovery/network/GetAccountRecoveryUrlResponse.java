/*
 * Gson fills url from the response's "url" field; it stays null when that field is absent.
 */
package com.elrefen.messenger.accountrecovery.network;

import com.google.gson.annotations.SerializedName;

public class GetAccountRecoveryUrlResponse {

  @SerializedName("url")
  public String url;

  public String getUrl() {
    return url;
  }
}
