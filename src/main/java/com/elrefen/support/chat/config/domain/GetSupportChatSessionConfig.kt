package com.elrefen.support.chat.config.domain

/**
 * The support chat's session config as the login stored it.
 */
interface GetSupportChatSessionConfig {
    fun getSessionConfig(): SupportChatSessionConfig

    fun getConfig(): SupportChatSessionConfig = getSessionConfig()
}
