/*
 * Wraps an action command so that opening a profile from an avatar also records an analytics
 * event; the command and chat tracker go to the base class, and the conversation type and value
 * are fixed at construction.
 */
package com.elrefen.messenger.telcoprofile

import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.statistics.analytics.ActionCommandWithTracking
import com.elrefen.statistics.analytics.conversations.ChatAnalyticsTracker
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker

class OpenProfileFromAvatarActionWithTracking(
    chatAnalyticsTracker: ChatAnalyticsTracker,
    actionCommand: ActionCommand,
    val conversationType: ConversationsAnalyticsTracker.ConversationType,
    val conversationTypeValue: ConversationsAnalyticsTracker.ConversationTypeValue
) : ActionCommandWithTracking<ChatAnalyticsTracker, ActionCommand>(chatAnalyticsTracker, actionCommand) {

    /**
     * Passes the two constructor values unchanged, so an instance always reports the same pair.
     */
    override fun trackExecution() {
        analyticsTracker.trackTapAvatar(conversationType, conversationTypeValue)
    }
}
