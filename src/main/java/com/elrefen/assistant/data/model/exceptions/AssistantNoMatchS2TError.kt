/*
 * AssistantError of type NoMatchS2TError; @JvmOverloads gives Java a no-argument constructor.
 */
package com.elrefen.assistant.data.model.exceptions

class AssistantNoMatchS2TError @JvmOverloads constructor(message: String = "Speech to text found no match") :
        AssistantError(AssistantError.AssistantExceptionType.NoMatchS2TError, message)
