/*
 * Stores a SupportChatSessionConfigData in the @AccountDependant key-value store, one key per
 * field, and builds it again field by field. save writes fifteen values, load reads the same
 * fifteen back with a fallback for each flag, and clear removes those fifteen keys. The three
 * methods must name the same keys: a key missing from load loses that field, and a key missing
 * from clear lets its value outlive a clear. Nothing groups the writes together, so each put or
 * remove is a separate call on the store.
 */
package com.elrefen.support.chat.config.data

import com.elrefen.commons.storage.AccountDependant
import com.elrefen.commons.util.persistence.KeyValueStorage
import com.elrefen.storage.customerCareAvailableConversationStarter
import com.elrefen.storage.customerCareAvatar
import com.elrefen.storage.customerCareCanOpenLegacyTicket
import com.elrefen.storage.customerCareCanStartSupportChat
import com.elrefen.storage.customerCareConversationId
import com.elrefen.storage.customerCareEnabled
import com.elrefen.storage.customerCareInputActive
import com.elrefen.storage.customerCareName
import com.elrefen.storage.customerCarePhotoUploadEnabled
import com.elrefen.storage.customerCarePinConversation
import com.elrefen.storage.customerCarePushToTalkEnabled
import com.elrefen.storage.customerCareShowIsFinishConversationEnabled
import com.elrefen.storage.customerCareSkipSupportCategorySelection
import com.elrefen.storage.customerCareSkipSupportDescriptionMessage
import com.elrefen.storage.workingHoursMessage
import javax.inject.Inject

class SupportChatSessionConfigStorage @Inject constructor(
    @AccountDependant
    private val keyValueStorage: KeyValueStorage
) {

    /**
     * Writes the eleven session-level values and the four conversation values as separate keys.
     */
    fun save(supportChatSessionConfig: SupportChatSessionConfigData) {
        with(keyValueStorage) {
            putBoolean(customerCareEnabled, supportChatSessionConfig.isEnabled)
            putBoolean(customerCareInputActive, supportChatSessionConfig.isInputActive)
            putBoolean(customerCarePinConversation, supportChatSessionConfig.shouldPinConversation)
            putBoolean(customerCarePhotoUploadEnabled, supportChatSessionConfig.isPhotoUploadEnabled)
            putBoolean(customerCarePushToTalkEnabled, supportChatSessionConfig.isPushToTalkEnabled)
            putBoolean(customerCareCanStartSupportChat, supportChatSessionConfig.canStartSupportChat)
            putBoolean(customerCareCanOpenLegacyTicket, supportChatSessionConfig.canOpenLegacyTicket)
            // workingHoursMessage is the only session-level string and may be null, as may the
            // three conversation strings below.
            putString(workingHoursMessage, supportChatSessionConfig.workingHoursMessage)
            putBoolean(customerCareSkipSupportCategorySelection, supportChatSessionConfig.skipSupportChatCategorySelection)
            putBoolean(customerCareSkipSupportDescriptionMessage, supportChatSessionConfig.skipSupportChatDescriptionMessage)
            // The conversation id, avatar, name and starter flag come from the nested config but
            // are stored flat beside the session keys, so load has to rebuild
            // SupportChatConversationConfigData from them.
            putString(
                customerCareConversationId,
                supportChatSessionConfig.supportChatConversationConfig.conversationId
            )
            putString(customerCareAvatar, supportChatSessionConfig.supportChatConversationConfig.avatar)
            putString(customerCareName, supportChatSessionConfig.supportChatConversationConfig.name)
            putBoolean(customerCareShowIsFinishConversationEnabled, supportChatSessionConfig.isFinishConversationEnabled)
            putBoolean(
                customerCareAvailableConversationStarter,
                supportChatSessionConfig.supportChatConversationConfig.isConversationStarterAvailable
            )
        }
    }

    /**
     * Reads the keys that save writes. Before any save, or after clear, each flag falls back to
     * false, so chat reads as disabled with every feature off. The one exception is the
     * finish-conversation flag, which falls back to true.
     */
    fun load(): SupportChatSessionConfigData {
        with(keyValueStorage) {
            // Arguments are positional and must follow the constructor order: workingHoursMessage
            // is sixth and the nested config is ninth. Swapping two Boolean arguments would still
            // compile and would quietly mix up the flags.
            return SupportChatSessionConfigData(
                getBoolean(customerCareEnabled, false),
                getBoolean(customerCareInputActive, false),
                getBoolean(customerCarePinConversation, false),
                getBoolean(customerCarePhotoUploadEnabled, false),
                getBoolean(customerCarePushToTalkEnabled, false),
                getString(workingHoursMessage),
                getBoolean(customerCareCanStartSupportChat, false),
                getBoolean(customerCareCanOpenLegacyTicket, false),
                SupportChatConversationConfigData(
                    keyValueStorage.getString(customerCareConversationId),
                    keyValueStorage.getString(customerCareAvatar),
                    keyValueStorage.getString(customerCareName),
                    keyValueStorage.getBoolean(customerCareAvailableConversationStarter, false)
                ),
                getBoolean(customerCareSkipSupportCategorySelection, false),
                getBoolean(customerCareSkipSupportDescriptionMessage, false),
                getBoolean(customerCareShowIsFinishConversationEnabled, true)
            )
        }
    }

    /**
     * Removes the same fifteen keys that save writes, in a different order. The order does not
     * matter because each removal stands alone, and load afterwards returns only fallback values.
     */
    fun clear() {
        with(keyValueStorage) {
            remove(customerCareEnabled)
            remove(customerCareInputActive)
            remove(customerCarePhotoUploadEnabled)
            remove(customerCarePushToTalkEnabled)
            remove(customerCarePinConversation)
            remove(customerCareCanStartSupportChat)
            remove(customerCareCanOpenLegacyTicket)
            remove(customerCareConversationId)
            remove(customerCareName)
            remove(customerCareAvatar)
            remove(workingHoursMessage)
            remove(customerCareAvailableConversationStarter)
            remove(customerCareSkipSupportCategorySelection)
            remove(customerCareSkipSupportDescriptionMessage)
            remove(customerCareShowIsFinishConversationEnabled)
        }
    }
}
