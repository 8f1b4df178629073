/*
 * Exposes the repository's stream of assistant responses. Each item is an Either of AssistantError
 * or AssistantConversationResponse, so failures can arrive as ordinary items.
 */
package com.elrefen.assistant.domain.usecase.assistant

import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.exceptions.AssistantError
import com.elrefen.assistant.data.repository.AssistantRepository
import com.elrefen.commons.base.Either

import io.reactivex.Observable

import javax.inject.Inject

open class GetAssistantResponses @Inject constructor(private val repository: AssistantRepository) {
    /**
     * The repository's Observable is returned as-is. Subscription, threading and disposal are left
     * to the caller.
     */
    open fun execute(): Observable<Either<AssistantError, AssistantConversationResponse>> {
        return repository.responses()
    }
}
