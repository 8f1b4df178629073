/*
 * AssistantError of type InvalidAuraId; the default message applies when none is passed.
 */
package com.elrefen.assistant.data.model.exceptions

class AssistantInvalidAuraIdError @JvmOverloads constructor(message: String = "Invalid aura id") :
        AssistantError(AssistantError.AssistantExceptionType.InvalidAuraId, message)
