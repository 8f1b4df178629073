package com.elrefen.messenger.global.login.data

/**
 * Why the Elrefen login API refused or failed a login (data side of ElrefenLoginError).
 */
enum class ElrefenLoginDataError {
    INVALID_CREDENTIALS,
    UNKNOWN
}
