package com.elrefen.messenger.global.login.domain

/** Why a login failed, as the login screens tell it. */
enum class ElrefenLoginError {
    INVALID_CREDENTIALS,
    ACCOUNT_DEACTIVATED,
    UNKNOWN
}
