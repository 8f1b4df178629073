/*
 * Posts and removes a notification announcing an app update through HockeyApp's UpdateActivity.
 * showUpdateNotification builds the notification on the default channel. It auto-cancels when
 * tapped, and its text includes the app's name. Tapping it starts UpdateActivity with the version
 * list and download URL as extras. Both methods use one constant notification ID, so a later show
 * replaces the earlier one, and cancel removes whichever is shown.
 */
package com.elrefen.core.update

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import com.elrefen.ioc.ForApplication
import com.elrefen.messenger.notifications.domain.NotificationBuilderProvider
import com.elrefen.messenger.notifications.domain.NotificationChannel
import com.elrefen.messenger.notifications.domain.NotificationFrameworkWrapper
import com.elrefen.ui.R
import javax.inject.Inject
import net.hockeyapp.android.UpdateActivity
import org.json.JSONArray
import com.elrefen.commons.util.newBuilderFromString

open class ShowHockeyAppNotification @Inject constructor(
    private val notificationFrameworkWrapper: NotificationFrameworkWrapper,
    private val notificationBuilderProvider: NotificationBuilderProvider,
    @ForApplication private val context: Context) {

  open fun showUpdateNotification(data: JSONArray, url: String) {
    val notificationBuilder = notificationBuilderProvider
        .createBuilder(NotificationChannel.DEFAULT)
        .setAutoCancel(true)
        .setContentTitle("HockeyApp update available.")
        .setContentText(newBuilderFromString("Update your awesome ")
            .append(context.getString(R.string.messenger_app_name))
            .append(" Android app.")
            .toString())
        .setSmallIcon(R.drawable.notification_generic)
        .setLargeIcon(BitmapFactory.decodeResource(context.resources, R.drawable.notification_generic))

    // The activity is started from an application context through a notification, with no calling
    // activity, so it is given a new task.
    val notificationIntent = Intent(context, UpdateActivity::class.java)
    // A JSONArray cannot be put into an intent as extra data, so the version list is sent as its
    // JSON text.
    notificationIntent.putExtra("versionInfo", data.toString())
    notificationIntent.putExtra("url", url)
    notificationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

    // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching PendingIntent is kept but
    // its extras are replaced with the new ones.
    val intent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT)
    notificationBuilder.setContentIntent(intent)

    notificationFrameworkWrapper.notify(NOTIFICATION_ID_HOCKEY_APP_UPDATE, notificationBuilder.build())
  }

  open fun cancelUpdateNotification() {
    notificationFrameworkWrapper.cancel(NOTIFICATION_ID_HOCKEY_APP_UPDATE)
  }

  private companion object {
    /**
     * This ID is shared by show and cancel. If it changed in one place only, cancel would miss the
     * posted notification.
     */
    private const val NOTIFICATION_ID_HOCKEY_APP_UPDATE = 60607296
  }

}
