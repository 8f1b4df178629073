/*
 * Returns the repository's last AssistantRequest unchanged. The call must be declared non-null to
 * match this return type.
 */
package com.elrefen.assistant.domain.usecase.assistant

import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.repository.AssistantRepository

import javax.inject.Inject

open class GetAssistantLastRequest @Inject constructor(
    private val repository: AssistantRepository
) {
    open fun execute(): AssistantRequest = repository.lastRequest()
}
