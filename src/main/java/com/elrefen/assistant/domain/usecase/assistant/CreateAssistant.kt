/*
 * Asks the repository to create the assistant. The return statement compiles only because
 * createAssistant returns Unit.
 */
package com.elrefen.assistant.domain.usecase.assistant

import com.elrefen.assistant.data.repository.AssistantRepository

import javax.inject.Inject

open class CreateAssistant @Inject constructor(
    private val repository: AssistantRepository
) {
    open fun execute() {
        return repository.createAssistant()
    }
}
