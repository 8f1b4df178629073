/*
 * Reports whether development statistics are enabled by reading the repository's config collection
 * and reducing it to one boolean.
 */
package com.elrefen.statistics.config

import com.elrefen.deferred.Promise
import com.elrefen.deferred.map
import com.elrefen.statistics.config.data.DevelopmentStatisticsConfigNotFound
import com.elrefen.statistics.config.data.DevelopmentStatisticsConfigRepository
import javax.inject.Inject

class AreDevelopmentStatisticsEnabled @Inject constructor(private val developmentStatisticsConfigRepository: DevelopmentStatisticsConfigRepository) {

    operator fun invoke(): Promise<Boolean, DevelopmentStatisticsConfigNotFound, Unit> =
        developmentStatisticsConfigRepository.get().map { it.firstOrNull()?.enabled ?: false }

}
