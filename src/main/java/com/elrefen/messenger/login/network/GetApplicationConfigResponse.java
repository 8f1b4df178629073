/*
 * Parses the application config reply with Gson and exposes the PIM sync URL held inside its
 * nested config object.
 */
package com.elrefen.messenger.login.network;

import com.google.gson.annotations.SerializedName;
import com.elrefen.messenger.core.operations.apiResponse.common.PIMSyncConfig;

public class GetApplicationConfigResponse {

  @SerializedName("pimSyncUrl") public PIMSyncConfig pimSyncConfig;

  /**
   * Requires that the reply included "pimSyncUrl"; otherwise the field is null and this call
   * throws.
   */
  public String getPimSyncUrl() {
    return pimSyncConfig.getUrl();
  }
}
