/*
 * Sealed wrapper for detail data; the TV variant holds its TV content.
 */
package com.elrefen.explore.detail.repository

sealed class DetailData {
    data class TvDetailData(
        val content: DetailContentData.TvDetailContentData,
    ) : DetailData()
}
