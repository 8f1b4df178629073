/*
 * Sealed base type for session-info failures; every subclass must share this module and package.
 */
package com.elrefen.messenger.login.network

sealed class GetSessionInfoFailedException : Exception()
