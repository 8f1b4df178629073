/*
 * Turns a CircularWithImageBar model into a new CircularWithImageBarGraph, copying progress,
 * labels, fill color attribute and icon from the injected data provider into its setters.
 */
package com.elrefen.messenger.assistant.ui.view.conversational.graphs.renderer

import android.content.Context
import android.view.View
import com.elrefen.assistant.data.model.cards.CircularWithImageBar
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.assistant.ui.view.conversational.graphs.CircularWithImageBarGraph
import javax.inject.Inject

class CircularWithImageBarGraphRenderer @Inject constructor(@ForActivity private val context: Context,
                                                            private val dataProvider: CircularWithImageBarGraphDataProvider
) {
    /**
     * Each property setter writes straight into the inflated children, so the order of these
     * assignments has no effect on the result. A fresh view is built on every call.
     */
    fun render(bar: CircularWithImageBar): View {
        val circularBarGraph = CircularWithImageBarGraph(context)
        circularBarGraph.progress = dataProvider.toPercent(bar.progress)
        circularBarGraph.usageValue = dataProvider.getUsageText(bar)
        circularBarGraph.renewDateValue = dataProvider.getRenewText(bar)
        circularBarGraph.fillBackgroundCircleColor = dataProvider.getFillBackgroundColor(bar)
        circularBarGraph.image = dataProvider.getImageResource()
        return circularBarGraph
    }
}
