/*
 * Holds the explore notification state and both persists and broadcasts each change made through
 * hide or show. As a singleton, the hide, show and observe use cases injected from the same
 * component share one subject.
 */
package com.elrefen.explore.notification.domain

import com.elrefen.explore.notification.data.ExploreNotificationRepository
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExploreNotificationStateBusinessLogic @Inject constructor(private val repository: ExploreNotificationRepository) {
    /**
     * Seeded with the stored state at construction, so every new subscriber immediately receives
     * the current value.
     */
    private val stateSubject: BehaviorSubject<ExploreNotificationState> =
            BehaviorSubject.createDefault(repository.getState())
    val stateObservable: Observable<ExploreNotificationState> = stateSubject

    fun hide() {
        // Saving before emitting means storage already matches by the time subscribers see the new
        // value; repeated calls emit again.
        repository.saveState(ExploreNotificationState.HIDE)
        stateSubject.onNext(ExploreNotificationState.HIDE)
    }

    fun show() {
        repository.saveState(ExploreNotificationState.SHOW)
        stateSubject.onNext(ExploreNotificationState.SHOW)
    }
}
