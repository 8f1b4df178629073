/*
 * Holds an AssistantError together with its AssistantRequest as one value-compared state.
 */
package com.elrefen.assistant.domain.model

import com.elrefen.assistant.data.model.AssistantRequest
import com.elrefen.assistant.data.model.exceptions.AssistantError

data class ErrorState(val error: AssistantError, val request: AssistantRequest) : AssistantState()
