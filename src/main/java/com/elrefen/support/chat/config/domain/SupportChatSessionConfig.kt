/*
 * Immutable session settings returned by GetSupportChatSessionConfigImpl. Apart from the nested
 * conversation config's id, avatar and name, only workingHoursMessage may be null.
 */
package com.elrefen.support.chat.config.domain

data class SupportChatSessionConfig(
    val isEnabled: Boolean,
    val isInputActive: Boolean,
    val shouldPinConversation: Boolean,
    val isPhotoUploadEnabled: Boolean,
    val isPushToTalkEnabled: Boolean,
    val workingHoursMessage: String?,
    val canStartSupportChat: Boolean,
    val canOpenLegacyTicket: Boolean,
    val supportChatConversationConfig: SupportChatConversationConfig,
    val skipSupportChatCategorySelection: Boolean,
    val skipSupportChatDescriptionMessage: Boolean,
    val isFinishConversationEnabled: Boolean
)
