package com.elrefen.assistant.ui.cards.renderers

import android.view.View
import com.elrefen.assistant.data.model.cards.Graph

/** Draws one graph of a card (the app's renderer picks the view for the graph's kind). */
interface CardGraphRenderer {
    fun render(graph: Graph): View
}
