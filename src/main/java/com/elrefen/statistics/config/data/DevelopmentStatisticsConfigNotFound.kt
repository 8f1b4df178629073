package com.elrefen.statistics.config.data

/** The development statistics flag could not be read or written. */
object DevelopmentStatisticsConfigNotFound
