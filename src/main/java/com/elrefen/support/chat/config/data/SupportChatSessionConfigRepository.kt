/*
 * Singleton that passes saving, loading and clearing of the session config straight to
 * SupportChatSessionConfigStorage. It keeps no copy of its own, so each loadConfig reads the
 * key-value store again; saveConfig and loadConfig are open, while clear is not.
 */
package com.elrefen.support.chat.config.data

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
open class SupportChatSessionConfigRepository @Inject constructor(
    private val supportChatSessionConfigStorage: SupportChatSessionConfigStorage
) {

    open fun saveConfig(supportChatSessionConfigData: SupportChatSessionConfigData) {
        supportChatSessionConfigStorage.save(supportChatSessionConfigData)
    }

    open fun loadConfig(): SupportChatSessionConfigData {
        return supportChatSessionConfigStorage.load()
    }

    fun clear() {
        supportChatSessionConfigStorage.clear()
    }
}
