/*
 * Fixes the order of the seven tasks run after a login by listing the injected instances once, in
 * the constructor; getTasks returns that same list on every call.
 */
package com.elrefen.messenger.login.task;

import com.elrefen.core.adapter.accountwidget.task.UpdateAccountWidgetsTask;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/** The tasks the session runs after a login, in this order. */
public class LoginTaskProvider {

  public final List<LoginTask> tasks;

  @Inject
  public LoginTaskProvider(SetupSyncServicesTask setupSyncServicesTask,
      RegisterForPushTask registerForPushTask, GetApplicationConfig getApplicationConfig,
      GetUserProfileData getUserProfileData, ContactsTask contactsTask,
      UpdateAccountWidgetsTask updateAccountWidgetsTask, UserActivityTask userActivityTask) {
    // Arrays.asList gives a fixed-size list, so adding or removing a task throws; changing the
    // order means editing this line.
    tasks = Arrays.asList(setupSyncServicesTask, registerForPushTask, getApplicationConfig,
        getUserProfileData, contactsTask, updateAccountWidgetsTask, userActivityTask);
  }

  public List<LoginTask> getTasks() {
    return tasks;
  }
}
