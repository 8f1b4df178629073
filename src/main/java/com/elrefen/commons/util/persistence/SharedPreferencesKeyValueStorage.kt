/*
 * Implements KeyValueStorage on an Android SharedPreferences instance, using each
 * SharedPreferenceKey's value string as the preference name. Plain getters read on the calling
 * thread, and writers use apply(), which updates memory at once and writes to disk asynchronously.
 * Promise-returning reads run on the JobDispatcher's BACKGROUND config and settle their deferred
 * there, while promise-returning writes resolve right away. sharedPreferences is internal so the
 * task classes in this package can read it directly.
 */
package com.elrefen.commons.util.persistence

import android.content.SharedPreferences

import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.concurrent.JobDispatcher
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.storage.SharedPreferenceKey

import java.util.Collections

/**
 * Storage based on Android preferences that also supports serialization of objects with GSON.
 */
open class SharedPreferencesKeyValueStorage(deferredFactory: DeferredFactory,
                                            internal val sharedPreferences: SharedPreferences,
                                            private val jobDispatcher: JobDispatcher) : KeyValueStorage(deferredFactory) {

    /**
     * SharedPreferences treats putString with a null value like remove, so writing null deletes
     * the key.
     */
    override fun writeString(key: SharedPreferenceKey, value: String?) {
        sharedPreferences.edit().putString(key.value, value).apply()
    }

    /**
     * Resolves as soon as apply() returns, so the promise means the in-memory value is updated,
     * not that it has reached disk.
     */
    override fun putStringPromise(key: SharedPreferenceKey, value: String?): Promise<Void, Void, Void> {
        sharedPreferences.edit().putString(key.value, value).apply()
        return deferredFactory.build<Void, Void, Void>().resolve(null)
    }

    override fun getStringSet(key: SharedPreferenceKey): Set<String> {
        // The elvis fallback turns a null result into an empty set, so callers never receive null.
        return sharedPreferences.getStringSet(key.value, Collections.emptySet()) ?: setOf()
    }

    override fun getString(key: SharedPreferenceKey): String? {
        return sharedPreferences.getString(key.value, null)
    }

    /**
     * Returns the deferred before the background job runs; it settles later on that job.
     */
    override fun getStringPromise(key: SharedPreferenceKey): Promise<String, ValueNotFound, Void>  {
        val deferred = deferredFactory.build<String, ValueNotFound, Void>()
        jobDispatcher.execute(JobConfig.BACKGROUND){
            val string = sharedPreferences.getString(key.value, null)
            // Both an absent key and a string written as null (which removed the key) reject with
            // ValueNotFound.
            if (string == null) {
               deferred.reject(ValueNotFound())
            } else {
                deferred.resolve(string)
            }
        }
        return deferred
    }

    /**
     * Delegates to the open hasKey, so a subclass that overrides hasKey changes containsKey as
     * well.
     */
    override fun containsKey(key: SharedPreferenceKey): Boolean {
        return hasKey(key)
    }

    override fun erase(key: SharedPreferenceKey) {
        sharedPreferences.edit().remove(key.value).apply()
    }

    open fun hasKey(key: SharedPreferenceKey): Boolean {
        return sharedPreferences.contains(key.value)
    }

    /**
     * SharedPreferences throws ClassCastException if the key holds another type; defaultValue
     * covers only a missing key.
     */
    override fun getLong(key: SharedPreferenceKey, defaultValue: Long): Long {
        return sharedPreferences.getLong(key.value, defaultValue)
    }

    override fun getInt(key: SharedPreferenceKey, defaultValue: Int): Int {
        return sharedPreferences.getInt(key.value, defaultValue)
    }

    override fun writeStringSet(key: SharedPreferenceKey, values: Set<String>) {
        sharedPreferences.edit().putStringSet(key.value, values).apply()
    }

    override fun writeInt(key: SharedPreferenceKey, value: Int) {
        sharedPreferences.edit().putInt(key.value, value).apply()
    }

    override fun writeLong(key: SharedPreferenceKey, value: Long) {
        sharedPreferences.edit().putLong(key.value, value).apply()
    }

    override fun getBoolean(key: SharedPreferenceKey, defaultValue: Boolean): Boolean {
        return sharedPreferences.getBoolean(key.value, defaultValue)
    }

    override fun writeBoolean(key: SharedPreferenceKey, value: Boolean) {
        sharedPreferences.edit().putBoolean(key.value, value).apply()
    }

    override fun putBooleanPromise(key: SharedPreferenceKey, value : Boolean) : Promise<Void, Void, Void>{
        sharedPreferences.edit().putBoolean(key.value, value).apply()
        return deferredFactory.build<Void, Void, Void>().resolve(null)
    }

    /**
     * Never rejects: a missing key resolves with defaultValue once the background job runs.
     */
    override fun getBooleanPromise(key : SharedPreferenceKey, defaultValue : Boolean) : Promise<Boolean, Void, Void>{
        val deferred = deferredFactory.build<Boolean,Void,Void>()
        jobDispatcher.execute(JobConfig.BACKGROUND){
            deferred.resolve(sharedPreferences.getBoolean(key.value, defaultValue))
        }
        return deferred
    }

    /**
     * Each call creates a fresh Editor, and nothing is written until that Editor's apply() is
     * called.
     */
    fun edit(): Editor {
        return Editor()
    }

    open inner class Editor {

        /**
         * Created once per Editor, so every put and remove below adds to the same pending batch.
         */
        private val editor: SharedPreferences.Editor = sharedPreferences.edit()

        open fun putStringSet(key: SharedPreferenceKey, value: Set<String>): Editor {
            editor.putStringSet(key.value, value)
            return this
        }

        open fun putInt(key: SharedPreferenceKey, value: Int): Editor {
            editor.putInt(key.value, value)
            return this
        }

        open fun putLong(key: SharedPreferenceKey, value: Long): Editor {
            editor.putLong(key.value, value)
            return this
        }

        open fun putBoolean(key: SharedPreferenceKey, value: Boolean): Editor {
            editor.putBoolean(key.value, value)
            return this
        }

        open fun putString(key: SharedPreferenceKey, value: String?): Editor {
            editor.putString(key.value, value)
            return this
        }

        open fun remove(key: SharedPreferenceKey): Editor {
            editor.remove(key.value)
            return this
        }

        /**
         * Commits the whole batch in one step; an Editor that is never applied discards its
         * changes.
         */
        open fun apply() {
            editor.apply()
        }
    }
}
