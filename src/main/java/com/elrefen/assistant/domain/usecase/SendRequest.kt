/*
 * Forwards an AssistantRequest to the repository and returns the repository's Completable
 * unchanged.
 */
package com.elrefen.assistant.domain.usecase

import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.repository.AssistantRepository

import io.reactivex.Completable

import javax.inject.Inject

open class SendRequest @Inject constructor(private val repository: AssistantRepository) {
    /**
     * No operators or schedulers are added here, so when sending happens depends on how the
     * repository builds the Completable.
     */
    open fun execute(assistantRequest: AssistantRequest): Completable {
        return repository.sendRequest(assistantRequest)
    }
}
