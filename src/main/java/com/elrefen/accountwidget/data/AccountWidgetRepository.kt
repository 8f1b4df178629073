/*
 * Builds a FilterableRepository of WidgetInfoData keyed by subscription id from two storage
 * levels. One is the local key-value storage and the other is the API client. Each level has a
 * mapper from a pair of id and stored model to WidgetInfoData, and a withToStorage mapper that
 * turns WidgetInfoData back into such a pair. Both mappers fill in a missing counters list as an
 * empty list. They also turn a missing header into a null title.
 */
package com.elrefen.accountwidget.data

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.accountwidget.data.api.AccountWidgetApiClient
import com.elrefen.accountwidget.data.api.WidgetInfoDTO
import com.elrefen.accountwidget.data.storage.AccountWidgetKeyValueStorage
import com.elrefen.accountwidget.data.storage.WidgetInfoDO
import com.elrefen.messenger.util.TimeProvider
import com.elrefen.storage.FilterableRepository
import javax.inject.Inject

open class AccountWidgetRepository @Inject internal constructor(
    accountWidgetApiClient: AccountWidgetApiClient,
    accountWidgetKeyValueStorage: AccountWidgetKeyValueStorage,
    timeProvider: TimeProvider
) : FilterableRepository<
    WidgetInfoData,
    WidgetDataError,
    String
    >(
    MediaSessionCompat.storageLevel(
        accountWidgetKeyValueStorage,
        { pair: Pair<String, WidgetInfoDO> ->
            with(pair.second) {
                // A stored entry without lastUpdated is stamped with the current time when read.
                WidgetInfoData(
                    subscriptionId = pair.first,
                    lastUpdated = lastUpdated ?: timeProvider.currentTimeMillis(),
                    headerTitle = header?.title,
                    counters = counters?.let { it.toData() } ?: listOf(),
                    balance = balance?.let { it.toData() },
                    unbilledConsumption = unbilledConsumption?.let { it.toData() },
                    accountUrl = accountUrl
                )
            }
        }
    ).withToStorage {
        // The header is always written as a HeaderJsonModel, even when headerTitle is null, so a
        // missing header comes back as a header with a null title.
        with(it) {
            Pair(
                first = subscriptionId,
                second = WidgetInfoDO(
                    lastUpdated = lastUpdated,
                    header = HeaderJsonModel(headerTitle),
                    counters = counters.toJsonModel(),
                    balance = balance?.let { it.toJsonModel() },
                    unbilledConsumption = unbilledConsumption?.let { it.toJsonModel() },
                    accountUrl = accountUrl
                )
            )
        }
    },
    MediaSessionCompat.storageLevel(
        accountWidgetApiClient,
        { pair: Pair<String, WidgetInfoDTO> ->
            with(pair.second) {
                // API responses are taken to be fresh, so lastUpdated is always the time of
                // mapping.
                WidgetInfoData(
                    subscriptionId = pair.first,
                    lastUpdated = timeProvider.currentTimeMillis(),
                    headerTitle = header?.title,
                    counters = counters?.let { it.toData() } ?: listOf(),
                    balance = balance?.let { it.toData() },
                    unbilledConsumption = unbilledConsumption?.let { it.toData() },
                    accountUrl = accountUrl
                )
            }
        }
    ).withToStorage {
        with(it) {
            // The API model is built without lastUpdated or accountUrl, so those two values are
            // not part of what this level receives.
            Pair(
                first = subscriptionId,
                second = WidgetInfoDTO(
                    header = HeaderJsonModel(headerTitle),
                    counters = counters.toJsonModel(),
                    balance = balance?.let { it.toJsonModel() },
                    unbilledConsumption = unbilledConsumption?.let { it.toJsonModel() }
                )
            )
        }
    }
) {

}
