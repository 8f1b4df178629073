/*
 * Session-renewal task that requests the users data and the updated settings, waits up to two
 * seconds for both, then sends a local session-data-renewed broadcast. The broadcast goes out
 * whether the wait completed, timed out or was interrupted. shouldExecute returns false.
 */
package com.elrefen.messenger.login.task;

import android.content.Intent;

import com.elrefen.commons.log.Logger;
import com.elrefen.commons.util.LocalBroadcastManager;
import com.elrefen.deferred.DeferredManager;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.users.domain.User;
import com.elrefen.messenger.users.interactor.GetUsersData;
import com.elrefen.usersettings.domain.GetUpdatedUserSettings;
import com.elrefen.usersettings.domain.UserSettings;

import java.util.Collection;

import javax.inject.Inject;

public class GetUserProfileData implements LoginTask, RenewSessionTask {

  private static final String TAG = "GetUserProfileData";
  /**
   * Upper bound, in milliseconds, for the single combined wait on both promises in execute.
   */
  private static final long MAX_EXECUTION_TIME = 2000; //ms
  public final GetUsersData usersData;
  public final DeferredManager deferredManager;
  public final LocalBroadcastManager localBroadcastManager;
  public final GetUpdatedUserSettings getUpdatedUserSettings;

  @Inject
  public GetUserProfileData(GetUsersData usersData, LocalBroadcastManager localBroadcastManager,
      GetUpdatedUserSettings getUpdatedUserSettings, DeferredManager deferredManager) {
    this.usersData = usersData;
    this.localBroadcastManager = localBroadcastManager;
    this.getUpdatedUserSettings = getUpdatedUserSettings;
    this.deferredManager = deferredManager;
  }

  @Override public void execute() {
    Promise<Collection<User>, Exception, Void> getUsersPromise = usersData.execute();
    Promise<UserSettings, Exception, Void> getSettingsPromise =
        getUpdatedUserSettings.getUpdatedSettings();
    try {
      // Both requests are issued before this single wait, so the 2000 ms cap covers them together
      // rather than each in turn.
      deferredManager.when(getUsersPromise, getSettingsPromise).waitSafely(MAX_EXECUTION_TIME);
    } catch (InterruptedException e) {
      // Interruption is only logged; execution falls through to the broadcast.
      Logger.d(TAG, "error executing GetUserProfileData with waitSafely:  "
          + e.getLocalizedMessage());
    }
    localBroadcastManager.sendBroadcast(new Intent("com.elrefen.messenger.action.session_data_renewed"));
  }

  @Override public boolean shouldExecute() {
    return false;
  }
}
