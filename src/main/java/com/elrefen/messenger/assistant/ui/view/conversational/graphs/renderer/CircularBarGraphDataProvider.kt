/*
 * Derives the text and the fill color for a circular bar graph from a CircularBar model, using the
 * percent conversion and float formatting it inherits, theme string resources and the date
 * formatter.
 */
package com.elrefen.messenger.assistant.ui.view.conversational.graphs.renderer

import android.content.Context
import androidx.annotation.AttrRes
import com.elrefen.assistant.data.model.cards.CircularBar
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.assistant.utils.AssistantDateTimeUtils
import javax.inject.Inject

class CircularBarGraphDataProvider @Inject constructor(@ForActivity private val context: Context,
                                                       private val assistantDateTimeUtils: AssistantDateTimeUtils
) : GraphDataProvider() {

    fun getRemainingText(bar: CircularBar): String {
        // A negative max marks an unlimited bundle. A null max counts as 0, so it is not treated
        // as unlimited and is formatted below like any other value.
        if (bar.max.value ?: 0.0f < 0f) {
            return context.getString(R.string.assistant_graphs_unlimited)
        }
        val remaining = formatFloat(bar.remaining.value) + " " + bar.remaining.locatedUnit
        val max = formatFloat(bar.max.value) + " " + bar.max.locatedUnit
        // Example: remaining 2 of max 10 yields the formatted remaining value and unit, the "left"
        // string, then the formatted max value and unit, all joined by single spaces.
        return remaining + " " + context.getString(R.string.assistant_graphs_left) + " " + max
    }

    fun getExpiresText(bar: CircularBar): String {
        return context.getString(R.string.assistant_graphs_expires) + " " +
                assistantDateTimeUtils.formatDateWithMonthName(bar.endDate)
    }

    @AttrRes
    fun getFillBackgroundCircleColor(bar: CircularBar): Int {
        // The threshold is strictly greater than 20 percent: 21 picks the primary active color,
        // while 20 or less picks the secondary one.
        return when (toPercent(bar.progress) > 20) {
            true -> R.attr.colorAssistantChartPrimaryActive
            false -> R.attr.colorAssistantChartSecondaryActive
        }
    }
}
