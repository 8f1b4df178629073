/*
 * Identifies one message by its timestamp together with its author's id and type.
 */
package com.elrefen.chat.deletion.model

import com.elrefen.chat.conversation.AuthorType

data class MessageToDelete(
    val timestamp: String,
    val authorId: String,
    val authorType: AuthorType
)
