/*
 * Provides the business logic's content stream, keeps only the latest item under backpressure, and
 * subscribes on the computation scheduler.
 */
package com.elrefen.explore.content.usecase

import io.reactivex.Flowable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetContent @Inject constructor(private val businessLogic: ContentBusinessLogic) {

    fun loadContent(): Flowable<ContentStatus> = businessLogic.content().onBackpressureLatest()
        .subscribeOn(Schedulers.computation())
}
