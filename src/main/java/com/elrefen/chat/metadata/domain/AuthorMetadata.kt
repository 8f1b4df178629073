/*
 * Domain-layer copy of an author's name and optional avatar key, used by the use-case classes.
 */
package com.elrefen.chat.metadata.domain

data class AuthorMetadata(
    val name: String,
    val avatarKey: String?
)
