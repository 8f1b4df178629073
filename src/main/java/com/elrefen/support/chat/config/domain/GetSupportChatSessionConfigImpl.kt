/*
 * Builds the domain session config by loading the repository's stored data and copying it field by
 * field into a SupportChatSessionConfig, including a nested SupportChatConversationConfig. No
 * result is kept between calls.
 */
package com.elrefen.support.chat.config.domain

import com.elrefen.support.chat.config.data.SupportChatSessionConfigRepository
import javax.inject.Inject

/**
 * The class is open so it can be subclassed, and it holds no state beyond the repository.
 */
internal open class GetSupportChatSessionConfigImpl @Inject constructor(
    private val supportChatSessionConfigRepository: SupportChatSessionConfigRepository
) : GetSupportChatSessionConfig {

    /**
     * Calls loadConfig on every invocation, so each result reflects whatever the repository
     * returns at that moment.
     */
    override fun getSessionConfig(): SupportChatSessionConfig =
        supportChatSessionConfigRepository.loadConfig().let { data ->
            data.run {
                // Fields map one to one by name. Neither domain class declares defaults, so any
                // field added to them needs a matching line here to compile.
                SupportChatSessionConfig(
                    isEnabled = data.isEnabled,
                    isInputActive = data.isInputActive,
                    shouldPinConversation = data.shouldPinConversation,
                    isPhotoUploadEnabled = data.isPhotoUploadEnabled,
                    isPushToTalkEnabled = data.isPushToTalkEnabled,
                    workingHoursMessage = data.workingHoursMessage,
                    canStartSupportChat = data.canStartSupportChat,
                    canOpenLegacyTicket = data.canOpenLegacyTicket,
                    supportChatConversationConfig = SupportChatConversationConfig(
                        conversationId = data.run { supportChatConversationConfig.conversationId },
                        avatar = data.run { supportChatConversationConfig.avatar },
                        name = data.run { supportChatConversationConfig.name },
                        isConversationStarterAvailable = data.run { supportChatConversationConfig.isConversationStarterAvailable }
                    ),
                    skipSupportChatCategorySelection = data.skipSupportChatCategorySelection,
                    skipSupportChatDescriptionMessage = data.skipSupportChatDescriptionMessage,
                    isFinishConversationEnabled = data.isFinishConversationEnabled
                )
            }
        }
}
