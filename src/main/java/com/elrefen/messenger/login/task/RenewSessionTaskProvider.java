/*
 * Fixes the order of the five tasks run after a session renewal, built once from injected
 * instances; unlike the login list it adds ConfigureSystemStatisticsTracker and leaves out
 * SetupSyncServicesTask, ContactsTask and UserActivityTask.
 */
package com.elrefen.messenger.login.task;

import com.elrefen.core.adapter.accountwidget.task.UpdateAccountWidgetsTask;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/** The tasks the session runs after each renewal, in this order. */
public class RenewSessionTaskProvider {

  public final List<RenewSessionTask> tasks;

  @Inject
  public RenewSessionTaskProvider(GetUserProfileData getUserProfileData,
      ConfigureSystemStatisticsTracker configureSystemStatisticsTracker,
      RegisterForPushTask registerForPushTask, GetApplicationConfig getApplicationConfig,
      UpdateAccountWidgetsTask updateAccountWidgetsTask) {
    // GetUserProfileData runs first here, while in the login list it is fourth.
    tasks = Arrays.asList(getUserProfileData, configureSystemStatisticsTracker, registerForPushTask,
        getApplicationConfig, updateAccountWidgetsTask);
  }

  public List<RenewSessionTask> getTasks() {
    return tasks;
  }
}
