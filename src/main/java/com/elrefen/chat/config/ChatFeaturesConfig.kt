/*
 * Holds chat feature switches, here only whether message deletion is available.
 */
package com.elrefen.chat.config

data class ChatFeaturesConfig(
    val messageDeletionAvailable: Boolean
)
