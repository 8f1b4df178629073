/*
 * Wraps the command that shows the conversation options dialog so that showing it can be tracked,
 * using the tracker handed to ActionCommandWithTracking.
 */
package com.elrefen.messenger.conversations.recentsv2.action

import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.statistics.analytics.ActionCommandWithTracking
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker

internal class ShowConversationsOptionsDialogActionCommandWithTracking(
    analyticsTracker: ConversationsAnalyticsTracker,
    actionCommand: ActionCommand,
    private val conversationType: ConversationsAnalyticsTracker.ConversationType,
    private val conversationTypeValue: ConversationsAnalyticsTracker.ConversationTypeValue
) : ActionCommandWithTracking<ConversationsAnalyticsTracker, ActionCommand>(analyticsTracker, actionCommand) {

    /**
     * Reports that secondary actions were displayed, with the conversation type and value captured
     * at construction.
     */
    override fun trackExecution() {
        analyticsTracker.trackSecondaryActionsDisplayed(conversationType, conversationTypeValue)
    }
}
