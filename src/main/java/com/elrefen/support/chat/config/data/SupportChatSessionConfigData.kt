/*
 * Support chat session settings: feature flags, an optional working hours message and nested
 * conversation details. SupportChatSessionConfigStorage keeps each field under its own key, so a
 * new field needs changes to save, load and clear.
 */
package com.elrefen.support.chat.config.data

data class SupportChatSessionConfigData(
    val isEnabled: Boolean,
    val isInputActive: Boolean,
    val shouldPinConversation: Boolean,
    val isPhotoUploadEnabled: Boolean,
    val isPushToTalkEnabled: Boolean,
    val workingHoursMessage: String?,
    val canStartSupportChat: Boolean,
    val canOpenLegacyTicket: Boolean,
    val supportChatConversationConfig: SupportChatConversationConfigData,
    val skipSupportChatCategorySelection: Boolean,
    val skipSupportChatDescriptionMessage: Boolean,
    val isFinishConversationEnabled: Boolean
)
