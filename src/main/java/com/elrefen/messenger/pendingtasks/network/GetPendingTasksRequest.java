/*
 * Describes one authenticated call to the PendingTasks service's getPendingTasks method, version
 * 3, whose body carries the installation id and whose reply is decoded as GetPendingTasksResponse.
 */
package com.elrefen.messenger.pendingtasks.network;

import com.google.gson.annotations.SerializedName;
import com.elrefen.neo.core.annotations.ApiMethod;
import com.elrefen.neo.core.annotations.Authenticated;
import com.elrefen.neo.core.requestsender.ApiRequest;

@Authenticated
@ApiMethod(agent = "PendingTasks", method = "getPendingTasks", version = "3")
public class GetPendingTasksRequest implements ApiRequest<GetPendingTasksResponse> {
  /**
   * Sent under the JSON key installationId and fixed once the request is built.
   */
  @SerializedName("installationId") public final String installationId;

  public GetPendingTasksRequest(String installationId) {
    this.installationId = installationId;
  }

  @Override public Class<GetPendingTasksResponse> getResponseClass() {
    return GetPendingTasksResponse.class;
  }
}
