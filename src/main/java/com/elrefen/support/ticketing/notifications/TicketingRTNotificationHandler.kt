package com.elrefen.support.ticketing.notifications

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Turns the real-time ticket status messages (from the XMPP notifications) into ticketing
 * notifications for whoever observes them: a failed creation, or any other status change.
 */
@Singleton
open class TicketingRTNotificationHandler @Inject constructor() {
    companion object {
        const val SUBTYPE_CREATION_FAILED = "creationFailed"
    }

    private val notifications = PublishSubject.create<TicketingRTNotification>()

    open fun handle(ticketStatusData: TicketStatusData) {
        notifications.onNext(
            if (ticketStatusData.subtype == SUBTYPE_CREATION_FAILED) {
                TicketingRTNotification.TicketCreationFailedNotification(ticketStatusData.ticketId, ticketStatusData.title)
            } else {
                TicketingRTNotification.TicketStatusChangedNotification(ticketStatusData.ticketId)
            }
        )
    }

    open fun observeNotifications(): Observable<TicketingRTNotification> = notifications
}
