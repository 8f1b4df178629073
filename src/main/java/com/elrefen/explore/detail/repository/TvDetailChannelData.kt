/*
 * Pairs a channel's display name with its logo image URL.
 */
package com.elrefen.explore.detail.repository

data class TvDetailChannelData(
    val name: String,
    val logoUrl: String,
)
