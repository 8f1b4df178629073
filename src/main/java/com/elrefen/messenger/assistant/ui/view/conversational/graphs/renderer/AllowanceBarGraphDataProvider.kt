/*
 * Builds the display strings for an allowance bar from its limit, unit labels and start and end
 * dates, drawing on string resources and the shared date formatter.
 */
package com.elrefen.messenger.assistant.ui.view.conversational.graphs.renderer

import android.content.Context
import com.elrefen.assistant.data.model.cards.AllowanceBar
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.R
import com.elrefen.messenger.assistant.utils.AssistantDateTimeUtils
import javax.inject.Inject

class AllowanceBarGraphDataProvider @Inject constructor(@ForActivity private val context: Context, private val assistantDateTimeUtils: AssistantDateTimeUtils) : GraphDataProvider() {

    fun getDatesInfo(bar: AllowanceBar): String {
        return context.getString(R.string.assistant_graphs_allowance_start) + " " +
                assistantDateTimeUtils.formatFullDate(bar.startDate) + " " +
                context.getString(R.string.assistant_graphs_allowance_end) + " " +
                assistantDateTimeUtils.formatFullDate(bar.endDate)
    }

    fun getMaxText(bar: AllowanceBar): String {
        // Values outside the valid range mean the bundle has no limit
        return when (bar.max.value!!) {
            in 0.0f..Float.MAX_VALUE, Float.POSITIVE_INFINITY -> formatFloat(bar.max.value) + " " + bar.max.locatedUnit
            else -> context.getString(R.string.assistant_graphs_unlimited)
        }
    }

    /**
     * Always starts at "0", ignoring the min value and using only its unit.
     */
    fun getMinText(bar: AllowanceBar): String {
        return StringBuilder().append("0 ").append(bar.min.locatedUnit).toString()
    }

}
