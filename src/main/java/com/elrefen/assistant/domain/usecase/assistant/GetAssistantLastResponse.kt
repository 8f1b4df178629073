/*
 * Hands the screen the repository's newest conversation answer, which is empty before the first
 * answer or after a reset.
 */
package com.elrefen.assistant.domain.usecase.assistant

import com.elrefen.assistant.data.repository.AssistantRepository
import com.annimon.stream.Optional
import com.elrefen.assistant.data.model.AssistantConversationResponse
import javax.inject.Inject

open class GetAssistantLastResponse @Inject constructor(private val repository: AssistantRepository) {
    open fun execute(): Optional<AssistantConversationResponse> = repository.lastResponse()
}
