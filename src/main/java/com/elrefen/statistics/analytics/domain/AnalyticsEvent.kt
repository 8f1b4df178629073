/*
 * Describes one analytics event by category and action; the optional label and value are exposed
 * only through MediaSessionCompat.toOptional.
 */
package com.elrefen.statistics.analytics.domain

import android.support.v4.media.session.MediaSessionCompat
import com.annimon.stream.Optional

data class AnalyticsEvent(
    val category: String,
    val action: String,
    private val label: String? = null,
    private val value: Int? = null) {

    fun getLabel(): Optional<String> = MediaSessionCompat.toOptional(label)
    fun getValue(): Optional<Int> = MediaSessionCompat.toOptional(value)
}
