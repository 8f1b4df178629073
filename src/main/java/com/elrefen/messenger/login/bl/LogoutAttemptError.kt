package com.elrefen.messenger.login.bl

/**
 * inProgress defaults to false when a caller passes nothing.
 */
class LogoutAttemptError(
    val inProgress: Boolean = false
)
