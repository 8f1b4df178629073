/*
 * AssistantError of type ResponseTimeout; @JvmOverloads adds a Java constructor with no arguments.
 */
package com.elrefen.assistant.data.model.exceptions

class AssistantResponseTimeout @JvmOverloads constructor(message: String = "Response timeout") :
        AssistantError(AssistantError.AssistantExceptionType.ResponseTimeout, message)
