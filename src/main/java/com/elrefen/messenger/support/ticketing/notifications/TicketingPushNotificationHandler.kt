/*
 * Turns an incoming ticketing push message into a system notification. onMessageReceived picks a
 * tap target from the message subtype: a status change opens the ticket's detail screen, and a
 * failed ticket creation opens the support area settings. It then builds the notification on the
 * ticketing channel from the message's body, title and icon type. Subtypes other than the two
 * known ones still produce a notification, but with no tap target.
 */
package com.elrefen.messenger.support.ticketing.notifications

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.elrefen.ioc.ForApplication
import com.elrefen.messenger.R
import com.elrefen.messenger.notifications.NotificationManager
import com.elrefen.messenger.notifications.data.TicketingMessageDTO
import com.elrefen.messenger.notifications.domain.NotificationBuilderProvider
import com.elrefen.messenger.notifications.domain.NotificationChannel
import com.elrefen.messenger.notifications.domain.ShowNotification
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationResourcesProvider
import com.elrefen.messenger.settings.domain.SettingSection
import com.elrefen.messenger.settingsdetail.ui.view.SettingsDetailActivity
import com.elrefen.messenger.support.ticketing.detail.ui.view.TicketDetailActivity
import javax.inject.Inject

open class TicketingPushNotificationHandler @Inject
constructor(@param:ForApplication private val context: Context,
            private val notificationBuilderProvider: NotificationBuilderProvider,
            private val showNotification: ShowNotification,
            private val notificationResourcesProvider: NotificationResourcesProvider) {

    companion object {
        private const val STATUS_CHANGED = "statusChanged"
        private const val TICKET_CREATION_FAILED = "ticketCreationFailed"
    }

    open fun onMessageReceived(messageDTO: TicketingMessageDTO) {
        // Stays null for an unknown subtype, so setContentIntent receives null and tapping the
        // notification opens nothing.
        var pendingIntent: PendingIntent? = null
        when (messageDTO.subtype) {
            STATUS_CHANGED -> {
                val intent = Intent(context, TicketDetailActivity::class.java)
                // NEW_TASK is needed because the activity is started from the application context,
                // not from an activity.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.putExtra("id.key", messageDTO.ticketId)
                // With request code 0 and FLAG_UPDATE_CURRENT, a still-live matching PendingIntent
                // has its extras replaced, so the newest ticket id wins.
                pendingIntent = PendingIntent.getActivity(context, 0, intent,
                        PendingIntent.FLAG_UPDATE_CURRENT)
            }
            TICKET_CREATION_FAILED -> {
                val settingsDetailIntent = Intent(context, SettingsDetailActivity::class.java)
                settingsDetailIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                settingsDetailIntent.putExtra("setting_section", SettingSection.SUPPORT_AREA)
                settingsDetailIntent.putExtra("setting_title",
                        context.getString(R.string.support_area_title))
                // Flags of 0 means an existing matching PendingIntent is reused as it is, without
                // updating its extras.
                pendingIntent = PendingIntent.getActivity(context, 0, settingsDetailIntent, 0)
            }
        }
        // Both arguments come from the fixed OTHER category, so every message passes the same
        // values here whatever its subtype.
        showNotification.showNotification(NotificationManager.Category.OTHER, NotificationManager.Category.OTHER.ordinal) {
            notificationBuilderProvider.createBuilder(NotificationChannel.TICKETING)
                    .setContentText(messageDTO.body)
                    .setContentTitle(messageDTO.title)
                    .setContentIntent(pendingIntent)
                    .setSmallIcon(notificationResourcesProvider.getIconForType(messageDTO.smallIcon))
        }

    }
}
