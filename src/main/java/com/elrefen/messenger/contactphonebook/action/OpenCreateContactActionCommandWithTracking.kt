/*
 * Adds the tracking step to an action command by subclassing ActionCommandWithTracking. The same
 * conversations tracker instance is kept as a property and also handed to the base class with the
 * wrapped command.
 */
package com.elrefen.messenger.contactphonebook.action

import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.statistics.analytics.ActionCommandWithTracking
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker

class OpenCreateContactActionCommandWithTracking(
    actionCommand: ActionCommand,
    val conversationsTracker: ConversationsAnalyticsTracker
) : ActionCommandWithTracking<ConversationsAnalyticsTracker, ActionCommand>(conversationsTracker, actionCommand) {

    override fun trackExecution() = conversationsTracker.trackEmptySearchAddPeople()
}
