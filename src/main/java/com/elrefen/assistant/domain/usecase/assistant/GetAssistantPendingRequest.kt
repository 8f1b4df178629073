/*
 * Reads the text request waiting to be sent, which is empty when none is pending or after
 * resetPendingRequest.
 */
package com.elrefen.assistant.domain.usecase.assistant

import com.elrefen.assistant.data.repository.AssistantRepository
import com.annimon.stream.Optional
import javax.inject.Inject

open class GetAssistantPendingRequest @Inject constructor(private val repository: AssistantRepository) {
    open fun execute(): Optional<String> = repository.pendingRequest()
}
