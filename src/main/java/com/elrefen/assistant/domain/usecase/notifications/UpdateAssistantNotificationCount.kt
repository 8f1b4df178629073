/*
 * Updates the notification count stored in the assistant config by reading the current config and
 * saving a changed one.
 */
package com.elrefen.assistant.domain.usecase.notifications

import com.elrefen.assistant.config.AssistantConfigRepository
import com.elrefen.assistant.config.GetAssistantConfig
import javax.inject.Inject

open class UpdateAssistantNotificationCount @Inject constructor(
        private val getAssistantConfig: GetAssistantConfig,
        private val assistantConfigRepository: AssistantConfigRepository
) {

    open fun incrementCount() {
        val currentConfig = getAssistantConfig.execute()
        // For example, a stored count of 3 is saved as 4.
        val notificationCount = currentConfig.notificationCount + 1
        // The count comes from the first execute() call, but the saved config is built from a
        // second call.
        assistantConfigRepository.saveConfig(getAssistantConfig.execute().withNotificationCount(notificationCount))
    }

    open fun setNotificationCount(notificationCount: Int) {
        // Overwrites the count with the given value, unchecked, so zero or negatives are stored as
        // passed.
        assistantConfigRepository.saveConfig(getAssistantConfig.execute().withNotificationCount(notificationCount))
    }

}
