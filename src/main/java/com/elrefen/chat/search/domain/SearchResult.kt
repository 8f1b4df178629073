/*
 * Sealed base for search results, giving every result an optional title.
 */
package com.elrefen.chat.search.domain

sealed class SearchResult(
        val title: String?
)
