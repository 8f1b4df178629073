/*
 * Turns each Graph model into a view by handing it to the renderer injected for its concrete type.
 * This gives the card layer one CardGraphRenderer entry point for every supported graph kind.
 */
package com.elrefen.messenger.assistant.ui.view.conversational.graphs

import android.view.View
import com.elrefen.assistant.data.model.cards.AllowanceBar
import com.elrefen.assistant.data.model.cards.CircularBar
import com.elrefen.assistant.data.model.cards.CircularWithImageBar
import com.elrefen.assistant.data.model.cards.Graph
import com.elrefen.assistant.data.model.cards.RemainingBar
import com.elrefen.assistant.data.model.cards.UnknownGraph
import com.elrefen.assistant.ui.cards.renderers.CardGraphRenderer
import com.elrefen.messenger.assistant.ui.view.conversational.graphs.renderer.AllowanceBarGraphRenderer
import com.elrefen.messenger.assistant.ui.view.conversational.graphs.renderer.CircularBarGraphRenderer
import com.elrefen.messenger.assistant.ui.view.conversational.graphs.renderer.CircularWithImageBarGraphRenderer
import com.elrefen.messenger.assistant.ui.view.conversational.graphs.renderer.RemainingBarGraphRenderer
import com.elrefen.messenger.assistant.ui.view.conversational.graphs.renderer.UnknownBarGraphRenderer
import javax.inject.Inject

class AssistantCardGraphCardRenderer @Inject constructor(
    private val allowanceBarGraphRenderer: AllowanceBarGraphRenderer,
    private val remainingBarGraphRenderer: RemainingBarGraphRenderer,
    private val unknownBarGraphRenderer: UnknownBarGraphRenderer,
    private val circularBarGraphRenderer: CircularBarGraphRenderer,
    private val circularWithImageBarGraphRenderer: CircularWithImageBarGraphRenderer
) : CardGraphRenderer {
    /**
     * The when has no else branch, so it compiles only while every Graph subtype is matched, and a
     * new subtype needs its own branch here. The renderers' entry points differ: RemainingBar goes
     * through createGraph, and UnknownGraph gets a view from createView without receiving the
     * graph at all.
     */
    override fun render(graph: Graph): View = when (graph) {
        is AllowanceBar -> allowanceBarGraphRenderer.render(graph)
        is RemainingBar -> remainingBarGraphRenderer.createGraph(graph)
        is UnknownGraph -> unknownBarGraphRenderer.createView()
        is CircularBar -> circularBarGraphRenderer.render(graph)
        is CircularWithImageBar -> circularWithImageBarGraphRenderer.render(graph)
    }
}
