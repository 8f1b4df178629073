/*
 * Passes a plain string to the repository as the pending request. The return statement compiles
 * only because setPendingRequest returns Unit.
 */
package com.elrefen.assistant.domain.usecase.assistant

import com.elrefen.assistant.data.repository.AssistantRepository

import javax.inject.Inject

open class SetAssistantPendingRequest @Inject constructor(private val repository: AssistantRepository) {
    open fun execute(pendingRequest: String) {
        return repository.setPendingRequest(pendingRequest)
    }
}
