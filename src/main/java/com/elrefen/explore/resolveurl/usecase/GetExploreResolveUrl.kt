/*
 * Resolves Explore params to a URL through the repository and, only after resolution succeeds,
 * removes the card that led here.
 */
package com.elrefen.explore.resolveurl.usecase

import com.elrefen.explore.content.repository.CardData
import com.elrefen.explore.content.usecase.RemoveCard
import com.elrefen.explore.resolveurl.repository.ResolveUrlRepository
import com.elrefen.explore.resolveurl.repository.ResolvedUrlData
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

open class GetExploreResolveUrl @Inject constructor(
    private val resolveUrlRepository: ResolveUrlRepository,
    private val removeCard: RemoveCard
) {
    /**
     * Repository work is subscribed on the io scheduler. Card removal runs only on success, is
     * skipped for a null card, and runs before observeOn. Subscribers therefore get the result on
     * a computation thread and must switch threads themselves before touching UI.
     */
    open fun resolveUrl(params: String, card: CardData?): Single<ResolvedUrlData> {
        return resolveUrlRepository
            .resolveUrl(params)
            .subscribeOn(Schedulers.io())
            .doOnSuccess { card?.let { removeCard.removeCard(card) } }
            .observeOn(Schedulers.computation())
    }
}
