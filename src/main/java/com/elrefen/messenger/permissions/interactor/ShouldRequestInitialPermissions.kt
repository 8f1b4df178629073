package com.elrefen.messenger.permissions.interactor

/**
 * Whether the initial permissions still have to be asked for.
 */
interface ShouldRequestInitialPermissions {
    fun execute(): Boolean
}
