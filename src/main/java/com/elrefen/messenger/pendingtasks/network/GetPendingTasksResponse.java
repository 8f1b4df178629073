/*
 * Holds the decoded getPendingTasks reply: a refresh interval in minutes and a list of task names.
 */
package com.elrefen.messenger.pendingtasks.network;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class GetPendingTasksResponse {
  /**
   * Stays 0 when the reply has no refreshIntervalInMinutes key.
   */
  @SerializedName("refreshIntervalInMinutes") public int refreshIntervalInMinutes = 0;
  /**
   * Starts as an empty list, so a missing pendingTasks key yields no tasks.
   */
  @SerializedName("pendingTasks") public List<String> tasks = new ArrayList<>();

  public int getRefreshIntervalInMinutes() {
    return refreshIntervalInMinutes;
  }

  public List<String> getTasks() {
    return tasks;
  }
}
