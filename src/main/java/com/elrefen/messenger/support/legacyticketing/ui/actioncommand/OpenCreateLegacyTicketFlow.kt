/*
 * Records that the ticket support option was chosen, then starts CreateLegacyTicketActivity from
 * the injected context.
 */
package com.elrefen.messenger.support.legacyticketing.ui.actioncommand

import android.content.Context
import android.content.Intent
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.support.legacyticketing.ui.view.CreateLegacyTicketActivity
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.statistics.analytics.SupportConversationAnalyticsTracker
import javax.inject.Inject

class OpenCreateLegacyTicketFlow @Inject constructor(
    @ForActivity private val context: Context,
    private val tracker: SupportConversationAnalyticsTracker
) : ActionCommand {

    override fun execute() {
        // Tracking runs first, so the selection is recorded even when starting the activity then
        // fails.
        tracker.trackTicketSupportOptionSelected()
        context.startActivity(Intent(context, CreateLegacyTicketActivity::class.java))
    }
}
