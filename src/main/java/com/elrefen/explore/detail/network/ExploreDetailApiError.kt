package com.elrefen.explore.detail.network

/**
 * A card's detail could not be fetched.
 */
object ExploreDetailApiError
