/*
 * Starts polling the bot's answers through the repository, leaving a poll that is already running
 * as it is.
 */
package com.elrefen.assistant.domain.usecase.assistant

import com.elrefen.assistant.data.repository.AssistantRepository

import javax.inject.Inject

open class StartAssistant @Inject constructor(private val repository: AssistantRepository) {
    open fun execute() {
        repository.startAssistant()
    }
}
