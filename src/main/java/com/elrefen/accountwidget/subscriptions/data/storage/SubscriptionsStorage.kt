/*
 * Persists widget subscription data as JSON strings in an account-dependent key-value store.
 * AccountWidgetSubscriptionsKeyValueStorage keeps one options object under a single key. It serves
 * that object through the same FilterableStorage interface as the API client, and every call
 * resolves or rejects at once. AccountWidgetCurrentSubscriptionKeyValueStorage keeps one
 * CurrentSubscriptionInfoData per subscriptionType, under a key derived from that number.
 */
package com.elrefen.accountwidget.subscriptions.data.storage

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.accountwidget.subscriptions.data.CurrentSubscriptionInfoData
import com.elrefen.accountwidget.subscriptions.data.NoDataWidgetSubscriptionDataError
import com.elrefen.accountwidget.subscriptions.data.SubscriptionOptionJsonModel
import com.elrefen.accountwidget.subscriptions.data.WidgetSubscriptionDataError
import com.elrefen.commons.storage.AccountDependant
import com.elrefen.commons.util.persistence.KeyValueStorage
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.json.Json
import com.elrefen.storage.AccountWidgetSharedPreferenceKey
import com.elrefen.storage.FilterableStorage
import com.elrefen.storage.accountWidgetCurrentSubscription
import com.elrefen.storage.accountWidgetSubscriptions
import com.google.gson.annotations.SerializedName
import javax.inject.Inject

/** The stored subscription options (their JSON keys are the persisted format). */
data class SubscriptionOptionsDO(
    @SerializedName("header") val header: String? = null,
    @SerializedName("options") val options: List<SubscriptionOptionJsonModel> = emptyList()
)

/**
 * Keeps the one list of subscription options as JSON; saving no options removes it.
 */
class AccountWidgetSubscriptionsKeyValueStorage @Inject constructor(
    private val deferredFactory: DeferredFactory,
    @AccountDependant private val keyValueStorage: KeyValueStorage,
    private val json: Json
) : FilterableStorage<SubscriptionOptionsDO, WidgetSubscriptionDataError, Unit> {

    /**
     * A missing string rejects with NoDataWidgetSubscriptionDataError, and so does a string that
     * fromJson turns into null. A stored object resolves as a one-element collection.
     */
    override fun get(filter: Unit?): Promise<Collection<SubscriptionOptionsDO>, WidgetSubscriptionDataError, Unit> =
        keyValueStorage.getString(accountWidgetSubscriptions)
            ?.let { json.fromJson(it, SubscriptionOptionsDO::class.java) }
            ?.let { MediaSessionCompat.resolvedPromise<Collection<SubscriptionOptionsDO>, WidgetSubscriptionDataError, Unit>(deferredFactory, listOf(it)) }
            ?: MediaSessionCompat.rejectedPromise(deferredFactory, NoDataWidgetSubscriptionDataError())

    /**
     * Only the last element is kept: saving [a, b] stores b. Saving an empty collection removes
     * the key, so a later get rejects.
     */
    override fun save(elements: Collection<SubscriptionOptionsDO>): Promise<Unit, WidgetSubscriptionDataError, Unit> {
        elements.lastOrNull()?.let {
            keyValueStorage.putString(accountWidgetSubscriptions, json.toJson(it))
        } ?: keyValueStorage.remove(accountWidgetSubscriptions)
        return MediaSessionCompat.resolvedPromise(deferredFactory)
    }

    /**
     * The elements are ignored; the single stored entry is removed whatever is passed.
     */
    override fun delete(elements: Collection<SubscriptionOptionsDO>): Promise<Unit, WidgetSubscriptionDataError, Unit> {
        keyValueStorage.remove(accountWidgetSubscriptions)
        return MediaSessionCompat.resolvedPromise(deferredFactory)
    }
}

/** The current subscription of each widget (subscriptionType), as JSON under its own key. */
class AccountWidgetCurrentSubscriptionKeyValueStorage @Inject constructor(
    @AccountDependant private val keyValueStorage: KeyValueStorage,
    private val json: Json
) {

    /**
     * The shared base key is combined with the type's decimal text, so types 1 and 2 have separate
     * entries.
     */
    private fun key(subscriptionType: Int) =
        AccountWidgetSharedPreferenceKey(accountWidgetCurrentSubscription.key, subscriptionType.toString())

    /**
     * Returns null when nothing is stored for this type.
     */
    fun get(subscriptionType: Int): CurrentSubscriptionInfoData? =
        keyValueStorage.getString(key(subscriptionType))?.let { json.fromJson(it, CurrentSubscriptionInfoData::class.java) }

    /**
     * Overwrites any earlier entry of the same type.
     */
    fun save(info: CurrentSubscriptionInfoData, subscriptionType: Int) {
        keyValueStorage.putString(key(subscriptionType), json.toJson(info))
    }

    fun remove(subscriptionType: Int) {
        keyValueStorage.remove(key(subscriptionType))
    }
}
