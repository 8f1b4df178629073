/*
 * Maps setting ids to Long values; each id appears at most once.
 */
package com.elrefen.usersettings.domain

data class UnlightedSettings constructor(
        val settingsIds: Map<String, Long>)
