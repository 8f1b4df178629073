package com.elrefen.explore.tracking

import com.elrefen.commons.rx.ElrefenSchedulers
import com.elrefen.explore.content.usecase.TrackingInfo
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The items shown in the explore feed. Each observer gets every distinct item once (an item
 * scrolled out and back in is not reported again), gathered on the computation scheduler (the
 * app's executor, see ElrefenSchedulers) into batches.
 */
@Singleton
open class TrackingInfoDistinctActionBus @Inject constructor(private val elrefenSchedulers: ElrefenSchedulers) {

    private val actions = PublishSubject.create<TrackingInfo>()

    open fun post(trackingInfo: TrackingInfo) {
        actions.onNext(trackingInfo)
    }

    open fun observe(): Observable<List<TrackingInfo>> =
        actions.distinct()
            .buffer(BATCH_MILLIS, TimeUnit.MILLISECONDS, Schedulers.computation())
            .filter { it.isNotEmpty() }

    companion object {
        const val BATCH_MILLIS = 1000L
    }
}
