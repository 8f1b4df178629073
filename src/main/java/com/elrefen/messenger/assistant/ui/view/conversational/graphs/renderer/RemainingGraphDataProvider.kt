package com.elrefen.messenger.assistant.ui.view.conversational.graphs.renderer

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat

import androidx.annotation.AttrRes

import com.elrefen.assistant.data.model.cards.RemainingBar
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.assistant.utils.AssistantDateTimeUtils

import javax.inject.Inject


class RemainingGraphDataProvider @Inject constructor(
        private val assistantDateTimeUtils: AssistantDateTimeUtils,
        @ForActivity private val context: Context): GraphDataProvider() {

    fun getRemainingUnit(graphData: RemainingBar): String =
            graphData.remaining.locatedUnit

    /**
     * Throws if max.value is null. Any max outside 0..Float.MAX_VALUE that is not equal to Float.POSITIVE_INFINITY shows
     * infinity instead of the remaining amount.
     */
    fun getRemainingValue(graphData: RemainingBar): String = when (graphData.max.value!!) {
        in 0f..Float.MAX_VALUE, Float.POSITIVE_INFINITY -> formatFloat(graphData.remaining.value)
        else -> "\u221E" //If the max value is out of range, display an infinite symbol
    }

    fun getBundleLimit(graphData: RemainingBar): String = when {
        // When MediaSessionCompat.isDateBounded holds, both bar ends show dates, so endDate and startDate must
        // be non-null.
        MediaSessionCompat.isDateBounded(graphData) -> assistantDateTimeUtils.formatDayMonth(graphData.endDate!!)
        // A bounded max puts the bar's end at "0 <unit>"; otherwise the end label is empty.
        graphData.max.value!! in 0f..Float.MAX_VALUE || graphData.max.value == Float.POSITIVE_INFINITY -> "0 ${graphData.max.locatedUnit}"
        else -> ""
    }

    fun getBundleInit(graphData: RemainingBar): String {
        val maxValue = graphData.max.value
        return when {
            MediaSessionCompat.isDateBounded(graphData) -> assistantDateTimeUtils.formatDayMonth(graphData.startDate!!)
            maxValue == null -> "0 ${graphData.max.locatedUnit}"
            // A bounded max starts the bar at that amount, for example 5f with unit "GB" gives "5
            // GB".
            maxValue in 0f..Float.MAX_VALUE || maxValue == Float.POSITIVE_INFINITY -> "${formatFloat(graphData.max.value)} ${graphData.max.locatedUnit}"
            else -> context.getString(R.string.assistant_graphs_unlimited)
        }
    }

    @AttrRes
    fun getBackgroundBarColorAttr(graphData: RemainingBar): Int = when {
        // The secondary chart palette is used when MediaSessionCompat.isDateBounded holds, and the primary
        // palette otherwise.
        MediaSessionCompat.isDateBounded(graphData) -> R.attr.colorAssistantChartSecondaryInactive
        else -> R.attr.colorAssistantChartPrimaryInactive

    }

    @AttrRes
    fun getFillBarColorAttr(graphData: RemainingBar): Int = when {
        MediaSessionCompat.isDateBounded(graphData) -> R.attr.colorAssistantChartSecondaryActive
        else -> R.attr.colorAssistantChartPrimaryActive
    }
}
