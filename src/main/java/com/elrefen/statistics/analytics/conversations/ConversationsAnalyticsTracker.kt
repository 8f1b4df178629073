/*
 * Records taps in the recent-conversations list, its empty state and search as AnalyticsEvent
 * objects sent to the injected AnalyticsTracker. It also defines the ConversationType and
 * ConversationTypeValue enums that the chat tracker uses too. Many public methods log one
 * recents_conversations event and, for CHANNEL_GROUP conversations only, a second copy under
 * recents_conversations_content. Private helpers fix the action and label for these events.
 * createEvent attaches the app-user value only for MSISDN conversations. No state is kept, so
 * calls need no order.
 */
package com.elrefen.statistics.analytics.conversations

import com.elrefen.statistics.analytics.ActionCommandAnalyticsTracker
import com.elrefen.statistics.analytics.AnalyticsTracker
import com.elrefen.statistics.analytics.domain.AnalyticsEvent

import javax.inject.Inject

open class ConversationsAnalyticsTracker @Inject constructor(private val analytics: AnalyticsTracker) :
    ActionCommandAnalyticsTracker {

    open fun trackRowTap(conversationType: ConversationType,
            conversationTypeValue: ConversationTypeValue) {

        // Example: MSISDN_KNOWN with APPUSER logs recents_conversations / row_tap with label
        // MSISDN_known and value 1; CHANNEL_GROUP logs label channel here and again below.
        analytics.track(createEvent("recents_conversations", "row_tap",
                conversationType, conversationTypeValue))

        if (conversationType == ConversationType.CHANNEL_GROUP) {
            // Passing null has no effect on the event, because CHANNEL_GROUP always takes the
            // createEvent branch that ignores the value.
            analytics.track(createEvent("recents_conversations_content",
                    "row_tap", conversationType, null))
        }
    }

    /**
     * channelId goes in as the third AnalyticsEvent argument, the slot that the other methods use
     * for labels.
     */
    fun trackCardTap(channelId: String) {
        analytics.track(
                AnalyticsEvent("recents_conversations_content", "card_tap", channelId))
    }

    open fun trackSecondaryActionsDisplayed(conversationType: ConversationType,
            conversationTypeValue: ConversationTypeValue) {
        analytics.track(createEvent("recents_conversations", "secondary_actions_displayed",
                conversationType, conversationTypeValue))
    }

    open fun trackAbandonActionTap(conversationType: ConversationType) {
        // The leave_group label goes under the secondary_action_tap action in the list category,
        // and for channels also under abandon_action_tap in the content category.
        trackLeaveGroup("recents_conversations", "secondary_action_tap")
        if(conversationType == ConversationType.CHANNEL_GROUP) {
            trackLeaveGroup("recents_conversations_content", "abandon_action_tap")
        }
    }

    open fun trackDeleteConversationActionTap(conversationType: ConversationType) {
        // Follows the same two-step pattern as trackAbandonActionTap, but with the
        // delete_conversation label.
        trackDeleteConversation("recents_conversations", "secondary_action_tap")
        if (conversationType == ConversationType.CHANNEL_GROUP) {
            trackDeleteConversation("recents_conversations_content", "abandon_action_tap")
        }
    }

    fun trackDeleteGroupTap(conversationType: ConversationType) {
        // Logs the delete_cancel label under the alert_delete_group action;
        // trackDeleteConversationTap logs delete_confirmation under the same action.
        trackDeleteGroupCancelled("recents_conversations")
        if (conversationType == ConversationType.CHANNEL_GROUP) {
            trackDeleteGroupCancelled("recents_conversations_content")
        }
    }

    fun trackDeleteConversationTap(conversationType: ConversationType) {
        trackDeleteGroupConfirmed("recents_conversations")
        if (conversationType == ConversationType.CHANNEL_GROUP) {
            trackDeleteGroupConfirmed("recents_conversations_content")
        }
    }

    open fun trackLeaveGroupTap(conversationType: ConversationType) {
        // Logs leave_cancel here, while trackLeaveGroupConfirmedTap logs leave_confirmation; both
        // go under alert_leave_group.
        trackLeaveCancelled("recents_conversations")
        if (conversationType == ConversationType.CHANNEL_GROUP) {
            trackLeaveCancelled("recents_conversations_content")
        }
    }

    open fun trackLeaveGroupConfirmedTap(conversationType: ConversationType) {
        trackLeaveConfirmed("recents_conversations")
        if (conversationType == ConversationType.CHANNEL_GROUP) {
            trackLeaveConfirmed("recents_conversations_content")
        }

    }

    private fun trackDeleteGroupCancelled(part: String) {
        analytics.track(AnalyticsEvent(part, "alert_delete_group", "delete_cancel"))
    }

    open fun trackSecondaryActionTap() {
        // Unlike trackDeleteConversationActionTap, this never logs the content-category copy,
        // whatever the conversation type.
        trackDeleteConversation("recents_conversations", "secondary_action_tap")
    }

    open fun trackUserNumberTap() {
        // The empty_case methods from here on all log under recents_conversations / empty_case and
        // differ only in the label naming the button.
        analytics.track(AnalyticsEvent("recents_conversations",
                "empty_case", "user_number_tap"))
    }

    open fun trackUserNumberContinue() {
        analytics.track(AnalyticsEvent("recents_conversations",
                "empty_case", "user_number_continue"))
    }

    open fun trackUserNumberCancel() {
        analytics.track(AnalyticsEvent("recents_conversations",
                "empty_case", "user_number_cancel"))
    }

    open fun trackEmptyCaseVerifyNumber() {
        analytics.track(AnalyticsEvent("recents_conversations", "empty_case",
                "verify_number"))
    }

    open fun trackPurchaseLineTap() {
        analytics.track(AnalyticsEvent("recents_conversations", "empty_case",
                "purchase_line"))
    }

    open fun trackIpcommsRetryTap() {
        analytics.track(AnalyticsEvent("recents_conversations", "empty_case",
                "ipcomms_error_retry"))
    }

    open fun trackEmptySearchAddPeople() {
        // Uses the separate recents_search category and sends no label.
        analytics.track(AnalyticsEvent("recents_search", "empty_case_add_people"))
    }

    /**
     * part becomes the event category and the parameter named category becomes the action. For
     * example, (recents_conversations, secondary_action_tap) gives label delete_conversation under
     * that action.
     */
    private fun trackDeleteConversation(part: String, category: String) {
        analytics.track(AnalyticsEvent(part, category,
                "delete_conversation"))
    }

    open fun trackMuteTap() {
        // Mute and unmute differ only by label and are never copied to the content category.
        analytics.track(
                AnalyticsEvent("recents_conversations", "secondary_action_tap", "mute"))
    }

    open fun trackUnmuteTap() {
        analytics.track(
                AnalyticsEvent("recents_conversations", "secondary_action_tap", "unmute"))
    }

    private fun trackDeleteGroupConfirmed(part: String) {
        analytics.track(AnalyticsEvent(part, "alert_delete_group",
                "delete_confirmation"))
    }

    private fun trackLeaveConfirmed(part: String) {
        analytics.track(AnalyticsEvent(part, "alert_leave_group",
                "leave_confirmation"))
    }

    private fun trackLeaveCancelled(part: String) {
        analytics.track(AnalyticsEvent(part, "alert_leave_group",
                "leave_cancel"))

    }

    /**
     * Uses the same argument mapping as trackDeleteConversation: part is the category and category
     * is the action.
     */
    private fun trackLeaveGroup(part: String, category: String) {
        analytics.track(AnalyticsEvent(part, category, "leave_group"))
    }

    open fun trackAvatarTapRecents(conversationType: ConversationType,
            conversationTypeValue: ConversationTypeValue) {
        analytics.track(createEvent("recents_conversations",
                "avatar_tap", conversationType, conversationTypeValue))
        if (conversationType == ConversationType.CHANNEL_GROUP) {
            // Unlike trackRowTap, the content copy here is given the real value, which createEvent
            // drops for CHANNEL_GROUP anyway.
            analytics.track(createEvent("recents_conversations_content", "avatar_tap",
                    conversationType, conversationTypeValue))
        }
    }

    // Only MSISDN conversations report whether the contact is an app user
    private fun createEvent(category: String, action: String,
                            conversationType: ConversationType,
                            conversationTypeValue: ConversationTypeValue?): AnalyticsEvent {
        // Example: MSISDN_UNKNOWN with a null value sends a null value through the safe call,
        // while ALPHANUMERIC sends only label alphanumeric.
        return if (conversationType == ConversationType.MSISDN_KNOWN || conversationType == ConversationType.MSISDN_UNKNOWN) {
            AnalyticsEvent(category, action, conversationType.type,
                    conversationTypeValue?.type)
        } else {
            AnalyticsEvent(category, action, conversationType.type)
        }
    }


    object Category

    object Action

    /**
     * type is the text sent as the event label; renaming a constant does not change it, but
     * editing the string does.
     */
    enum class ConversationType private constructor(val type: String) {
        SUPPORT_CHAT("support_chat"),
        ALPHANUMERIC("alphanumeric"),
        MSISDN_KNOWN("MSISDN_known"),
        MSISDN_UNKNOWN("MSISDN_unknown"),
        NON_MSISDN("non_MSISDN"),
        VANILLA_GROUP("group"),
        CHANNEL_GROUP("channel")
    }

    /**
     * type is the numeric value sent with MSISDN events: 0 for non-app users and 1 for app users.
     */
    enum class ConversationTypeValue private constructor(val type: Int) {
        NONAPPUSER(0),
        APPUSER(1)
    }

    object Label


}
