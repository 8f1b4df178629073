/*
 * Turns SwitchToIpCommsAccount into an ActionCommand for the contacts screen. An anonymous
 * ActionCommand forwards execute to switchAccount, and that adapter goes to
 * ActionCommandWithTracking together with the ContactsAnalyticsTracker.
 */
package com.elrefen.messenger.multiplan.action.tracking

import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.multiplan.SwitchToIpCommsAccount
import com.elrefen.statistics.analytics.ActionCommandWithTracking
import com.elrefen.statistics.analytics.ContactsAnalyticsTracker

import javax.inject.Inject

class SwitchToIpCommsAccountActionCommandWithTrackingFromContacts @Inject constructor(
        tracker: ContactsAnalyticsTracker,
        switchToIpCommsAccount: SwitchToIpCommsAccount
) : ActionCommandWithTracking<ContactsAnalyticsTracker, ActionCommand>(
        tracker,
        object : ActionCommand {
            override fun execute() {
                switchToIpCommsAccount.switchAccount()
            }
        }
) {
    // Contacts records trackEmptyCaseUserNumberTap; recents records trackUserNumberTap.
    override fun trackExecution() {
        analyticsTracker.trackEmptyCaseUserNumberTap()
    }
}
