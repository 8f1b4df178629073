package com.elrefen.explore.content.network

/**
 * Why explore content could not be fetched: the backend asked to clear the cached content, the
 * content is not available for this user, or any other failure.
 */
internal sealed class ExploreContentApiError {
    object ClearCache : ExploreContentApiError()
    object DataNotAvailable : ExploreContentApiError()
    object Generic : ExploreContentApiError()
}
