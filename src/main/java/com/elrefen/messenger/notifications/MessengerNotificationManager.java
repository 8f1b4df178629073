package com.elrefen.messenger.notifications;

import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.elrefen.messenger.R;
import com.elrefen.messenger.notifications.domain.NotificationChannel;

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

  /** The one id shared by the transactional notifications (the avatar upload and its error). */
  public static final int TRANSACTIONAL_NOTIFICATION_ID = 1001;

  /** Shows the ongoing "uploading avatar" notification. */
  public void showAvatarUploading() {
    showTransactional(R.string.notification_uploading_avatar_title,
        R.string.notification_uploading_avatar_message, true);
  }

  /** Replaces the uploading notification with the upload error. */
  public void showAvatarUploadError() {
    showTransactional(R.string.notification_uploading_avatar_process_error_title,
        R.string.notification_uploading_avatar_process_error_message, false);
  }

  public void cancelTransactionalNotification() {
    notificationManager.cancel(TRANSACTIONAL_NOTIFICATION_ID);
  }

  public final void showTransactional(int titleId, int messageId, boolean ongoing) {
    notificationManager.notify(TRANSACTIONAL_NOTIFICATION_ID,
        new NotificationCompat.Builder(context, NotificationChannel.DEFAULT.getId())
            .setSmallIcon(R.drawable.notification_generic)
            .setContentTitle(context.getString(titleId))
            .setContentText(context.getString(messageId))
            .setOngoing(ongoing)
            .setProgress(0, 0, ongoing)
            .build());
  }
}
