/*
 * Serves widget subscription options from key-value storage locally and the API client remotely,
 * with WidgetSubscriptionDataError as the error type and Unit as the filter. Reads turn either
 * source's model into SubscriptionOptionsData and writes turn it back, through the four mapping
 * functions below.
 */
package com.elrefen.accountwidget.subscriptions.data

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.accountwidget.subscriptions.data.api.AccountWidgetSubscriptionsApiClient
import com.elrefen.accountwidget.subscriptions.data.api.SubscriptionOptionsDTO
import com.elrefen.accountwidget.subscriptions.data.storage.AccountWidgetSubscriptionsKeyValueStorage
import com.elrefen.accountwidget.subscriptions.data.storage.SubscriptionOptionsDO
import com.elrefen.storage.FilterableRepository
import javax.inject.Inject

// Local storage and remote API sources, each mapped to and from the data model
open class AccountWidgetSubscriptionsRepository @Inject constructor(
    accountWidgetSubscriptionsKeyValueStorage: AccountWidgetSubscriptionsKeyValueStorage,
    accountWidgetSubscriptionsApiClient: AccountWidgetSubscriptionsApiClient
) : FilterableRepository<SubscriptionOptionsData, WidgetSubscriptionDataError, Unit>(
    localDataSource = MediaSessionCompat.storageLevel(accountWidgetSubscriptionsKeyValueStorage, SubscriptionOptionsDO::toData)
        .withToStorage(SubscriptionOptionsData::toStorage),
    remoteDataSource = MediaSessionCompat.storageLevel(accountWidgetSubscriptionsApiClient, SubscriptionOptionsDTO::toData)
        .withToStorage(SubscriptionOptionsData::toApiClient)
)

/**
 * The stored header becomes the introduction, and each stored option is converted with its own
 * toData.
 */
fun SubscriptionOptionsDO.toData(): SubscriptionOptionsData =
    SubscriptionOptionsData(header, options.map { it.toData() })

/**
 * Reverses the storage read: the introduction fills the header slot, and each subscription is
 * stored as a JSON model.
 */
fun SubscriptionOptionsData.toStorage(): SubscriptionOptionsDO =
    SubscriptionOptionsDO(introduction, subscriptions.map { it.toJsonModel() })

/**
 * Same shape as the storage mapping, applied to the API response model.
 */
fun SubscriptionOptionsDTO.toData(): SubscriptionOptionsData =
    SubscriptionOptionsData(header, options.map { it.toData() })

/**
 * Builds the API model from data, with the subscriptions in JSON model form.
 */
fun SubscriptionOptionsData.toApiClient(): SubscriptionOptionsDTO =
    SubscriptionOptionsDTO(introduction, subscriptions.map { it.toJsonModel() })
