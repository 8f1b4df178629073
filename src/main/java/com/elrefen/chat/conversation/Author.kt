/*
 * Author id and type, with an optional fallback name that is empty unless given.
 */
package com.elrefen.chat.conversation

import com.annimon.stream.Optional

data class Author @JvmOverloads constructor(
    val authorId: String,
    val authorType: AuthorType,
    val fallbackName: Optional<String> = Optional.empty()
)
