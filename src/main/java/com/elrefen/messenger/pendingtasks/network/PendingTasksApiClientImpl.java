/*
 * Sends GetPendingTasksRequest through Neo, tagged with this device's id, and maps any failure
 * through PendingTasksErrorMapper into the client's exception type.
 */
package com.elrefen.messenger.pendingtasks.network;

import com.elrefen.deferred.Promise;
import com.elrefen.messenger.util.AppUtils;
import com.elrefen.neo.core.Neo;

import javax.inject.Inject;


public class PendingTasksApiClientImpl implements PendingTaskApiClient {
  public final Neo neo;
  public final String installationId;

  @Inject public PendingTasksApiClientImpl(Neo neo, AppUtils appUtils) {
    this.neo = neo;
    // Read once here, so every request from this instance carries the same id.
    installationId = appUtils.getDeviceId();
  }

  @Override
  public Promise<GetPendingTasksResponse, PendingTasksApiClientException, Void>
  fetchPendingTasks() {
    GetPendingTasksRequest request = new GetPendingTasksRequest(installationId);
    // mapFail changes only the failure side, so a successful response passes through unchanged.
    return neo.send(request).mapFail(PendingTasksErrorMapper.INSTANCE);
  }
}
