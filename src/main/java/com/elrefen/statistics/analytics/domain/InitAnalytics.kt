package com.elrefen.statistics.analytics.domain

/** Starts analytics tracking at the application's start. */
interface InitAnalytics {
    fun init()
}
