package com.elrefen.web.data.storage

import com.elrefen.commons.storage.AccountDependant
import com.elrefen.commons.util.persistence.KeyValueStorage
import com.elrefen.storage.webViewCacheAlreadyCleaned
import javax.inject.Inject

/**
 * Keeps information whether app has cleared webview caches or no.
 */
class CleanWebViewCachesKeyValueStorage @Inject constructor(@AccountDependant private val keyValueStorage: KeyValueStorage) {
    /**
     * Returns whether the WebView caches have already been cleaned.
     */
    fun isCachesCleaned(): Boolean = keyValueStorage.getBoolean(webViewCacheAlreadyCleaned, false)

    /**
     * Marks the WebView caches as cleaned.
     */
    fun markCachesCleaned() {
        // Nothing in this class sets the flag back to false, so once marked it stays true for this
        // storage; an unwritten key reads as false.
        keyValueStorage.putBoolean(webViewCacheAlreadyCleaned, true)
    }
}
