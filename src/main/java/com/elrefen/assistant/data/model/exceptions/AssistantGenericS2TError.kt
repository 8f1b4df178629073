/*
 * AssistantError of type GenericS2TError; @JvmOverloads lets Java omit the message too.
 */
package com.elrefen.assistant.data.model.exceptions

class AssistantGenericS2TError @JvmOverloads constructor(message: String = "Speech to text error") :
        AssistantError(AssistantError.AssistantExceptionType.GenericS2TError, message)
