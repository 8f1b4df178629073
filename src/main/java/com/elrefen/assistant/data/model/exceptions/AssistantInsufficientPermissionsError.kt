/*
 * AssistantError of type InsufficientPermissions, built without a cause; Java may omit the
 * message.
 */
package com.elrefen.assistant.data.model.exceptions

class AssistantInsufficientPermissionsError @JvmOverloads constructor(message: String = "Insufficient permissions") :
        AssistantError(AssistantError.AssistantExceptionType.InsufficientPermissions, message)
