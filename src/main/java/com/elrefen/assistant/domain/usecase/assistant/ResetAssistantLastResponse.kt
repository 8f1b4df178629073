/*
 * Has the repository reset its last response. It takes no input and returns nothing to the caller.
 */
package com.elrefen.assistant.domain.usecase.assistant

import com.elrefen.assistant.data.repository.AssistantRepository

import javax.inject.Inject

open class ResetAssistantLastResponse @Inject constructor(
    private val repository: AssistantRepository
) {
    open fun execute() {
        repository.resetLastResponse()
    }
}
