package com.elrefen.messenger.notifications.data

/**
 * A push or real-time message the app receives, one subclass per message type.
 */
abstract class MessageDTO
