package com.elrefen.explore.tracking

/**
 * The explore module a card or link is shown in: its name and its 1-based position in the feed.
 * Tracking reports the module as the list the item was listed in.
 */
data class ModuleContext(val name: String, val position: Int) {
    val listName: String get() = "$position-$name"
}
