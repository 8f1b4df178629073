/*
 * Receives real-time notification payloads, parses them with RtParser and routes each MessageDTO
 * subtype to the collaborator that acts on it. Those collaborators cover session renewal,
 * user-data refresh, phonebook updates, mute events posted to the chat core, support chat, MVNO
 * notifications, assistant counters, app-rating scheduling and ticketing. Payloads arrive through
 * two entry points: local broadcasts, which are received only between startMonitoring() and
 * stop(), and onAppNotificationReceived(), which is gated on the notification state. Both feed
 * processPayload, where a parse failure is only logged. Several DTO handlers silently drop
 * messages whose required fields are missing.
 */
package com.elrefen.messenger.notifications.rtnotification

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.support.v4.media.session.MediaSessionCompat
import com.annimon.stream.Objects
import com.elrefen.AppRatingNotificationHandler
import com.elrefen.chat.bus.ChatEvent
import com.elrefen.chat.components.TChatCore
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.commons.log.Logger
import com.elrefen.commons.services.CoreService
import com.elrefen.commons.util.LocalBroadcastManager
import com.elrefen.contacts.domain.ContactsEventObserver
import com.elrefen.messenger.assistant.notification.AssistantNotificationHandler
import com.elrefen.messenger.login.interactor.RenewSession
import com.elrefen.messenger.mvno.domain.model.MvnoComm
import com.elrefen.messenger.mvno.usecase.ioc.ShowMvnoNotification
import com.elrefen.messenger.notifications.data.AppRatingMessageDTO
import com.elrefen.messenger.notifications.data.AssistantConversationUpdateMessageDTO
import com.elrefen.messenger.notifications.data.ChangeInPersonalInfoMessageDTO
import com.elrefen.messenger.notifications.data.ChangeInPushAvailabilityMessageDTO
import com.elrefen.messenger.notifications.data.ConfigChangedMessageDTO
import com.elrefen.messenger.notifications.data.ConversationMutedMessageDTO
import com.elrefen.messenger.notifications.data.CustomerCareChatMessageDTO
import com.elrefen.messenger.notifications.data.MvnoMessageDTO
import com.elrefen.messenger.notifications.data.PhonebookChangedMessageDTO
import com.elrefen.messenger.notifications.data.TicketingMessageDTO
import com.elrefen.messenger.notifications.interactivenotifications.messenger.NotificationsStates
import com.elrefen.messenger.support.chat.ui.model.SupportRTNotificationListener
import com.elrefen.messenger.users.interactor.GetUsersData
import com.elrefen.messenger.util.StringUtils
import com.elrefen.statistics.analytics.SessionOrigin
import com.elrefen.support.ticketing.notifications.TicketStatusData
import com.elrefen.support.ticketing.notifications.TicketingRTNotificationHandler
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class XmppRtNotificationManager @Inject constructor(
    private val localBroadcastManager: LocalBroadcastManager,
    private val supportChatNotificationListener: SupportRTNotificationListener,
    private val showMvnoNotification: ShowMvnoNotification,
    private val renewSession: RenewSession,
    private val getUsersData: GetUsersData,
    private val tChatCore: TChatCore,
    private val assistantNotificationHandler: AssistantNotificationHandler,
    private val appRatingNotificationHandler: AppRatingNotificationHandler,
    private val contactsEventObserver: ContactsEventObserver,
    private val ticketingRTNotificationHandler: TicketingRTNotificationHandler,
    private val notificationsStates: NotificationsStates,
    private val rtParser: RtParser
) : BroadcastReceiver(), CoreService {

    /**
     * Only the action_xmpp_notification action carrying the payload extra leads to processing. Any
     * other action delivered here is ignored.
     */
    override fun onReceive(context: Context, intent: Intent?) {
        if (intent == null) return
        when (intent.action) {
            "action_xmpp_notification" -> {
                if (intent.hasExtra("extra_xmpp_notification_payload")) {
                    // getStringExtra returns null when the extra holds a non-string value, so let
                    // keeps such a value from reaching processPayload.
                    intent.getStringExtra("extra_xmpp_notification_payload")?.let {
                        processPayload(it)
                    }
                }
            }
        }
    }

    /**
     * Undoes startMonitoring(). This receiver is only ever registered with the local broadcast manager.
     */
    override fun stop() {
        localBroadcastManager.unregisterReceiver(this)
    }

    /**
     * Registration goes through the local broadcast manager, so only in-app broadcasts reach
     * onReceive. This must run before any broadcast payload can be handled, and stop() undoes it.
     */
    override fun startMonitoring() {
        localBroadcastManager.registerReceiver(
            this,
            IntentFilter().apply {
                addAction("action_xmpp_notification")
                addAction("com.elrefen.messenger.action.ACTIVITY_VISIBLE")
                addAction("com.elrefen.messenger.action.ACTIVITY_INVISIBLE")
            }
        )
    }

    /**
     * This second entry point is fed from the chat bus rather than from broadcasts. The text is
     * logged first, then dropped without parsing when notifications are disabled. The broadcast
     * path in onReceive has no such check.
     */
    fun onAppNotificationReceived(appNotificationReceived: ChatEvent.AppNotificationReceived) {
        Logger.info(TAG, "App notification received ${appNotificationReceived.notificationText}")
        if (notificationsStates.areNotificationsEnabled()!!) {
            processPayload(appNotificationReceived.notificationText)
        }
    }

    /**
     * The when has no else branch, so any parsed subtype not listed is ignored. Each branch only
     * dispatches, and field checks happen inside the helpers. App rating passes timestampMillis
     * paired with TimeUnit.MILLISECONDS, and support chat hands over the whole DTO.
     */
    private fun processPayload(payload: String) {
        rtParser.parse(payload)
            .ifRight { messageDTO ->
                when (messageDTO) {
                    is ConversationMutedMessageDTO -> handleConversationMuted(messageDTO)
                    is ChangeInPushAvailabilityMessageDTO -> renewSessionOnPushAvailabilityChange()
                    is ChangeInPersonalInfoMessageDTO -> refreshUsersData()
                    is PhonebookChangedMessageDTO -> onPhonebookChanged(messageDTO.phoneBookId)
                    is CustomerCareChatMessageDTO -> supportChatNotificationListener.handleNotification(
                        messageDTO
                    )
                    is MvnoMessageDTO -> handleMvnoNotification(messageDTO)
                    is ConfigChangedMessageDTO -> renewSessionOnConfigChange()
                    is AssistantConversationUpdateMessageDTO -> assistantNotificationHandler.onNotificationCountChanged(
                        messageDTO.notificationCounter,
                        messageDTO.action
                    )
                    is AppRatingMessageDTO -> appRatingNotificationHandler.scheduleNotification(
                        messageDTO.timestampMillis,
                        TimeUnit.MILLISECONDS
                    )
                    is TicketingMessageDTO -> handleTicketingStatus(messageDTO)
                }
            }.ifLeft {
                // Only a fixed message is logged; the payload that failed to parse is not
                // included.
                Logger.error(TAG, "Error processing RT notification")
            }
    }

    /**
     * Both renewal triggers call the same interactor and differ only in the SessionOrigin they
     * report.
     */
    private fun renewSessionOnPushAvailabilityChange() {
        renewSession.renew(SessionOrigin.XMPP_PUSH_AVAILABILITY_CHANGE)
    }

    private fun renewSessionOnConfigChange() {
        renewSession.renew(SessionOrigin.XMPP_CONFIG_CHANGED)
    }

    private fun refreshUsersData() {
        getUsersData.execute()
    }

    private fun onPhonebookChanged(phoneBookId: String) {
        // An id that is not a decimal integer is logged and ignored.
        val id = phoneBookId.toIntOrNull()
        // For example, "42" notifies with 42. "4a", or "3000000000" (above Int.MAX_VALUE), gives
        // null from toIntOrNull and stops at this log.
        if (id == null) {
            Logger.error(TAG, "Invalid phonebook id in RT notification")
            return
        }
        contactsEventObserver.notifyPhonebookChanged(id)
    }

    /**
     * Posts an event only when mobile is true and both muted and conversationId are present.
     * Anything else is dropped without a log.
     */
    private fun handleConversationMuted(conversationMuted: ConversationMutedMessageDTO) {
        if (conversationMuted.mobile == true &&
            conversationMuted.muted != null &&
            conversationMuted.conversationId != null
        ) {
            when (conversationMuted.muted) {
                // A mute with no muteTime posts nothing, while an unmute needs no time and is
                // always posted once the guard above passes.
                true -> {
                    conversationMuted.muteTime?.let {
                        tChatCore.postItem(
                            ChatEvent.ConversationMuted(
                                true,
                                ConversationId(conversationMuted.conversationId),
                                it
                            )
                        )
                    }
                }
                else -> tChatCore.postItem(
                    ChatEvent.ConversationUnMuted(
                        true,
                        ConversationId(conversationMuted.conversationId)
                    )
                )
            }
        }
    }

    /**
     * ticketId, title and subtype are required, and a message missing any of them is dropped
     * without a log. body may be null and is passed through as it is.
     */
    private fun handleTicketingStatus(msg: TicketingMessageDTO) {
        if (msg.ticketId != null && msg.title != null && msg.subtype != null) {
            ticketingRTNotificationHandler.handle(
                TicketStatusData(
                    msg.ticketId,
                    msg.title,
                    msg.subtype,
                    msg.body
                )
            )
        }
    }

    /**
     * The notification is shown only when StringUtils reports the brand as empty or it equals the
     * one fixed brand string below. Messages for any other brand are ignored.
     */
    private fun handleMvnoNotification(mvnoComm: MvnoMessageDTO) {
        if (StringUtils.isEmpty(mvnoComm.appBrand) ||
            Objects.equals("MovistarEC", mvnoComm.appBrand)
        ) {
            // Empty image or summary strings become null, so MvnoComm never receives an empty
            // value for them. Channel and privacy are converted from the DTO's raw values through
            // the two lookups shown.
            showMvnoNotification.showNotification(
                MvnoComm(
                    mvnoComm.token,
                    mvnoComm.title,
                    mvnoComm.normalText,
                    mvnoComm.action,
                    mvnoComm.image?.takeIf { it.isNotEmpty() },
                    mvnoComm.summary?.takeIf { it.isNotEmpty() },
                    MediaSessionCompat.notificationChannelById(mvnoComm.channel),
                    MediaSessionCompat.notificationPrivacyByName(mvnoComm.privacy)
                )
            )
        }
    }

    private companion object {
        const val TAG = "XmppRtNotificationManager"
    }
}
