package com.elrefen.web.adapter

/**
 * Whether an account is logged in the app (core.adapter.web.HasLoggedAccountAdapter implements it).
 */
interface HasLoggedAccount {
    fun hasLoggedAccount(): Boolean
}
