/*
 * Starts the ticket-creation screen from the activity context, optionally handing it a list of
 * preselected options.
 */
package com.elrefen.messenger.support.ticketing.create.ui.actioncommand

import android.content.Context
import android.content.Intent
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.support.ticketing.create.ui.view.CreateTicketActivity
import javax.inject.Inject

open class OpenCreateTicketFlow @Inject constructor(@ForActivity private val context: Context) {

    open fun openCreateTicket() {
        context.startActivity(Intent(context, CreateTicketActivity::class.java))
    }

    open fun openCreateTicketWithSelections(selections: List<String>) {
        context.startActivity(Intent(context, CreateTicketActivity::class.java).apply {
            // The key must match createTicketSelections in CreateTicketActivity, which reads the
            // value back as a string array.
            putExtra("selections.key", selections.toTypedArray())
        })
    }
}
