/*
 * Authenticated API request for pending slides. The annotation names the agent, method and version
 * it is sent as, and the reply is parsed into GetPendingSlidesResponse.
 */
package com.elrefen.messenger.nfe.network.operation.request;

import com.google.gson.annotations.SerializedName;
import com.elrefen.commons.network.NetworkType;
import com.elrefen.messenger.nfe.network.operation.response.GetPendingSlidesResponse;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

@ApiMethod(agent = "Walkthrough", method = "getPendingSlides", version = "3")
@Authenticated public class GetPendingSlidesRequest
    implements ApiRequest<GetPendingSlidesResponse> {

  @SerializedName("isFirstTime") public final boolean isFirstTime;
  @SerializedName("networkType") public final String networkType;

  public GetPendingSlidesRequest(boolean isFirstTime, NetworkType networkType) {
    this.isFirstTime = isFirstTime;
    // The network type is sent as its toString() text, so passing a null network type throws
    // NullPointerException here.
    this.networkType = networkType.toString();
  }

  @Override public Class<GetPendingSlidesResponse> getResponseClass() {
    return GetPendingSlidesResponse.class;
  }
}
