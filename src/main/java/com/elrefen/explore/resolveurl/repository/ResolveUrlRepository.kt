package com.elrefen.explore.resolveurl.repository

import com.elrefen.explore.resolveurl.network.ExploreResolveUrlApiClient
import io.reactivex.Single
import javax.inject.Inject

/**
 * Resolves a card's URL through the API; a failure is a ResolveUrlError.
 */
open class ResolveUrlRepository @Inject constructor(
    private val exploreResolveUrlApiClient: ExploreResolveUrlApiClient
) {

    open fun resolveUrl(params: String): Single<ResolvedUrlData> = Single.fromCallable {
        exploreResolveUrlApiClient.resolveUrl(params).fold(
            { throw ResolveUrlError },
            { ResolvedUrlData(it.url) }
        )
    }
}

/**
 * The URL could not be resolved.
 */
object ResolveUrlError : Exception("Explore URL not resolved")
