package com.elrefen.messenger.login.bl

/**
 * inProgress defaults to false when a caller passes nothing.
 */
class LogoutAttemptError(
    val inProgress: Boolean = false
) {
    /** A logout rejected because another one is running changed nothing: the caller may go on. */
    val isRecoverable: Boolean get() = inProgress
}
