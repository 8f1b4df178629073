/*
 * Stores the development statistics flag by wrapping it in a one-element config list for the
 * repository; the returned write promise is discarded.
 */
package com.elrefen.statistics.config

import com.elrefen.statistics.config.data.DevelopmentStatisticsConfig
import com.elrefen.statistics.config.data.DevelopmentStatisticsConfigRepository
import javax.inject.Inject

class EnableDevelopmentStatistics @Inject constructor(private val developmentStatisticsConfigRepository: DevelopmentStatisticsConfigRepository) {

    fun setEnabled(enabled: Boolean) {
        developmentStatisticsConfigRepository.put(listOf(DevelopmentStatisticsConfig(enabled)))
    }

}
