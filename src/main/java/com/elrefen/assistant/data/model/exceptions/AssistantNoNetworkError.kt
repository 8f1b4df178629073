/*
 * AssistantError of type NoNetwork, built with a message but no cause.
 */
package com.elrefen.assistant.data.model.exceptions

class AssistantNoNetworkError @JvmOverloads constructor(message: String = "No network") :
        AssistantError(AssistantError.AssistantExceptionType.NoNetwork, message)
