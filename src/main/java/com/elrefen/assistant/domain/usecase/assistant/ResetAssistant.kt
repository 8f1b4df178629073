/*
 * Asks the repository to reset the assistant. Nothing is returned, so callers get no completion
 * signal.
 */
package com.elrefen.assistant.domain.usecase.assistant

import com.elrefen.assistant.data.repository.AssistantRepository

import javax.inject.Inject

open class ResetAssistant @Inject constructor(
    private val repository: AssistantRepository
) {
    open fun execute() {
        repository.resetAssistant()
    }
}
