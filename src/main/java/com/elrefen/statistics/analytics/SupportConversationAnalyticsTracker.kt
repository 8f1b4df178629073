/*
 * Records the steps of a support conversation as AnalyticsEvent objects for the injected
 * AnalyticsTracker. These steps are the channel chosen, where a conversation was opened from, the
 * category picked, text entered, tickets sent and how a chat ended. The class holds no state, so
 * the calls are independent of each other and of their order. Free text typed by the user is never
 * sent. Only its length goes into the value field, paired with a fixed label from the nested
 * Action.Label object. Methods that share an action are told apart only by category or label.
 */
package com.elrefen.statistics.analytics

import com.elrefen.statistics.analytics.domain.AnalyticsEvent

import javax.inject.Inject

class SupportConversationAnalyticsTracker @Inject constructor(
    private val analyticsTracker: AnalyticsTracker
) {

    /**
     * The chat and ticket option methods share category and action, and the label ("chat" or
     * "ticket") is the only difference.
     */
    fun trackChatSupportOptionSelected() {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.SUPPORT,
                action = Action.SUPPORT_OPTION_SELECTED,
                label = Label.CHAT
            )
        )
    }

    /**
     * All five open-conversation methods send support/open_conversation, and only the label
     * records the entry point.
     */
    fun trackOpenConversationFromDeepLink() {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.SUPPORT,
                action = Action.OPEN_CONVERSATION,
                label = Label.OPEN_CONVERSATION_FROM_DEEP_LINK
            )
        )
    }

    fun trackOpenConversationFromRecents() {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.SUPPORT,
                action = Action.OPEN_CONVERSATION,
                label = Label.OPEN_CONVERSATION_FROM_RECENTS
            )
        )
    }

    fun trackOpenConversationFromPriorityLink() {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.SUPPORT,
                action = Action.OPEN_CONVERSATION,
                label = Label.OPEN_CONVERSATION_FROM_PRIORITY_LINK
            )
        )
    }

    fun trackOpenConversationFromPushNotification() {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.SUPPORT,
                action = Action.OPEN_CONVERSATION,
                label = Label.OPEN_CONVERSATION_FROM_PUSH_NOTIFICATION
            )
        )
    }

    fun trackOpenConversationFromInternalUrl() {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.SUPPORT,
                action = Action.OPEN_CONVERSATION,
                label = Label.OPEN_CONVERSATION_FROM_INTERNAL_URL
            )
        )
    }

    fun trackTicketSupportOptionSelected() {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.SUPPORT,
                action = Action.SUPPORT_OPTION_SELECTED,
                label = Label.TICKET
            )
        )
    }

    /**
     * The parameter is the category the user picked. It travels as the label, while the event's
     * own category stays CHAT_SUPPORT.
     */
    fun trackChatCategorySelected(category: String) {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.CHAT_SUPPORT,
                action = Action.CHAT_CATEGORY_SELECTOR,
                label = category
            )
        )
    }

    fun trackTicketCategorySelected(category: String) {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.TICKET_SUPPORT,
                action = Action.TICKET_CATEGORY_SELECTOR,
                label = category
            )
        )
    }

    /**
     * Only the length is sent. For example, "printer broken" gives value 14 with label
     * "description_length". Kotlin's String.length counts UTF-16 units, so one emoji can add 2.
     */
    fun trackDescriptionEnteredChat(description: String) {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.CHAT_SUPPORT,
                action = Action.DESCRIPTION_ENTERED_CHAT,
                label = Action.Label.DESCRIPTION_LENGTH,
                value = description.length
            )
        )
    }

    /**
     * Uses the label "length" rather than "description_length", and the message text itself is
     * never sent.
     */
    fun trackChatMessageSentByUser(message: String) {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.CHAT_SUPPORT,
                action = Action.MESSAGE_SENT_BY_USER,
                label = Action.Label.LENGTH,
                value = message.length
            )
        )
    }

    /**
     * Bot and chat messages differ only by category.
     */
    fun trackBotMessageSentByUser(message: String) {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.BOT_SUPPORT,
                action = Action.MESSAGE_SENT_BY_USER,
                label = Action.Label.LENGTH,
                value = message.length
            )
        )
    }

    /**
     * The button title is sent verbatim as the label under the bot category.
     */
    fun trackReplyButtonTapped(buttonTitle: String) {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.BOT_SUPPORT,
                action = Action.TAP_REPLY_BUTTONS,
                label = buttonTitle
            )
        )
    }

    /**
     * Mirrors trackDescriptionEnteredChat but under TICKET_SUPPORT with its own action. The length
     * rule is the same.
     */
    fun trackDescriptionEnteredTicket(description: String) {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.TICKET_SUPPORT,
                action = Action.DESCRIPTION_ENTERED_TICKET,
                label = Action.Label.DESCRIPTION_LENGTH,
                value = description.length
            )
        )
    }

    /**
     * Carries neither label nor value.
     */
    fun trackTicketSent() {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.TICKET_SUPPORT,
                action = Action.TICKET_SENT
            )
        )
    }

    /**
     * The three finish methods share chat_support/finish_conversation. Their labels separate
     * customer-ended, agent-ended and other-reason endings.
     */
    fun trackFinishConversationCustomerEnded() {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.CHAT_SUPPORT,
                action = Action.FINISH_CONVERSATION,
                label = Label.CUSTOMER_ENDED
            )
        )
    }

    fun trackFinishConversationOtherReason() {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.CHAT_SUPPORT,
                action = Action.FINISH_CONVERSATION,
                label = Label.OTHER_REASON
            )
        )
    }

    fun trackConversationFinishedByAgent() {
        analyticsTracker.track(
            AnalyticsEvent(
                category = Category.CHAT_SUPPORT,
                action = Action.FINISH_CONVERSATION,
                label = Label.AGENT_ENDED
            )
        )
    }

    object Category {
        const val TICKET_SUPPORT = "ticket_support"
        const val CHAT_SUPPORT = "chat_support"
        const val SUPPORT = "support"
        const val BOT_SUPPORT = "bot_support"
    }

    object Action {
        const val FINISH_CONVERSATION = "finish_conversation"
        const val SUPPORT_OPTION_SELECTED = "support_option_selected"
        const val CHAT_CATEGORY_SELECTOR = "chat_category_selector"
        const val TICKET_CATEGORY_SELECTOR = "ticket_category_selector"
        const val OPEN_CONVERSATION = "open_conversation"
        const val DESCRIPTION_ENTERED_CHAT = "description_entered_chat"
        const val MESSAGE_SENT_BY_USER = "message_sent_by_user"
        const val TAP_REPLY_BUTTONS = "tap_reply_buttons"

        /**
         * This Label is nested in Action and separate from the outer Label object, so it must be
         * referenced as Action.Label. Its two values name the value field's meaning.
         */
        object Label {
            const val DESCRIPTION_LENGTH = "description_length"
            const val LENGTH = "length"
        }

        const val DESCRIPTION_ENTERED_TICKET = "description_entered_ticket"
        const val TICKET_SENT = "ticket_sent"
    }

    /**
     * These values fill the label field: the channel, the conversation's entry point, or the
     * reason a chat ended.
     */
    object Label {
        const val CHAT = "chat"
        const val TICKET = "ticket"
        const val OPEN_CONVERSATION_FROM_RECENTS = "from_recents"
        const val OPEN_CONVERSATION_FROM_DEEP_LINK = "from_deep_link"
        const val OPEN_CONVERSATION_FROM_PRIORITY_LINK = "from_priority_link"
        const val OPEN_CONVERSATION_FROM_PUSH_NOTIFICATION = "from_push_notification"
        const val OPEN_CONVERSATION_FROM_INTERNAL_URL = "from_internal_url"

        const val CUSTOMER_ENDED = "customer_ended"
        const val AGENT_ENDED = "agent_ended"
        const val OTHER_REASON = "other_reason"
    }
}
