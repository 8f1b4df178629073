/*
 * Turns a CircularBar model into a new CircularBarGraph view, filling in its progress, texts and
 * fill color from the injected data provider.
 */
package com.elrefen.messenger.assistant.ui.view.conversational.graphs.renderer

import android.content.Context
import android.view.View
import com.elrefen.assistant.data.model.cards.CircularBar
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.assistant.ui.view.conversational.graphs.CircularBarGraph
import javax.inject.Inject

class CircularBarGraphRenderer @Inject constructor(@ForActivity private val context: Context,
                                                   private val dataProvider: CircularBarGraphDataProvider
) {
    /**
     * The fill color goes through as a theme attribute id, not a resolved color, so the view must
     * resolve it against its own theme.
     */
    fun render(bar: CircularBar): View {
        val circularBarGraph = CircularBarGraph(context)
        circularBarGraph.progress = dataProvider.toPercent(bar.progress)
        circularBarGraph.remainingValue = dataProvider.getRemainingText(bar)
        circularBarGraph.expiresDateValue = dataProvider.getExpiresText(bar)
        circularBarGraph.fillBackgroundCircleColor = dataProvider.getFillBackgroundCircleColor(bar)
        return circularBarGraph
    }
}
