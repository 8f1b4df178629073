package com.elrefen.neo.core.requestsender

/**
 * Why authentication was refused: no stored credentials, or the OAuth server's invalid_grant /
 * user_deactivated error.
 */
enum class AccessDeniedReason {
    NO_CREDENTIALS,
    INVALID_GRANT,
    USER_DEACTIVATED
}
