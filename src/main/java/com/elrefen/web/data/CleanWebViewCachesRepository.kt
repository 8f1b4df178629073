package com.elrefen.web.data

import com.elrefen.web.data.storage.CleanWebViewCachesKeyValueStorage
import javax.inject.Inject

/** Whether the WebView caches were already cleaned once, kept in the account's storage. */
open class CleanWebViewCachesRepository @Inject constructor(
        private val cleanWebViewCachesKeyValueStorage: CleanWebViewCachesKeyValueStorage
) {
    open fun wereCachesCleaned(): Boolean = cleanWebViewCachesKeyValueStorage.isCachesCleaned()

    open fun setCachesCleaned() {
        cleanWebViewCachesKeyValueStorage.markCachesCleaned()
    }
}
