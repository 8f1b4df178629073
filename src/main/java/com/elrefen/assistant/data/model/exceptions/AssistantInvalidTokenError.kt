/*
 * AssistantError of type InvalidTokenError; it carries a message but no cause.
 */
package com.elrefen.assistant.data.model.exceptions

class AssistantInvalidTokenError @JvmOverloads constructor(message: String = "Invalid token") :
        AssistantError(AssistantError.AssistantExceptionType.InvalidTokenError, message)
