/*
 * Wraps OpenPurchaseLineUrlActionCommand for the contacts screen. It passes the command and the
 * ContactsAnalyticsTracker to ActionCommandWithTracking, and defines which purchase-line event is
 * recorded.
 */
package com.elrefen.messenger.multiplan.action.tracking

import com.elrefen.messenger.multiplan.action.OpenPurchaseLineUrlActionCommand
import com.elrefen.statistics.analytics.ActionCommandWithTracking
import com.elrefen.statistics.analytics.ContactsAnalyticsTracker

import javax.inject.Inject

class OpenPurchaseLineUrlActionCommandWithTrackingFromContacts @Inject constructor(
        tracker: ContactsAnalyticsTracker,
        actionCommand: OpenPurchaseLineUrlActionCommand
) : ActionCommandWithTracking<ContactsAnalyticsTracker, OpenPurchaseLineUrlActionCommand>(
        tracker,
        actionCommand
) {
    /**
     * Uses trackEmptyCasePurchaseLine here, while the recents variant calls trackPurchaseLineTap
     * instead.
     */
    override fun trackExecution() {
        analyticsTracker.trackEmptyCasePurchaseLine()
    }
}
