/*
 * AssistantError of type NotS2TAvailableError; the message may be omitted, from Java as well.
 */
package com.elrefen.assistant.data.model.exceptions

class AssistantNotS2TAvailableError @JvmOverloads constructor(message: String = "Speech to text not available") :
        AssistantError(AssistantError.AssistantExceptionType.NotS2TAvailableError, message)
