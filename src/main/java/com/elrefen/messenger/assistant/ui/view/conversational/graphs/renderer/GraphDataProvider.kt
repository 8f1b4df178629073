/*
 * Shared helpers that turn graph numbers into a whole percent or a short text.
 */
package com.elrefen.messenger.assistant.ui.view.conversational.graphs.renderer

import java.text.DecimalFormat

open class GraphDataProvider {
    fun toPercent(value: Float): Int {
        // Truncates, so 0.999f gives 99.
        return (value * 100).toInt()
    }

    fun formatFloat(value: Float?): String = value?.let { DecimalFormat("#.##").format(it) } ?: ""

    companion object
}
