/*
 * Names the two sections a search result row can be grouped under.
 */
package com.elrefen.messenger.conversations.recentsv2.search

enum class SearchResultHeaderType {
    RECENTS,
    CONTACTS,
}
