package com.elrefen.messenger.core.operations.apiResponse.common;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the "pimSyncUrl" object of the application config response.
 */
public class PIMSyncConfig {

  @SerializedName("url") public String url;

  public String getUrl() {
    return url;
  }
}
