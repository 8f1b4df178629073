/*
 * Runs the WebView data wipe once: after the repository reports the caches cleaned, later calls
 * return at once.
 */
package com.elrefen.web.usecase

import com.elrefen.commons.log.Logger
import com.elrefen.web.data.CleanWebViewCachesRepository
import javax.inject.Inject

open class TryToCleanAllWebViewCaches @Inject constructor(
        private val resetWebNavigationState: ResetWebNavigationState,
        private val repository: CleanWebViewCachesRepository
) {

    open fun tryToCleanCaches() {
        if (repository.wereCachesCleaned()) {
            return
        }
        try {
            resetWebNavigationState.clearWebData()
            Logger.info(TAG, "WebView caches successfully cleaned on startup")
        } catch (e: Exception) {
            Logger.error(TAG, "Couldn't clean WebView caches on startup!")
        } finally {
            // Set in finally so a wipe that threw is also recorded as done and is not retried on
            // later calls.
            repository.setCachesCleaned()
        }
    }

    private companion object {
        private const val TAG = "TryToCleanAllWebViewCaches"
    }
}
