/*
 * AssistantError of type HandoverNotAvailableError; the default message is used when Java passes
 * none.
 */
package com.elrefen.assistant.data.model.exceptions

class HandoverNotAvailableAssistantError @JvmOverloads constructor(message: String = "Handover not available") :
        AssistantError(AssistantError.AssistantExceptionType.HandoverNotAvailableError, message)
