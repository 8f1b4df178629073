/*
 * Wraps an ActionCommand that opens a contact profile from the conversation title bar and supplies
 * the tracking step of ActionCommandWithTracking. That step reports a profile tap to the
 * ChatAnalyticsTracker, tagged with the conversation type and value fixed at construction.
 */
package com.elrefen.messenger.conversations.conversationscreen.conversationstitle

import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.statistics.analytics.ActionCommandWithTracking
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker

/**
 * Decorator to add conversation type tracking to "open contact profile" action on title bar
 */
class OpenTelcoProfileFromTitleBarActionWithTracking(chatAnalyticsTracker: ChatAnalyticsTracker, actionCommand: ActionCommand,
                                                     private val conversationType: ConversationsAnalyticsTracker.ConversationType,
                                                     private val conversationTypeValue: ConversationsAnalyticsTracker.ConversationTypeValue)
    : ActionCommandWithTracking<ChatAnalyticsTracker, ActionCommand>(chatAnalyticsTracker, actionCommand) {

    override fun trackExecution() {
        // Both values come from the constructor, so every tap tracked by one instance reports the
        // same type and value.
        analyticsTracker.trackTapProfile(conversationType, conversationTypeValue)
    }
}
