/*
 * Opens the detail screen of one ticket, identified by its id, from the activity context.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.actioncommand

import android.content.Context
import android.content.Intent
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.support.ticketing.detail.ui.view.TicketDetailActivity
import javax.inject.Inject

open class OpenTicketDetail @Inject constructor(@ForActivity private val context: Context) {

    /**
     * Both default values are still written as extras, so the title extra is present even when it
     * is null.
     */
    open operator fun invoke(id: String, title: String? = null, fromTicketsList: Boolean = false) {
        context.startActivity(Intent(context, TicketDetailActivity::class.java)
            .putExtra("id.key", id)
            .putExtra("title.key", title)
            .putExtra("from_tickets_list.key", fromTicketsList))
    }
}
