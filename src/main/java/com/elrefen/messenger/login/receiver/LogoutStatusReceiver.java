/*
 * Broadcast receiver that passes the two logout broadcast actions to a single settable callback.
 */
package com.elrefen.messenger.login.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import javax.inject.Inject;

public class LogoutStatusReceiver extends BroadcastReceiver {

  /**
   * Set through setCallback after construction; while it is null, every broadcast is ignored.
   */
  public Callback callback;

  @Inject public LogoutStatusReceiver() {
  }

  public void setCallback(Callback callback) {
    this.callback = callback;
  }

  @Override public void onReceive(Context context, Intent intent) {

    if (callback == null) {
      return;
    }

    // Any other action falls through to the default branch and does nothing.
    switch (intent.getAction()) {
      case "com.elrefen.messenger.action.logout_in_process":
        callback.onLogoutInProcess();
        break;
      case "com.elrefen.messenger.action.logout_completed":
        callback.onLogoutCompleted();
        break;
      default:
        break;
    }
  }

  public interface Callback {
    void onLogoutInProcess();

    void onLogoutCompleted();
  }
}
