/*
 * Pairs whether a support chat or a legacy ticket can be opened.
 */
package com.elrefen.support.chat.domain

data class SupportChatFeaturesStatus(
    val canStartSupportChat: Boolean,
    val canOpenLegacyTicket: Boolean
)
