/*
 * Abstraction for observing notification state. NoOp returns an observable that completes at once
 * without emitting anything.
 */
package com.elrefen.explore.notification.domain

import io.reactivex.Observable

interface ExploreNotificationStates {
    object NoOp : ExploreNotificationStates {
        override fun observeStates(): Observable<ExploreNotificationState> = Observable.empty()
    }

    fun observeStates(): Observable<ExploreNotificationState>
}
