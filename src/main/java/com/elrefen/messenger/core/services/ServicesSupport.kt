/*
 * Promotes a service to the foreground with a notification from the DEFAULT channel builder. The
 * notification is titled with the app name, uses the generic icon and is not auto-cancelled. The
 * caller supplies the notification id and the service. Before Android O the call does nothing.
 */
package com.elrefen.messenger.core.services

import android.annotation.TargetApi
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Build
import com.elrefen.ioc.ForApplication
import com.elrefen.messenger.R
import com.elrefen.messenger.notifications.domain.NotificationBuilderProvider
import com.elrefen.messenger.notifications.domain.NotificationChannel
import javax.inject.Inject

class ServicesSupport @Inject constructor(
    @ForApplication private val context: Context,
    private val notificationBuilderProvider: NotificationBuilderProvider,
    notificationManager: NotificationManager
) {

    @TargetApi(Build.VERSION_CODES.O)
    fun startForegroundNotification(notificationId: Int, service: Service) {
        // @TargetApi only silences lint, so this runtime check is what keeps older releases out of
        // the block.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notification = notificationBuilderProvider.createBuilder(NotificationChannel.DEFAULT)
                .setContentTitle(context.getString(R.string.messenger_app_name))
                .setSmallIcon(R.drawable.notification_generic)
                .setAutoCancel(false)
                .build()
            service.startForeground(notificationId, notification);
        }
    }
}
