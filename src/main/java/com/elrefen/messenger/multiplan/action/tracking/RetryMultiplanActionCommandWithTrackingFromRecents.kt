/*
 * Recents version of the retry wrapper. It pairs RetryMultiplanActionCommand with
 * ConversationsAnalyticsTracker and is declared open so the tracking call can be overridden.
 */
package com.elrefen.messenger.multiplan.action.tracking

import com.elrefen.messenger.multiplan.action.RetryMultiplanActionCommand
import com.elrefen.statistics.analytics.ActionCommandWithTracking
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker

import javax.inject.Inject

open class RetryMultiplanActionCommandWithTrackingFromRecents @Inject constructor(
        tracker: ConversationsAnalyticsTracker,
        actionCommand: RetryMultiplanActionCommand
) : ActionCommandWithTracking<ConversationsAnalyticsTracker, RetryMultiplanActionCommand>(
        tracker,
        actionCommand
) {
    /**
     * Only this method differs from the contacts retry wrapper apart from the tracker type.
     */
    override fun trackExecution() {
        analyticsTracker.trackIpcommsRetryTap()
    }
}
