/*
 * Stores one PersonalDataDO as JSON under the personalData key in account-dependent key-value
 * storage. Reads take the read lock and saves take the write lock, so reads can run together while
 * a save runs alone. A read that fails returns an empty Optional and erases the key, so later
 * reads start clean.
 */
package com.elrefen.personaldata.data.database.storage

import com.annimon.stream.Optional
import com.elrefen.commons.log.Logger
import com.elrefen.commons.storage.AccountDependant
import com.elrefen.commons.util.persistence.SharedPreferencesKeyValueStorage
import com.elrefen.json.Json
import com.elrefen.personaldata.data.database.domain.PersonalDataDO
import com.elrefen.storage.personalData
import java.util.concurrent.locks.ReentrantReadWriteLock
import javax.inject.Inject

open class PersonalDataStorage @Inject internal constructor(
        @AccountDependant private val storage: SharedPreferencesKeyValueStorage,
        private val json: Json) {

    /**
     * One reentrant read-write lock; the two views below share it, so a held write lock blocks new
     * readers.
     */
    private val lock = ReentrantReadWriteLock()
    private val readLock = lock.readLock()
    private val writeLock = lock.writeLock()

    open fun getPersonalData(): Optional<PersonalDataDO> {
        try {
            readLock.lock()
            return readPersonalData()
        } finally {
            readLock.unlock()
        }
    }

    open fun clearPersonalData() {
        storage.erase(personalData)
    }

    // Unreadable or missing data is removed from storage.
    private fun readPersonalData(): Optional<PersonalDataDO> {
        var result = Optional.empty<PersonalDataDO>()
        try {
            // Any exception from lookup or parsing leaves result empty; Optional.of also throws if
            // fromJson returns null.
            result = Optional.of(json.fromJson(storage.getString(personalData), PersonalDataDO::class.java))
        } catch (e: Exception) {
            Logger.error(logTag, "Error reading personal data", e)
        } finally {
            // Runs on success and failure alike, but only an empty result erases the stored entry.
            if (!result.isPresent) {
                clearPersonalData()
            }
        }
        return result
    }

    open fun savePersonalData(personalDataDO: PersonalDataDO) {
        try {
            writeLock.lock()
            storage.writeString(personalData, json.toJson(personalDataDO))
        } finally {
            writeLock.unlock()
        }

    }

    companion object {
        private val logTag = PersonalDataStorage::class.java.simpleName
    }


}
