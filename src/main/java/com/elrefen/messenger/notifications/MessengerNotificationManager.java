package com.elrefen.messenger.notifications;

import android.content.Context;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The app's notifications in the system tray. Only what the logout needs so far; the rest of the
 * members (notify, cancel, channels) come with the notifications part.
 */
@Singleton public class MessengerNotificationManager implements NotificationManager {

  public final Context context;
  public final android.app.NotificationManager notificationManager;

  @Inject public MessengerNotificationManager(Context context,
      android.app.NotificationManager notificationManager) {
    this.context = context;
    this.notificationManager = notificationManager;
  }

  /** Removes every notification the app shows. */
  public void cancelAll() {
    notificationManager.cancelAll();
  }
}
