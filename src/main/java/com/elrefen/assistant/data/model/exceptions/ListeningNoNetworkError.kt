/*
 * AssistantError of type ListeningNoNetwork; the constructor attaches no cause.
 */
package com.elrefen.assistant.data.model.exceptions

class ListeningNoNetworkError @JvmOverloads constructor(message: String = "Listening without network") :
        AssistantError(AssistantError.AssistantExceptionType.ListeningNoNetwork, message)
