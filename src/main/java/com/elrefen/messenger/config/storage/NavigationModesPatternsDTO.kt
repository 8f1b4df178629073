/*
 * Holds two Gson-mapped lists, navigation mode records and sets of string patterns, and gives them
 * value equality, hashing and a readable string.
 */
package com.elrefen.messenger.config.storage

import com.google.gson.annotations.SerializedName

class NavigationModesPatternsDTO(
    @SerializedName("modes") val modes: List<WebNavigationModeStorageDTO>,
    @SerializedName("patterns") val patterns: List<Set<String>>
) {
    /**
     * Both lists are compared element by element, so order matters between entries. Inside each
     * pattern Set, order does not matter.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NavigationModesPatternsDTO) return false
        if (modes != other.modes) return false
        return patterns == other.patterns
    }

    override fun hashCode(): Int {
        var result = modes.hashCode()
        result = 31 * result + patterns.hashCode()
        return result
    }

    override fun toString(): String {
        return "NavigationModesPatternsDTO(modes=$modes, patterns=$patterns)"
    }
}
