package com.elrefen.explore.resolveurl.network

/**
 * A card's URL could not be resolved.
 */
object ExploreResolveUrlApiError
