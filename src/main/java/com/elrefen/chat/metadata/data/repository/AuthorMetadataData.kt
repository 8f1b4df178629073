/*
 * Holds an author's name and nullable avatar key as the repository returns them.
 */
package com.elrefen.chat.metadata.data.repository

data class AuthorMetadataData(
    val name: String,
    val avatarKey: String?
)
