package com.elrefen.assistant.domain.usecase.onboarding

import com.elrefen.assistant.config.AssistantConfigRepository
import com.elrefen.assistant.config.GetAssistantConfig
import javax.inject.Inject

/**
 * Reads the current assistant config, derives an updated config through withOnboardingSeen, and
 * saves it through the config repository.
 */
open class MarkOnboardingAsSeen @Inject constructor(
        private val getAssistantConfig: GetAssistantConfig,
        private val assistantConfigRepository: AssistantConfigRepository
) {
    open fun markAsSeen() {
        assistantConfigRepository.saveConfig(getAssistantConfig.execute().withOnboardingSeen(false))
    }
}
