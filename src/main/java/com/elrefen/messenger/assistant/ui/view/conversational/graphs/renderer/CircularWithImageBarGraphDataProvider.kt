/*
 * Derives the usage text, renew text, fill color attribute and center icon for the circular graph
 * with an image, working from a CircularWithImageBar model with theme string resources and the
 * date formatter.
 */
package com.elrefen.messenger.assistant.ui.view.conversational.graphs.renderer

import android.content.Context
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import com.elrefen.assistant.data.model.cards.CircularWithImageBar
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.assistant.utils.AssistantDateTimeUtils
import javax.inject.Inject

class CircularWithImageBarGraphDataProvider @Inject constructor(@ForActivity private val context: Context,
                                                                private val assistantDateTimeUtils: AssistantDateTimeUtils
) : GraphDataProvider() {

    fun getUsageText(bar: CircularWithImageBar): String {
        // Same unlimited rule as the plain circular graph: only a negative max gives the unlimited
        // text, and a null max counts as 0.
        if (bar.max.value ?: 0.0f < 0f) {
            return context.getString(R.string.assistant_graphs_unlimited)
        }
        val usage = formatFloat(bar.usage.value) + " " + bar.usage.locatedUnit
        val max = formatFloat(bar.max.value) + " " + bar.max.locatedUnit
        // The usage and max strings are passed as format arguments, so their order and placement
        // come from the assistant_graphs_usage resource.
        return  context.getString(R.string.assistant_graphs_usage , usage, max)
    }

    fun getRenewText(bar: CircularWithImageBar): String {
        return context.getString(R.string.assistant_graphs_renew) + " " +
                 assistantDateTimeUtils.formatShortDate(bar.endDate)
    }

    @AttrRes
    fun getFillBackgroundColor(bar: CircularWithImageBar): Int {
        // Warning color appears only above 80 percent: 81 gives colorChartWarning, while exactly
        // 80 keeps the secondary active color.
        return when (toPercent(bar.progress) > 80) {
            true -> R.attr.colorChartWarning
            false -> R.attr.colorAssistantChartSecondaryActive
        }
    }

    @DrawableRes
    fun getImageResource(): Int {
        return R.drawable.icn_assistant_data_graph
    }
}
