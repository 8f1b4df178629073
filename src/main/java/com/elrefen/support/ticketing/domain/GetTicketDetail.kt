package com.elrefen.support.ticketing.domain

import com.elrefen.commons.base.Either
import com.elrefen.deferred.DeferredObject
import com.elrefen.deferred.Promise
import com.elrefen.support.ticketing.adapter.GetUserAvatarDataForTicketEventAdapter
import com.elrefen.support.ticketing.data.TicketingError
import com.elrefen.support.ticketing.data.TicketingRepository
import io.reactivex.Observable
import javax.inject.Inject

/**
 * A ticket's detail; the user's own messages get the user's name and avatar (left without when
 * they can't be read).
 */
open class GetTicketDetail @Inject constructor(
    private val repository: TicketingRepository,
    private val avatarDataAdapter: GetUserAvatarDataForTicketEventAdapter
) {
    open fun getTicketDetail(id: String): Promise<TicketDetail, TicketingError, Unit> {
        val deferred = DeferredObject<TicketDetail, TicketingError, Unit>()
        repository.getTicketDetail(id)
            .done { data ->
                val detail = data.toTicketDetail()
                val userEvents = detail.events.filter { it.eventType == TicketEventType.USER_MESSAGE }
                if (userEvents.isEmpty()) {
                    deferred.resolve(detail)
                } else {
                    avatarDataAdapter.execute()
                        .done { user -> userEvents.forEach { it.eventUserData = user }; deferred.resolve(detail) }
                        .fail { deferred.resolve(detail) }
                }
            }
            .fail { deferred.reject(it) }
        return deferred
    }

    /** The detail as the screen reads it: one Either (error or detail), then completion. */
    open operator fun invoke(id: String): Observable<Either<TicketingError, TicketDetail>> =
        Observable.create { emitter ->
            getTicketDetail(id)
                .done { emitter.onNext(Either.right(it)); emitter.onComplete() }
                .fail { emitter.onNext(Either.left(it)); emitter.onComplete() }
        }
}
