/*
 * Turns taps in the chat screen into AnalyticsEvent objects and passes each straight to the
 * injected AnalyticsTracker. The taps covered are chat bar sends, camera, gallery, avatar,
 * profile, mute, history deletion and video. Each event carries a category and an action, plus
 * either a label, a message count in value, or the conversation-type label and value built by
 * createEvent. The class keeps no state between calls, so its methods may be called in any order.
 */
package com.elrefen.statistics.analytics.conversations

import com.elrefen.statistics.analytics.ActionCommandAnalyticsTracker
import com.elrefen.statistics.analytics.AnalyticsTracker
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker.ConversationType
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker.ConversationTypeValue
import com.elrefen.statistics.analytics.domain.AnalyticsEvent

import javax.inject.Inject

open class ChatAnalyticsTracker @Inject constructor(private val analytics: AnalyticsTracker) :
    ActionCommandAnalyticsTracker {

    /**
     * Always uses the regular chat_bar_sent category; trackTapSent with action im_sent and
     * isAsSupportAgent false sends the same event.
     */
    open fun trackTapImSent(messagesNumber: Int) {
        analytics.track(
                AnalyticsEvent("chat_bar_sent", "im_sent", value = messagesNumber))
    }

    open fun trackTapCamera(conversationType: ConversationType, conversationTypeValue: ConversationTypeValue) {

        // Camera and gallery share the chat_bar category and differ only in action; the
        // conversation value is attached only for MSISDN types, through createEvent.
        analytics.track(
                createEvent("chat_bar", "chat_bar_camera", conversationType, conversationTypeValue))
    }

    open fun trackTapGallery(conversationType: ConversationType,
            conversationTypeValue: ConversationTypeValue) {
        analytics.track(
                createEvent("chat_bar", "chat_bar_gallery", conversationType, conversationTypeValue))
    }

    open fun trackTapSent(action: String, messagesNumber: Int, isAsSupportAgent: Boolean) {
        // Support-agent sends go under their own category. For example, action text_sent with 3
        // messages and isAsSupportAgent true gives support_chat_bar_sent / text_sent with value 3.
        val category = if (isAsSupportAgent) "support_chat_bar_sent" else "chat_bar_sent"
        analytics.track(AnalyticsEvent(category, action, value = messagesNumber))
    }

    open fun trackTapDeleteHistory() {
        analytics.track(AnalyticsEvent(Category.CONVERSATION_NAV_BAR, Action.DELETE_HISTORY))
    }

    open fun trackTapMuteGroup() {

        // Mute and unmute share the mute_group action and are told apart only by the mute or
        // unmute label.
        analytics.track(
                AnalyticsEvent(Category.CONVERSATION_NAV_BAR, Action.MUTE_GROUP, Label.MUTE))
    }

    open fun trackTapUnmuteGroup() {

        analytics.track(
                AnalyticsEvent(Category.CONVERSATION_NAV_BAR, Action.MUTE_GROUP, Label.UNMUTE))
    }

    open fun trackTapAvatar(conversationType: ConversationType,
            conversationTypeValue: ConversationTypeValue) {
        analytics.track(
                createEvent(Category.CONVERSATION, Action.TAP_AVATAR, conversationType,
                        conversationTypeValue))
    }

    open fun trackTapProfile(conversationType: ConversationType,
            conversationTypeValue: ConversationTypeValue) {
        analytics.track(
                createEvent(Category.CONVERSATION_NAV_BAR, Action.TAP_PROFILE, conversationType,
                conversationTypeValue))
    }

    fun trackVideoTap(videoId: String, videoType: String) {
        // The label joins type and id with SEPARATOR, so type clip and id 42 give clip$42.
        analytics.track(AnalyticsEvent(Category.VIDEO_CONTENT, Action.VIDEO_TAP,
                videoType + SEPARATOR + videoId))
    }

    // Only MSISDN conversations report whether the contact is an app user
    private fun createEvent(category: String,
                            action: String,
                            conversationType: ConversationType,
                            conversationNumberValue: ConversationTypeValue): AnalyticsEvent {
        // Example: MSISDN_UNKNOWN with NONAPPUSER gives label MSISDN_unknown and value 0, while
        // VANILLA_GROUP gives only label group and drops the passed value.
        return if (conversationType == ConversationType.MSISDN_KNOWN || conversationType == ConversationType.MSISDN_UNKNOWN) {
            AnalyticsEvent(category, action, conversationType.type, conversationNumberValue.type)
        } else {
            AnalyticsEvent(category, action, conversationType.type)
        }
    }

    /**
     * Category, Action and the private Label object hold the string keys that the tap methods pass
     * to AnalyticsEvent; changing a string changes what is reported.
     */
    object Category {
        val CONVERSATION_NAV_BAR = "conversation_nav_bar"
        val CONVERSATION = "conversation"
        val VIDEO_CONTENT = "video_content"
    }

    object Action {
        val DELETE_HISTORY = "delete_history"
        val MUTE_GROUP = "mute_group"
        val TAP_AVATAR = "tap_avatar"
        val VIDEO_TAP = "video_tap"
        val TAP_PROFILE = "tap_profile"

    }

    /**
     * Uses the same category switch as trackTapSent, but with the fixed action ptt_sent.
     */
    open fun trackTapPtt(messagesNumber: Int, isAsSupportAgent: Boolean) {
        val category = if (isAsSupportAgent) "support_chat_bar_sent" else "chat_bar_sent"
        analytics.track(AnalyticsEvent(category, "ptt_sent", value = messagesNumber))
    }

    private object Label {
        val MUTE = "mute"
        val UNMUTE = "unmute"
    }

    /**
     * Holds NONAPPUSER and APPUSER as strings, whereas ConversationTypeValue, which createEvent
     * uses, holds them as 0 and 1.
     */
    enum class ConversationTypeForNewChat private constructor(val type: String) {
        NONAPPUSER("NONAPPUSER"),
        APPUSER("APPUSER")
    }

    companion object {
        /**
         * The dollar sign is escaped so Kotlin reads a plain character rather than the start of a
         * string template.
         */
        private val SEPARATOR = "\$"
    }



}
