/*
 * Persists the development statistics flag as one boolean in account-dependent key-value storage
 * and exposes it through promises as a config collection. Reads wrap the stored boolean, which
 * defaults to false, in a one-element list. Writes store the first element's flag. Both methods
 * are synchronized on the repository instance.
 */
package com.elrefen.statistics.config.data

import android.support.v4.media.session.MediaSessionCompat
import com.elrefen.commons.storage.AccountDependant
import com.elrefen.commons.util.persistence.KeyValueStorage
import com.elrefen.deferred.DeferredFactory
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseScheduler
import com.elrefen.storage.developmentStatisticsEnabled
import javax.inject.Inject

class DevelopmentStatisticsConfigRepository @Inject constructor(@AccountDependant private val keyValueStorage: KeyValueStorage, private val deferredFactory: DeferredFactory) {
    @Synchronized
    fun get(): Promise<Collection<DevelopmentStatisticsConfig>, DevelopmentStatisticsConfigNotFound, Unit> =
        MediaSessionCompat.map(
            keyValueStorage.getPromiseBoolean(developmentStatisticsEnabled, false),
            PromiseScheduler.Executor.Immediate,
            { enabled: Boolean -> listOf(DevelopmentStatisticsConfig(enabled)) },
            { DevelopmentStatisticsConfigNotFound },
            {}
        )

    @Synchronized
    fun put(elements: Collection<DevelopmentStatisticsConfig>): Promise<Unit, DevelopmentStatisticsConfigNotFound, Unit> =
        if (elements.isEmpty()) {
            // An empty collection has no flag to write, so the call is rejected with
            // DevelopmentStatisticsConfigNotFound and storage is not touched.
            MediaSessionCompat.rejectedPromise(deferredFactory, DevelopmentStatisticsConfigNotFound)
        } else {
            // Only the first element is stored and any further elements are ignored; the mapped
            // promise resolves to Unit on success.
            MediaSessionCompat.map(
                keyValueStorage.putBooleanPromise(developmentStatisticsEnabled, elements.firstOrNull()?.enabled ?: false),
                PromiseScheduler.Executor.Immediate,
                {},
                { DevelopmentStatisticsConfigNotFound },
                {}
            )
        }
}
