/*
 * Lays out a list of card graphs as one vertical stack. CardGraphRenderer turns each Graph into a
 * view, and that view is placed in a RelativeLayout below the view added before it. The container
 * fills the width, wraps its height, and takes top and bottom spacing from dimension resources. An
 * empty list returns the empty container with its margins.
 */
package com.elrefen.assistant.ui.cards.renderers

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout

import com.elrefen.assistant.R
import com.elrefen.assistant.data.model.cards.Graph
import com.elrefen.assistant.ui.ViewIdGenerator
import com.elrefen.ioc.ForActivity

import javax.inject.Inject

class CardGraphsRenderer @Inject constructor(@ForActivity val context: Context, val cardRenderer: CardGraphRenderer) {

    fun renderGraphs(cardGraphs: List<Graph>): View {
        var graphLayoutParams: RelativeLayout.LayoutParams?
        var lastView: View? = null
        val graphContainer = RelativeLayout(context)
        graphContainer.layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        val relativeGraphContainerLP = graphContainer.layoutParams as RelativeLayout.LayoutParams
        relativeGraphContainerLP.topMargin = context.resources.getDimensionPixelSize(R.dimen.space_6dp)
        relativeGraphContainerLP.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.space_12dp)
        graphContainer.layoutParams = relativeGraphContainerLP

        for (graph in cardGraphs) {
            val graphView = cardRenderer.render(graph)
            // A fresh id is needed because the next graph's BELOW rule refers to this view by id;
            // without distinct ids the stacking would break.
            graphView.id = ViewIdGenerator.generateViewId()

            // Layout params set by the renderer are kept, so they must be RelativeLayout params or
            // absent; absent ones default to full width and wrap height.
            graphLayoutParams = graphView.layoutParams as RelativeLayout.LayoutParams?
            if (graphLayoutParams == null) {
                graphLayoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            }

            // Stack each graph below the previous one
            lastView?.let {
                graphLayoutParams.addRule(RelativeLayout.BELOW, it.id)
            }

            graphContainer.addView(graphView,graphLayoutParams)

            lastView = graphView
        }

        return graphContainer
    }

}
