/*
 * Value holder for a support chat's title, avatar URL and search tokens. equals, hashCode and
 * toString are written out over all three properties.
 */
package com.elrefen.chat.data.domain

class SupportChatInfo(
    @get:JvmName("getTitle") val title: String,
    @get:JvmName("getAvatarUrl") val avatarUrl: String,
    @get:JvmName("getSearchableTokens") val searchableTokens: List<String>
) {
    /**
     * Tokens are compared with List equality, so order and duplicates matter: ["a","b"] does not
     * equal ["b","a"].
     */
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other !is SupportChatInfo -> false
        else ->
            this.title == other.title &&
                    this.avatarUrl == other.avatarUrl &&
                    this.searchableTokens == other.searchableTokens
    }

    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + avatarUrl.hashCode()
        result = 31 * result + searchableTokens.hashCode()
        return result
    }

    override fun toString(): String {
        return "SupportChatInfo(title=$title, avatarUrl=$avatarUrl, searchableTokens=$searchableTokens)"
    }
}
