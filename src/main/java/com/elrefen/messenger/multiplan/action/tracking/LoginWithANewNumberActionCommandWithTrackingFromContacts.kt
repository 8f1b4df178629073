/*
 * Wraps LoginWithANewNumberActionCommand for the contacts screen. It hands the command and the
 * ContactsAnalyticsTracker to ActionCommandWithTracking, and supplies the event that gets
 * recorded.
 */
package com.elrefen.messenger.multiplan.action.tracking

import com.elrefen.messenger.multiplan.action.LoginWithANewNumberActionCommand
import com.elrefen.statistics.analytics.ActionCommandWithTracking
import com.elrefen.statistics.analytics.ContactsAnalyticsTracker

import javax.inject.Inject

class LoginWithANewNumberActionCommandWithTrackingFromContacts @Inject constructor(
        tracker: ContactsAnalyticsTracker,
        actionCommand: LoginWithANewNumberActionCommand
) : ActionCommandWithTracking<ContactsAnalyticsTracker, LoginWithANewNumberActionCommand>(
        tracker,
        actionCommand
) {
    /**
     * Only records the event on the base class's analyticsTracker; the wrapped command is just
     * passed to the base constructor.
     */
    override fun trackExecution() {
        analyticsTracker.trackEmptyCaseVerifyNumber()
    }
}
