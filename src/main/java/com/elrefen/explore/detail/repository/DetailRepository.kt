/*
 * Turns a card's detail into domain data for a (type, id) pair, reading the cache first and
 * calling the API only on a miss. get wraps the whole lookup in a Single, so the cache and network
 * work run when it is subscribed. The two toData extensions then map the response into DetailData.
 */
package com.elrefen.explore.detail.repository

import com.elrefen.explore.detail.network.DetailContentDto
import com.elrefen.explore.detail.network.ExploreDetailApiClient
import com.elrefen.explore.detail.network.ExploreTvDetailApiResponse
import com.elrefen.explore.detail.storage.ExploreDetailCache
import io.reactivex.Single
import javax.inject.Inject

/**
 * A card's detail: from the cache when it was fetched before, else from the API (then cached).
 */
class DetailRepository @Inject constructor(
    private val apiClient: ExploreDetailApiClient,
    private val cache: ExploreDetailCache
) {

    fun get(type: String, id: String): Single<DetailData> = Single.fromCallable {
        // A cached value skips the API entirely. On an API failure nothing is cached, and the
        // thrown DetailDataError reaches subscribers as the Single's error.
        cache.get(type, id) ?: apiClient.getDetail(type, id).fold(
            { throw DetailDataError },
            { response -> response.toData().also { cache.put(type, id, it) } }
        )
    }

    /**
     * Any response kind other than the TV one fails exactly like a failed fetch.
     */
    private fun com.elrefen.explore.detail.network.ExploreDetailApiResponse.toData(): DetailData = when (this) {
        is ExploreTvDetailApiResponse -> DetailData.TvDetailData(content.toData())
        else -> throw DetailDataError
    }

    private fun DetailContentDto.TvDetailContentDto.toData() = DetailContentData.TvDetailContentData(
        id, title, imageUrl, year, country, duration, genre, rating, votes, recommendedAge, description,
        channels.map { TvDetailChannelData(it.name, it.logoUrl) },
        roles.map { TvDetailRoleData(it.roleType, it.participants) }
    )
}

/**
 * The detail could not be fetched (or has an unknown kind).
 */
object DetailDataError : Exception("Explore detail not available")
