/*
 * Bundles a request, its AssistantConversationResponse and an animate flag; isOnboardingResponse
 * stays false unless a caller sets it.
 */
package com.elrefen.assistant.domain.model

import com.elrefen.assistant.data.model.AssistantConversationResponse
import com.elrefen.assistant.data.model.AssistantRequest

data class ShowingResponseState(
    val request: AssistantRequest,
    val response: AssistantConversationResponse,
    val animate: Boolean,
    val isOnboardingResponse: Boolean = false
) : AssistantState()
