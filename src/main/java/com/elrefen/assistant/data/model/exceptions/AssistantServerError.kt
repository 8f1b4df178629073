/*
 * AssistantError of type ServerError, defaulting to the message "Server error", with an optional
 * cause and a discoverability flag.
 */
package com.elrefen.assistant.data.model.exceptions

class AssistantServerError : AssistantError {
    /**
     * Only the Boolean constructor sets this, and the message-taking constructors leave it false.
     */
    var discoverability = false

    constructor () : super(AssistantError.AssistantExceptionType.ServerError, "Server error")

    constructor (isDiscoverability: Boolean) : super(AssistantError.AssistantExceptionType.ServerError, "Server error") {
        this.discoverability = isDiscoverability
    }

    constructor(message: String) : super(AssistantError.AssistantExceptionType.ServerError, message)

    constructor(message: String, throwable: Throwable) : super(AssistantError.AssistantExceptionType.ServerError, message, throwable)
}
