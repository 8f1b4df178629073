package com.elrefen.messenger.conversations.conversationscreen.ui.action

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.elrefen.chat.conversation.ConversationId
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity
import com.elrefen.messenger.notifications.interactivenotifications.stat.DataToTrack
import com.elrefen.xmpp.data.Jid

class ChatActivityIntentBuilder {

    /**
     * Every constructor assigns this through createIntent before returning, so the with* methods
     * never touch an uninitialised property.
     */
    lateinit var intent: Intent
        private set

    /**
     * Creates a ChatActivityCompatible Intent for show a Chat with [user].
     *
     * @param context Context to create the intent.
     * @param user Jid of the users that we want to talk with.
     */
    constructor(context: Context, user: Jid?) {
        // Null is rejected at runtime so that callers passing null fail fast with
        // IllegalArgumentException instead of getting an intent without a user.
        if (user == null) {
            throw IllegalArgumentException("Jid cannot be null")
        }
        createIntent(context)
        intent.putExtra("extra_chat_user_jid", user)
    }

    /**
     * Creates a ChatActivityCompatible Intent for show a Chat with [conversationId].
     *
     * @param context Context to create the intent.
     * @param conversationId ID of the conversation that we want to show.
     */
    constructor(context: Context, conversationId: ConversationId?) {
        if (conversationId == null) {
            throw IllegalArgumentException("ConversationId cannot be null")
        }
        createIntent(context)
        intent.putExtra("extra_chat_conversation_id", conversationId)
    }

    /**
     * Creates a ChatActivityCompatible Intent for show a Chat with [conversationId] and [user].
     *
     * @param context Context to create the intent.
     * @param conversationId ID of the conversation that we want to show.
     * @param user Jid of the users that we want to talk with.
     */
    constructor(context: Context, conversationId: ConversationId?, user: Jid?) {
        // Both arguments are checked before the intent is created, so a failure leaves no
        // half-built intent.
        if (conversationId == null) {
            throw IllegalArgumentException("ConversationId cannot be null")
        }

        if (user == null) {
            throw IllegalArgumentException("Jid cannot be null")
        }

        createIntent(context)
        intent.putExtra("extra_chat_conversation_id", conversationId)
        intent.putExtra("extra_chat_user_jid", user)
    }

    /**
     * Adds the notification ID.
     *
     * @param notificationId ID for the notification.
     */
    fun withNotificationId(notificationId: Int): ChatActivityIntentBuilder {
        intent.putExtra("notification_id", notificationId)
        return this
    }

    /**
     * Init the Activity pushing to the bottom all the other activities.
     */
    fun withClearTop(): ChatActivityIntentBuilder {
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        return this
    }

    /**
     * Adds the notification ID.
     *
     * @param notificationId ID of the notification.
     */
    fun withNotificationIdExtra(notificationId: Int): ChatActivityIntentBuilder {
        // Writes the same "notification_id" extra as withNotificationId; if both are called, the
        // last value wins.
        intent.putExtra("notification_id", notificationId)
        return this
    }

    /**
     * Put the Activity at the top of the current Stack, avoiding to recreate the activity.
     * If the Activity is in top, it is not created.
     */
    fun withSingleTop(): ChatActivityIntentBuilder {
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        return this
    }

    /**
     * Hide the keyboard when the activity is launched.
     */
    fun withHiddenKeyboard(): ChatActivityIntentBuilder {
        intent.putExtra("extra_chat_hide_keyboard", true)
        return this
    }

    /**
     * Make intent unique.
     */
    fun withUniqueData(): ChatActivityIntentBuilder {
        // A distinct data URI makes this intent differ under Intent.filterEquals, so otherwise
        // equal intents, such as those behind PendingIntents, are not merged. Two calls in the
        // same millisecond still give the same URI.
        val currentTimeUri = Uri.parse("custom://${System.currentTimeMillis()}")
        intent.data = currentTimeUri
        return this
    }

    fun withStartWithAgent(): ChatActivityIntentBuilder {
        intent.putExtra("extra_should_start_conversation_with_agent", true)
        return this
    }

    /**
     * Add the Bundle with the Tracking data to ChatActivity to track it.
     */
    fun withTrackingData(dataToTrack: DataToTrack): ChatActivityIntentBuilder {
        intent.putExtra("extra_track_with", dataToTrack)
        return this
    }

    /**
     * Starts the activity in a new task (opened from outside an activity, e.g. a notification).
     */
    fun withNewTask(): ChatActivityIntentBuilder {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return this
    }

    /**
     * Marks the intent as opened from a chat notification (extra "extra_from_notification").
     */
    fun fromNotification(): ChatActivityIntentBuilder {
        intent.putExtra("extra_from_notification", true)
        return this
    }

    /**
     * Returns the built Intent.
     */
    fun build(): Intent {
        // Returns the builder's own Intent rather than a copy, so later with* calls on this
        // builder still change it.
        return intent
    }

    /**
     * Create the ChatActivityCompatible Intent.
     *
     * @param context Context needed to create the intent.
     */
    private fun createIntent(context: Context) {
        intent = Intent(context, ChatActivity::class.java)
    }

}
