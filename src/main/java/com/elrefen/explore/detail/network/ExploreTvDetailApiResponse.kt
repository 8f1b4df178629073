/*
 * TV detail response holding its content object. It passes the "tv" constant, the same value the
 * type adapter matches on, to its base class. When constructed in Kotlin without content, it uses
 * a placeholder with empty id, title and imageUrl.
 */
package com.elrefen.explore.detail.network

import com.google.gson.annotations.SerializedName
import com.elrefen.explore.detail.network.DetailContentDto.TvDetailContentDto
import com.elrefen.explore.detail.network.ExploreDetailTypeAdapter.Companion.TV_CONTENT_TYPE_VALUE

data class ExploreTvDetailApiResponse(
    @SerializedName("content")
    val content: TvDetailContentDto = TvDetailContentDto(id = "", title = "", imageUrl = "")
) : ExploreDetailApiResponse(TV_CONTENT_TYPE_VALUE)
