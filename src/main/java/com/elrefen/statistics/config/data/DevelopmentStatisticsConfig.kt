/*
 * Value holder for the single development statistics enabled flag.
 */
package com.elrefen.statistics.config.data

data class DevelopmentStatisticsConfig(val enabled: Boolean)
