/*
 * Routes FCM data messages to the app's features. The service passes each RemoteMessage to the
 * first handle overload, which times the whole processing for statistics and delegates to the map
 * overload. That overload tries PushParser first and falls back to the chat-push shape only when
 * parsing fails. Parsed DTOs are routed by subtype to ticketing, session renewal, the event bus,
 * phonebook sync, app rating or MVNO notifications. Chat pushes are built from the short keys in
 * the companion and posted to TChatCore.
 */
package com.elrefen.messenger.notifications.fcm

import android.content.Context
import com.elrefen.AppRatingNotificationHandler
import com.elrefen.chat.bus.ChatEvent
import com.elrefen.chat.components.TChatCore
import com.elrefen.chat.conversation.AuthorType
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.commons.concurrent.BusQueue
import com.elrefen.commons.log.Logger
import com.elrefen.commons.statistics.SystemStatisticsTracker
import com.elrefen.core.push.PushParser
import com.elrefen.ioc.ForApplication
import com.elrefen.messenger.assistant.usecase.ShowAssistantNotificationBadge
import com.elrefen.messenger.config.usecase.GetMVNOSessionConfig
import com.elrefen.messenger.login.interactor.RenewSession
import com.elrefen.messenger.multiaccount.usecase.HasLoggedAccount
import com.elrefen.messenger.mvno.domain.model.MvnoComm
import com.elrefen.messenger.mvno.usecase.ioc.ShowMvnoNotification
import com.elrefen.messenger.notifications.data.AppRatingMessageDTO
import com.elrefen.messenger.notifications.data.ConfigChangedMessageDTO
import com.elrefen.messenger.notifications.data.MessageDTO
import com.elrefen.messenger.notifications.data.MvnoMessageDTO
import com.elrefen.messenger.notifications.data.NotificationSeenMessageDTO
import com.elrefen.messenger.notifications.data.PhonebookChangedMessageDTO
import com.elrefen.messenger.notifications.data.TicketingMessageDTO
import com.elrefen.messenger.notifications.domain.NotificationChannel
import com.elrefen.messenger.notifications.domain.NotificationPrivacy
import com.elrefen.messenger.notifications.push.notifications.processor.PhonebookChangedProcessor
import com.elrefen.messenger.session.UserInfo
import com.elrefen.messenger.support.ticketing.notifications.TicketingPushNotificationHandler
import com.elrefen.messenger.swrve.SwrveWrapper
import com.elrefen.messenger.util.TimeProvider
import com.elrefen.statistics.analytics.SessionOrigin
import com.elrefen.xmpp.data.Jid
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Turns an FCM message into its effect. Swrve's own pushes go to Swrve; without a logged account
 * nothing else is done. A typed payload ("ty", see PushParser) goes to its handler; a payload of a
 * chat type ("1v1", "group", "msisdn", "alphanumeric") is handed to the chat engine as
 * ChatEvent.PushReceived. Every message is counted in the system statistics.
 */
open class FcmPushHandler @Inject constructor(
    @ForApplication private val context: Context,
    private val tChatCore: TChatCore,
    private val busQueue: BusQueue,
    private val pushParser: PushParser,
    private val phonebookChangedProcessor: PhonebookChangedProcessor,
    private val renewSession: RenewSession,
    private val appRatingNotificationHandler: AppRatingNotificationHandler,
    private val ticketingPushNotificationHandler: TicketingPushNotificationHandler,
    private val showMvnoNotification: ShowMvnoNotification,
    private val getMVNOSessionConfig: GetMVNOSessionConfig,
    private val showAssistantNotificationBadge: ShowAssistantNotificationBadge,
    private val swrveWrapper: SwrveWrapper,
    private val timeProvider: TimeProvider,
    private val systemStatisticsTracker: SystemStatisticsTracker,
    private val hasLoggedAccount: HasLoggedAccount,
    private val userInfo: UserInfo
) {

    /**
     * The elapsed time covers parsing and any synchronous work in the handlers. It is also
     * recorded when the push is taken by Swrve or dropped.
     */
    open fun handle(message: RemoteMessage) {
        val start = timeProvider.currentTimeMillis()
        handle(message.data)
        systemStatisticsTracker.trackPushNotification(timeProvider.currentTimeMillis() - start)
    }

    /**
     * Callers that hold only the data map can use this overload, but their pushes are not timed or
     * tracked in the statistics.
     */
    open fun handle(data: Map<String, String>) {
        if (swrveWrapper.sendEvent(context, data)) return
        if (!hasLoggedAccount.get()) {
            Logger.info(TAG, "Push dropped: no logged account")
            return
        }
        // The map is serialised to JSON because PushParser takes a string, and the parsed DTO is
        // read from the right side of the result.
        val parsed = pushParser.parse(JSONObject(data).toString())
        if (parsed.isRight) {
            dispatch(parsed.right)
        } else if (isChatType(data[KEY_TYPE])) {
            tChatCore.postItem(toPushReceived(data))
        } else {
            Logger.error(TAG, "Malformed push of type ${data[KEY_TYPE]}")
        }
    }

    private fun dispatch(messageDTO: MessageDTO) {
        // The when has no else branch, so any MessageDTO subtype that is not listed is ignored
        // without a log.
        when (messageDTO) {
            is TicketingMessageDTO -> ticketingPushNotificationHandler.onMessageReceived(messageDTO)
            is ConfigChangedMessageDTO -> renewSession.renew(SessionOrigin.PUSH_NOTIFICATION_CONFIG_CHANGED)
            is NotificationSeenMessageDTO -> busQueue.post(ChatEvent.MarkNotificationsSeen())
            is PhonebookChangedMessageDTO -> phonebookChangedProcessor.handlePhonebookChanged(messageDTO)
            is AppRatingMessageDTO -> appRatingNotificationHandler.scheduleNotification(
                messageDTO.timestampMillis, TimeUnit.MILLISECONDS)
            is MvnoMessageDTO -> handleMvnoMessage(messageDTO)
        }
    }

    /** A communication for another brand (appBrand set and not the session's brand) is dropped. */
    private fun handleMvnoMessage(dto: MvnoMessageDTO) {
        // The session config's brand is an optional value, so it may be absent.
        val brand = getMVNOSessionConfig.getSessionConfig().brandName
        // Brand check example: appBrand "x" with session brand "x" continues, while session brand
        // "y" or no brand returns. A null or empty appBrand always continues.
        if (!dto.appBrand.isNullOrEmpty() && !(brand.isPresent && brand.get() == dto.appBrand)) return
        // Empty image and summary become null, and an unknown channel id falls back to MVNO.
        // Privacy matches an enum name ignoring case, so "public" and "PUBLIC" both give PUBLIC,
        // and an unmatched or null value defaults to PUBLIC.
        val comm = MvnoComm(
            dto.token,
            dto.title,
            dto.normalText,
            dto.action,
            dto.image?.takeIf { it.isNotEmpty() },
            dto.summary?.takeIf { it.isNotEmpty() },
            NotificationChannel.values().firstOrNull { it.id == dto.channel } ?: NotificationChannel.MVNO,
            NotificationPrivacy.values().firstOrNull { it.name.equals(dto.privacy, true) } ?: NotificationPrivacy.PUBLIC
        )
        // The badge call runs before the notification is shown, and showIfAssistantComm decides
        // from the comm whether a badge applies.
        showAssistantNotificationBadge.showIfAssistantComm(comm)
        showMvnoNotification.showNotification(comm)
    }

    /**
     * A null type is not in the set, so a push without ty is never treated as chat.
     */
    private fun isChatType(type: String?) = type in CHAT_TYPES

    /**
     * Missing keys pass through as null, with two exceptions: jid becomes an empty Jid, and kc
     * becomes false. kc is true only for text that toBoolean reads as true, such as "true" or
     * "TRUE".
     */
    private fun toPushReceived(data: Map<String, String>) = ChatEvent.PushReceived(
        ConversationId(data[KEY_CONVERSATION_ID]),
        Jid(data[KEY_JID] ?: ""),
        data[KEY_MESSAGE_ID],
        data[KEY_BODY],
        data[KEY_SENDER_NAME],
        AuthorType.fromString(data[KEY_AUTHOR_TYPE]),
        data[KEY_SENDER_ALIAS],
        data[KEY_KNOWN_CONTACT]?.toBoolean() ?: false,
        data[KEY_CODE],
        data[KEY_FROM],
        data[KEY_TYPE],
        data[KEY_PAYLOAD],
        data[KEY_SIGNATURE]
    )

    companion object {
        private const val TAG = "FcmPushHandler"
        // Matching is case-sensitive, so "Group" is not a chat type.
        private val CHAT_TYPES = setOf("1v1", "group", "msisdn", "alphanumeric")
        // Keys of a chat push's data (short, as the backend's other payload keys)
        const val KEY_TYPE = "ty"
        const val KEY_CONVERSATION_ID = "cid"
        const val KEY_JID = "jid"
        const val KEY_MESSAGE_ID = "mid"
        const val KEY_BODY = "tx"
        const val KEY_SENDER_NAME = "sn"
        const val KEY_AUTHOR_TYPE = "at"
        const val KEY_SENDER_ALIAS = "al"
        const val KEY_KNOWN_CONTACT = "kc"
        const val KEY_CODE = "co"
        const val KEY_FROM = "fr"
        const val KEY_PAYLOAD = "pl"
        const val KEY_SIGNATURE = "sg"
    }
}
