/*
 * Stores a single shown flag in the private "tapjacking" SharedPreferences file. Reading isShown
 * goes through getShowFlag and writing it goes through saveShowFlag, and both use the same key.
 */
package com.elrefen.messenger.tapjacking.storage

import android.content.Context
import android.content.SharedPreferences
import com.elrefen.ioc.ForApplication
import javax.inject.Inject

class SharedPreferencesTapjackingStorage @Inject
constructor(@ForApplication context: Context) : TapjackingStorage {

    private val preferences: SharedPreferences = context.getSharedPreferences("tapjacking", Context.MODE_PRIVATE)

    override var isShown: Boolean
        get() = getShowFlag()
        set(shown: Boolean) {
            saveShowFlag(shown)
        }

    private fun getShowFlag(): Boolean {
        // Defaults to true when nothing has been saved yet, so a fresh install reports the flag as
        // shown.
        return preferences.getBoolean("tapjacking_storage.show212110234", true)
    }

    private fun saveShowFlag(show: Boolean) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // a later read in the same process already sees the new value.
        preferences
                .edit()
                .putBoolean("tapjacking_storage.show212110234", show)
                .apply()
    }
}
