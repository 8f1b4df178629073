/*
 * AssistantError of type Generic, with no cause; the message is optional.
 */
package com.elrefen.assistant.data.model.exceptions

class AssistantGenericError @JvmOverloads constructor(message: String = "Generic error") :
        AssistantError(AssistantError.AssistantExceptionType.Generic, message)
