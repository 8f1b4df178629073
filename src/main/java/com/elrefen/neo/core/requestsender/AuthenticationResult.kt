/*
 * Outcome of an authentication attempt: access granted, access denied with a reason, or an error
 * with no detail.
 */
package com.elrefen.neo.core.requestsender

sealed class AuthenticationResult {

    class AccessGranted : AuthenticationResult()

    class AccessDenied(val reason: AccessDeniedReason) : AuthenticationResult()

    class Error : AuthenticationResult()
}
