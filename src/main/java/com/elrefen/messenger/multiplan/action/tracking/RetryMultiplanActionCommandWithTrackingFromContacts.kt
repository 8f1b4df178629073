/*
 * Wraps RetryMultiplanActionCommand for the contacts screen. It gives ActionCommandWithTracking
 * the command plus the ContactsAnalyticsTracker, and names the retry event to record.
 */
package com.elrefen.messenger.multiplan.action.tracking

import com.elrefen.messenger.multiplan.action.RetryMultiplanActionCommand
import com.elrefen.statistics.analytics.ActionCommandWithTracking
import com.elrefen.statistics.analytics.ContactsAnalyticsTracker

import javax.inject.Inject

class RetryMultiplanActionCommandWithTrackingFromContacts @Inject constructor(
        tracker: ContactsAnalyticsTracker,
        actionCommand: RetryMultiplanActionCommand
) : ActionCommandWithTracking<ContactsAnalyticsTracker, RetryMultiplanActionCommand>(
        tracker,
        actionCommand
) {
    /**
     * Records trackEmptyCaseIpcommsErrorRetry; the recents variant uses trackIpcommsRetryTap for
     * the same command.
     */
    override fun trackExecution() {
        analyticsTracker.trackEmptyCaseIpcommsErrorRetry()
    }
}
