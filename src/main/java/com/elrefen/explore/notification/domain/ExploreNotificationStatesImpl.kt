/*
 * Exposes the shared business logic's state stream, so subscribers get the current state first and
 * then every later hide or show.
 */
package com.elrefen.explore.notification.domain

import io.reactivex.Observable
import javax.inject.Inject

class ExploreNotificationStatesImpl @Inject constructor(private val businessLogic: ExploreNotificationStateBusinessLogic)
    : ExploreNotificationStates {
    override fun observeStates(): Observable<ExploreNotificationState> =
            businessLogic.stateObservable
}
