/*
 * Recents version of the purchase-line wrapper. It binds OpenPurchaseLineUrlActionCommand to
 * ConversationsAnalyticsTracker through ActionCommandWithTracking, and is left open for
 * subclassing.
 */
package com.elrefen.messenger.multiplan.action.tracking

import com.elrefen.messenger.multiplan.action.OpenPurchaseLineUrlActionCommand
import com.elrefen.statistics.analytics.ActionCommandWithTracking
import com.elrefen.statistics.analytics.conversations.ConversationsAnalyticsTracker

import javax.inject.Inject

open class OpenPurchaseLineUrlActionCommandWithTrackingFromRecents @Inject constructor(
        tracker: ConversationsAnalyticsTracker,
        actionCommand: OpenPurchaseLineUrlActionCommand
) : ActionCommandWithTracking<ConversationsAnalyticsTracker, OpenPurchaseLineUrlActionCommand>(
        tracker,
        actionCommand
) {
    /**
     * The event name differs from the contacts variant, so reports from the two screens land under
     * separate tracker methods.
     */
    override fun trackExecution() {
        analyticsTracker.trackPurchaseLineTap()
    }
}
