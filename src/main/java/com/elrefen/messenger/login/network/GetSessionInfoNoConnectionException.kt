/*
 * Subtype of the sealed session-info failure, carrying no message or cause.
 */
package com.elrefen.messenger.login.network

class GetSessionInfoNoConnectionException : GetSessionInfoFailedException()
