/*
 * Returns the repository's last InternalRequest directly. The declared non-null return type means
 * the repository call must also be declared non-null.
 */
package com.elrefen.assistant.domain.usecase.assistant

import com.elrefen.assistant.data.model.InternalRequest
import com.elrefen.assistant.data.repository.AssistantRepository

import javax.inject.Inject

open class GetAssistantLastInternalRequest @Inject constructor(
    private val repository: AssistantRepository
) {
    open fun execute(): InternalRequest = repository.lastInternalRequest()
}
