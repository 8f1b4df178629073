/*
 * Maps multiplan contexts to their string values; fromString throws NoSuchElementException for any
 * string matching neither value.
 */
package com.elrefen.multiplan

enum class MultiplanContext(val value: String) {
    RECENTS("recents"), PHONEBOOK("phonebook");

    companion object {
        @JvmStatic
        fun fromString(value: String) = values().first { it.value == value }
    }
}
