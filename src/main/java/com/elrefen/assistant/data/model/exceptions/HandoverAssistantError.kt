/*
 * AssistantError of type HandoverError, carrying a message and no cause.
 */
package com.elrefen.assistant.data.model.exceptions

class HandoverAssistantError @JvmOverloads constructor(message: String = "Handover error") :
        AssistantError(AssistantError.AssistantExceptionType.HandoverError, message)
