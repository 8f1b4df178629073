/*
 * Holds every setting keyed by string, plus a nullable root string; open, unlike the data classes.
 */
package com.elrefen.usersettings.domain

open class UserSettings constructor(
        val root: String?,
        val userSettings: Map<String, Setting>)
