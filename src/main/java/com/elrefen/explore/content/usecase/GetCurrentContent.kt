/*
 * Reads the cached content from the repository. If that read throws IllegalArgumentException, the
 * error is logged, the cache is cleared, and null is returned. Other exceptions are not caught.
 */
package com.elrefen.explore.content.usecase

import com.elrefen.commons.log.Logger
import com.elrefen.explore.content.repository.ContentData
import com.elrefen.explore.content.repository.ContentRepository
import javax.inject.Inject

class GetCurrentContent @Inject constructor(
    private val repository: ContentRepository
) {

    fun loadCurrentContent(): ContentData? =
        try {
            repository.getCachedContent()
        } catch (e: IllegalArgumentException) {
            Logger.error(TAG, "Error getting current content", e)
            repository.clearCache()
            null
        }

    private companion object {
        const val TAG = "GetCurrentContent"
    }
}
