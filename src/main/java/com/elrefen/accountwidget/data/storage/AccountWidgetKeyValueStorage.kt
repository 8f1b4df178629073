/*
 * Stores `WidgetInfoDO` entries in an account-dependent key-value store, each under a preference
 * key built from a caller-supplied string. Reading looks up one entry by that string and returns a
 * promise with a one-element list, or a rejected promise holding `NoDataWidgetDataError`. Saving
 * writes each entry as JSON text and deleting removes each key. The storage work happens before
 * the promise is returned, so every promise comes back already settled.
 */
package com.elrefen.accountwidget.data.storage

import android.support.v4.media.session.MediaSessionCompat
import com.google.gson.JsonParseException
import com.elrefen.accountwidget.data.NoDataWidgetDataError
import com.elrefen.accountwidget.data.WidgetDataError
import com.elrefen.commons.log.Logger
import com.elrefen.commons.storage.AccountDependant
import com.elrefen.commons.util.persistence.KeyValueStorage
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.json.Json
import com.elrefen.storage.AccountWidgetSharedPreferenceKey
import com.elrefen.storage.FilterableStorage
import com.elrefen.storage.SharedPreferenceKey
import com.elrefen.storage.accountWidgetInfo
import javax.inject.Inject

@Suppress("RemoveExplicitTypeArguments")
internal class AccountWidgetKeyValueStorage @Inject constructor(
    private val deferredFactory: DeferredFactory,
    @AccountDependant private val keyValueStorage: KeyValueStorage,
    private val json: Json
) : FilterableStorage<Pair<String, WidgetInfoDO>, WidgetDataError, String> {

    /**
     * `get`, `save` and `delete` all build keys here, so the same string always refers to the same
     * stored entry.
     */
    fun createPreferenceKey(key: String): SharedPreferenceKey =
        AccountWidgetSharedPreferenceKey(accountWidgetInfo.key, key)

    /**
     * The filter is the entry's key string, so the result holds at most one pair, and that pair
     * reuses the filter as its key.
     */
    override fun get(filter: String?): Promise<Collection<Pair<String, WidgetInfoDO>>, WidgetDataError, Unit> {
        if (filter == null) {
            return MediaSessionCompat.rejectedPromise(deferredFactory, NoDataWidgetDataError())
        }

        // A `JsonParseException` is logged and turned into null, so corrupt stored JSON leads to
        // the same rejection as an absent entry instead of throwing.
        val item = try {
            keyValueStorage.get<WidgetInfoDO>(
                createPreferenceKey(filter),
                WidgetInfoDO::class.java
            )
        } catch (ex: JsonParseException) {
            Logger.error(ACCOUNT_WIDGET_TAG, "Error deserializing widget info")
            null
        }
        // A null result, whether from the store or from a parse failure, ends up as the rejected
        // branch after the elvis operator.
        return item?.let {
            MediaSessionCompat.resolvedPromise(deferredFactory, listOf(Pair(filter, item)))
        } ?: MediaSessionCompat.rejectedPromise(deferredFactory, NoDataWidgetDataError())
    }

    /**
     * If `elements` holds the same key twice, the later pair wins because each write replaces the
     * earlier value.
     */
    override fun save(elements: Collection<Pair<String, WidgetInfoDO>>): Promise<Unit, WidgetDataError, Unit> {
        elements.forEach {
            keyValueStorage.del(createPreferenceKey(it.first))
            keyValueStorage[createPreferenceKey(it.first)] = json.toJson(it.second)
        }
        return MediaSessionCompat.resolvedPromise(deferredFactory)
    }

    /**
     * Only the key string of each pair is used; the `WidgetInfoDO` half is ignored.
     */
    override fun delete(elements: Collection<Pair<String, WidgetInfoDO>>): Promise<Unit, WidgetDataError, Unit> {
        elements.forEach {
            keyValueStorage.del(createPreferenceKey(it.first))
        }
        return MediaSessionCompat.resolvedPromise(deferredFactory)
    }

    private companion object {
        private const val ACCOUNT_WIDGET_TAG = "AccountWidgetKeyValueStorage"
    }
}
