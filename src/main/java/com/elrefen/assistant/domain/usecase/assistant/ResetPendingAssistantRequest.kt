/*
 * Has the repository reset its pending request. execute takes no input and returns nothing.
 */
package com.elrefen.assistant.domain.usecase.assistant

import com.elrefen.assistant.data.repository.AssistantRepository

import javax.inject.Inject

open class ResetPendingAssistantRequest @Inject constructor(
    private val repository: AssistantRepository
) {
    open fun execute() {
        repository.resetPendingRequest()
    }
}
