/*
 * Passes the given InternalRequest unchanged to the repository as its pending internal request.
 * execute returns nothing, so no acknowledgement reaches the caller.
 */
package com.elrefen.assistant.domain.usecase.assistant

import com.elrefen.assistant.data.model.InternalRequest
import com.elrefen.assistant.data.repository.AssistantRepository

import javax.inject.Inject

open class SetAssistantPendingInternalRequest @Inject constructor(
    private val repository: AssistantRepository
) {
    open fun execute(pendingRequest: InternalRequest) {
        repository.setPendingInternalRequest(pendingRequest)
    }
}
