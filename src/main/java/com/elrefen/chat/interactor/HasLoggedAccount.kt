package com.elrefen.chat.interactor

/**
 * Whether an account is logged in (the app's multi-account use case, through its adapter).
 */
interface HasLoggedAccount {
    fun get(): Boolean
}
