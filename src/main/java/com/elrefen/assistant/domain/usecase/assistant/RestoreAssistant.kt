/*
 * Asks the repository to restore the assistant. Returning the call compiles only because
 * restoreAssistant returns Unit.
 */
package com.elrefen.assistant.domain.usecase.assistant

import com.elrefen.assistant.data.repository.AssistantRepository

import javax.inject.Inject

open class RestoreAssistant @Inject constructor(private val repository: AssistantRepository) {
    open fun execute() {
        return repository.restoreAssistant()
    }
}
