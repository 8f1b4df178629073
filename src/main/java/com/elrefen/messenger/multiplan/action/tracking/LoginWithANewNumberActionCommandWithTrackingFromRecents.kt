/*
 * Recents counterpart of the contacts login wrapper. It pairs the same
 * LoginWithANewNumberActionCommand with ConversationsAnalyticsTracker. The class is open, unlike
 * the contacts version, so subclasses can replace trackExecution.
 */
package com.elrefen.messenger.multiplan.action.tracking

import com.elrefen.messenger.multiplan.action.LoginWithANewNumberActionCommand
import com.elrefen.statistics.analytics.ActionCommandWithTracking
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker

import javax.inject.Inject

open class LoginWithANewNumberActionCommandWithTrackingFromRecents @Inject constructor(
        tracker: ConversationsAnalyticsTracker,
        actionCommand: LoginWithANewNumberActionCommand
) : ActionCommandWithTracking<ConversationsAnalyticsTracker, LoginWithANewNumberActionCommand>(
        tracker,
        actionCommand
) {
    /**
     * Calls the same trackEmptyCaseVerifyNumber name as the contacts variant, but on the
     * conversations tracker.
     */
    override fun trackExecution() {
        analyticsTracker.trackEmptyCaseVerifyNumber()
    }
}
