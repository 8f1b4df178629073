/*
 * Saves a new session config, and clears the chat session when the new enabled flag differs from
 * the stored one.
 */
package com.elrefen.support.chat.config.domain

import com.elrefen.chat.ElrefenChat
import com.elrefen.support.chat.config.data.SupportChatSessionConfigData
import com.elrefen.support.chat.config.data.SupportChatSessionConfigRepository
import dagger.Lazy
import javax.inject.Inject

class SetSupportChatSessionConfig @Inject internal constructor(
    private val supportChatSessionConfigRepository: SupportChatSessionConfigRepository,
    private val elrefenChat: Lazy<ElrefenChat>
) {
    fun updateSessionConfig(supportChatSessionConfig: SupportChatSessionConfigData) {
        // The chat session is reset whenever the enabled flag changes
        val shouldClearAnonymousSession =
            supportChatSessionConfig.isEnabled != supportChatSessionConfigRepository.loadConfig().isEnabled

        // Saving must come after the comparison above, because that comparison reads the
        // previously stored isEnabled.
        supportChatSessionConfigRepository.saveConfig(supportChatSessionConfig)

        // Lazy defers obtaining ElrefenChat until a reset is actually needed, for example when the
        // stored value is false and the new one is true.
        if (shouldClearAnonymousSession) elrefenChat.get().clearSession()
    }
}
