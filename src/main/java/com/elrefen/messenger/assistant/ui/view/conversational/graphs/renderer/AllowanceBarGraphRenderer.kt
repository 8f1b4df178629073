/*
 * Turns an allowance bar model into a fresh AllowanceBarGraph view, with each field filled in from
 * the injected data provider.
 */
package com.elrefen.messenger.assistant.ui.view.conversational.graphs.renderer

import android.content.Context
import android.view.View
import com.elrefen.assistant.data.model.cards.AllowanceBar
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.assistant.ui.view.conversational.graphs.AllowanceBarGraph
import javax.inject.Inject

class AllowanceBarGraphRenderer @Inject constructor(@ForActivity private val context: Context,
                                                    private val dataProvider: AllowanceBarGraphDataProvider
) {
    /**
     * Creates a new view on each call with the injected activity context; nothing is cached or
     * reused between renders.
     */
    fun render(bar: AllowanceBar): View {
        val allowanceBarGraph = AllowanceBarGraph(context)
        allowanceBarGraph.progress = dataProvider.toPercent(bar.progress)
        allowanceBarGraph.minValue = dataProvider.getMinText(bar)
        allowanceBarGraph.maxValue = dataProvider.getMaxText(bar)
        allowanceBarGraph.datesInfo = dataProvider.getDatesInfo(bar)
        return allowanceBarGraph
    }
}
