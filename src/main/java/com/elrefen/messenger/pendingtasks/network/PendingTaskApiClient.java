/*
 * Declares one asynchronous fetch of pending tasks whose failures arrive as
 * PendingTasksApiClientException.
 */
package com.elrefen.messenger.pendingtasks.network;

import com.elrefen.deferred.Promise;

public interface PendingTaskApiClient {
  Promise<GetPendingTasksResponse, PendingTasksApiClientException, Void> fetchPendingTasks();
}
