/*
 * Tells the repository to cancel its last request. Nothing is returned, so the caller gets no
 * status.
 */
package com.elrefen.assistant.domain.usecase.assistant

import com.elrefen.assistant.data.repository.AssistantRepository

import javax.inject.Inject

open class CancelAssistantLastRequest @Inject constructor(private val repository: AssistantRepository) {
    open fun execute() {
        repository.cancelLastRequest()
    }
}
