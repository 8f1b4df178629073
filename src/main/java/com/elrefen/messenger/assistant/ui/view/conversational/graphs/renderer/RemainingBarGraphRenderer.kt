/*
 * Builds a RemainingBarGraph view from a RemainingBar, taking every value it sets from
 * RemainingGraphDataProvider: the percent, the texts at both bar ends, the remaining amount with
 * its unit, and two colors.
 */
package com.elrefen.messenger.assistant.ui.view.conversational.graphs.renderer

import android.content.Context
import android.view.View

import com.elrefen.assistant.data.model.cards.RemainingBar
import com.elrefen.ioc.ForActivity
import com.elrefen.messenger.assistant.ui.view.conversational.graphs.RemainingBarGraph

import javax.inject.Inject

class RemainingBarGraphRenderer @Inject constructor(
        @ForActivity private val context: Context,
        private val dataProvider: RemainingGraphDataProvider) {

    fun createGraph(graphData: RemainingBar): View =
            RemainingBarGraph(context).apply {
                // Scaled by 100 and truncated, e.g. a progress of 0.425 gives 42.
                progress = dataProvider.toPercent(graphData.progress)
                bundleInit = dataProvider.getBundleInit(graphData)
                bundleLimit = dataProvider.getBundleLimit(graphData)
                remainingUnit = dataProvider.getRemainingUnit(graphData)
                remainingValue = dataProvider.getRemainingValue(graphData)
                // Both colors are @AttrRes attribute ids, not color values.
                backgroundBarColor = dataProvider.getBackgroundBarColorAttr(graphData)
                fillBackgroundBarColor = dataProvider.getFillBarColorAttr(graphData)
            }


}
