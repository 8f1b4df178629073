package com.elrefen.messenger.notifications.data

/**
 * A push or real-time payload without a known type, or that is not valid JSON.
 */
object MalformedMessageError
