/*
 * Persists contact sync scheduling flags and the last metadata sync time in an account-dependent
 * SharedPreferences. Setters write with apply, so a read right after a set in this process sees
 * the new value from memory while the disk write may still be pending. Both sync flags default to
 * true when unset, and the phone book replacement flag defaults to false.
 */
package com.elrefen.contacts.domain

import android.content.SharedPreferences
import com.elrefen.commons.storage.AccountDependant
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ContactSyncSchedulerRepository @Inject constructor(
    @AccountDependant private val sharedPreferences: SharedPreferences
) {

    fun setShouldSyncMetadataChanges(shouldSync: Boolean) =
        sharedPreferences.edit()
            .putBoolean(
                KEY_SHOULD_SYNC_METADATA_CHANGES,
                shouldSync
            )
            .apply()

    fun setShouldSyncLocalChanges(shouldSync: Boolean) =
        sharedPreferences.edit()
            .putBoolean(
                KEY_SHOULD_SYNC_LOCAL_CHANGES,
                shouldSync
            )
            .apply()

    fun shouldSyncMetadataChanges(): Boolean =
        sharedPreferences.getBoolean(
            KEY_SHOULD_SYNC_METADATA_CHANGES,
            true
        )

    fun shouldSyncLocalChanges(): Boolean =
        sharedPreferences.getBoolean(
            KEY_SHOULD_SYNC_LOCAL_CHANGES,
            true
        )

    fun shouldReplacePhoneBook(): Boolean =
        sharedPreferences.getBoolean(
            KEY_SHOULD_REPLACE_PHONE_BOOK, false
        )

    fun setShouldReplacePhoneBook(shouldReplace: Boolean) =
        sharedPreferences.edit()
            .putBoolean(
                KEY_SHOULD_REPLACE_PHONE_BOOK,
                shouldReplace
            )
            .apply()

    /**
     * Removing the keys rather than writing false makes both getters fall back to their default of
     * true, so clearing effectively re-enables both syncs. The two removals are applied as
     * separate edits.
     */
    fun clearSyncFlags() {
        this.sharedPreferences.edit()
            .remove(KEY_SHOULD_SYNC_METADATA_CHANGES)
            .apply()
        this.sharedPreferences.edit()
            .remove(KEY_SHOULD_SYNC_LOCAL_CHANGES)
            .apply()
    }

    fun setLastMetadataSyncTimestampSeconds(timestampSeconds: Int) {
        this.sharedPreferences.edit()
            .putInt(KEY_LAST_METADATA_SYNC_TIMESTAMP_SECONDS, timestampSeconds)
            .apply()
    }

    /**
     * Returns Int.MAX_VALUE when no timestamp was ever stored, so a caller comparing against it
     * sees a value larger than any stored seconds timestamp.
     */
    fun getLastMetadataSyncTimestampSeconds(): Int =
        this.sharedPreferences.getInt(
            KEY_LAST_METADATA_SYNC_TIMESTAMP_SECONDS,
            Int.MAX_VALUE
        )

    companion object {
        private const val KEY_SHOULD_SYNC_METADATA_CHANGES =
            "KEY_SHOULD_SYNC_METADATA_CHANGES"
        private const val KEY_SHOULD_SYNC_LOCAL_CHANGES =
            "KEY_SHOULD_SYNC_LOCAL_CHANGES"
        private const val KEY_LAST_METADATA_SYNC_TIMESTAMP_SECONDS =
            "KEY_LAST_METADATA_SYNC_TIMESTAMP_SECONDS"
        private const val KEY_SHOULD_REPLACE_PHONE_BOOK =
            "KEY_SHOULD_REPLACE_PHONE_BOOK"
    }
}
