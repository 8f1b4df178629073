package com.elrefen.support.ticketing.adapter

import com.elrefen.deferred.Promise
import com.elrefen.support.ticketing.domain.TicketEventUser

/**
 * The app gives the user's name and avatar for the user's own ticket events.
 */
interface GetUserAvatarDataForTicketEventAdapter {
    fun execute(): Promise<TicketEventUser, Exception, Unit>
}
