/*
 * Recents version of the account-switch wrapper. An anonymous ActionCommand calls
 * SwitchToIpCommsAccount.switchAccount, and the class is open so subclasses can change the
 * tracking event.
 */
package com.elrefen.messenger.multiplan.action.tracking

import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.multiplan.SwitchToIpCommsAccount
import com.elrefen.statistics.analytics.ActionCommandWithTracking
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker

import javax.inject.Inject

open class SwitchToIpCommsAccountActionCommandWithTrackingFromRecents @Inject constructor(
        tracker: ConversationsAnalyticsTracker,
        switchToIpCommsAccount: SwitchToIpCommsAccount
) : ActionCommandWithTracking<ConversationsAnalyticsTracker, ActionCommand>(
        tracker,
        object : ActionCommand {
            override fun execute() {
                switchToIpCommsAccount.switchAccount()
            }
        }
) {
    // Recorded on ConversationsAnalyticsTracker, so taps from recents are counted apart from those
    // in contacts.
    override fun trackExecution() {
        analyticsTracker.trackUserNumberTap()
    }
}
