/*
 * Has the repository request the conversation configuration. execute returns Unit, so the caller
 * gets no configuration back from this call.
 */
package com.elrefen.assistant.domain.usecase

import com.elrefen.assistant.data.repository.AssistantRepository

import javax.inject.Inject

open class RequestConversationConfig @Inject constructor(
    private val assistantRepository: AssistantRepository
) {
    // Uses the repository's default arguments
    open fun execute() {
        assistantRepository.requestConversationConfig()
    }
}
