/*
 * Fetches one explore detail, identified by type and id, from the repository as a single
 * asynchronous result.
 */
package com.elrefen.explore.detail.usecase

import com.elrefen.explore.detail.repository.DetailData
import com.elrefen.explore.detail.repository.DetailRepository
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class GetExploreDetail @Inject constructor(private val detailRepository: DetailRepository) {
    /**
     * Subscription to the repository Single runs on an IO thread, and the value or error reaches
     * downstream operators on a computation thread, so UI callers must switch threads themselves.
     */
    fun getDetail(type: String, id: String): Single<DetailData> =
        detailRepository.get(type, id)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.computation())
}
