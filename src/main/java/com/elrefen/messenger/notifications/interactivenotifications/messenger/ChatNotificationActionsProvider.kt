/*
 * Builds the action buttons and the read intent for a chat notification. createActions chooses
 * which actions to add from the conversation and the message count. NotificationsActionFactory
 * creates each action. createReadIntent hands the notification id, the conversation id and
 * tracking data to PendingIntentFactory.
 */
package com.elrefen.messenger.notifications.interactivenotifications.messenger

import android.app.PendingIntent
import com.elrefen.interactivenotifications.model.NotificationAction
import com.elrefen.messenger.conversations.muteconversation.interactor.MuteOrigin
import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.ChatNotification
import com.elrefen.messenger.notifications.interactivenotifications.messenger.model.NotificationActions
import com.elrefen.messenger.notifications.interactivenotifications.stat.DataToTrack
import javax.inject.Inject

class ChatNotificationActionsProvider @Inject constructor(val notificationsActionFactory: NotificationsActionFactory,
                                                          val pendingIntentFactory: PendingIntentFactory) {

    fun createActions(chatNotification: ChatNotification): NotificationActions {
        val notificationActions: NotificationActions
        // Support conversations are checked first, so they get an empty NotificationActions
        // whatever their message count.
        if (chatNotification.conversationId.isSupportChat()) {
            // Actions are not added for support
            notificationActions = NotificationActions()
        } else if (chatNotification.messageCount < MAX_MESSAGES_TO_OBTAIN_ACTIONS) {
            // Create only the Muting action
            notificationActions = NotificationActions(NUMBER_OF_ACTIONS)
            // This branch runs when messageCount is below 7. For example, 6 messages give mute
            // only, while 7 or more fall through to the branch below.
            notificationActions.addAction(createMuteAction(chatNotification))
        } else {
            // Create other actions apart from muting one.
            notificationActions = NotificationActions(NUMBER_OF_ACTIONS)
            // Mute is added before read-all here, so both non-support branches start with the same
            // mute action.
            notificationActions.addAction(createMuteAction(chatNotification))
            // Read-all is tracked with Origin.PRIMARY. The read intent below uses Origin.MAIN with
            // the READ action.
            notificationActions.addAction(notificationsActionFactory.createReadAllAction(
                    chatNotification, DataToTrack.create(DataToTrack.Origin.PRIMARY, chatNotification.conversationId)))
        }
        return notificationActions
    }

    private fun createMuteAction(notification: ChatNotification): NotificationAction =
            notificationsActionFactory.createMuteAction(notification, MuteOrigin.NOTIFICATION)


    /**
     * Tracking data for this intent carries Origin.MAIN and the READ action, built from the
     * notification's conversation id.
     */
    fun createReadIntent(chatNotification: ChatNotification): PendingIntent = pendingIntentFactory.createChatIntent(
            chatNotification.id,
            chatNotification.conversationId,
            DataToTrack.create(DataToTrack.Origin.MAIN, chatNotification.conversationId).withAction(DataToTrack.Action.READ)
    )

    private companion object {
        // The count is compared with a strict less-than, so 7 is the first count that gets the
        // read-all action.
        private const val MAX_MESSAGES_TO_OBTAIN_ACTIONS = 7
        private const val NUMBER_OF_ACTIONS = 2
    }
}
