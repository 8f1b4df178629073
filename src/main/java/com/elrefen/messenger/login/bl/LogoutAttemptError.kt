package com.elrefen.messenger.login.bl

/**
 * wasInProgress defaults to false when a caller passes nothing.
 */
class LogoutAttemptError(
    val wasInProgress: Boolean = false
)
