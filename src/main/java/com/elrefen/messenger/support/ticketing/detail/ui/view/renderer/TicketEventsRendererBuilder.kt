/*
 * Maps each ticket detail row model to the renderer for its type. The injected renderers are
 * registered as prototypes, and getPrototypeClass returns the class used to pick one of them for
 * each row.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.view.renderer

import com.pedrogomez.renderers.Renderer
import com.pedrogomez.renderers.RendererBuilder
import com.elrefen.messenger.support.ticketing.detail.ui.view.model.DateViewModel
import com.elrefen.messenger.support.ticketing.detail.ui.view.model.EmptyViewModel
import com.elrefen.messenger.support.ticketing.detail.ui.view.model.EventViewModel
import com.elrefen.messenger.support.ticketing.detail.ui.view.model.HeaderViewModel
import com.elrefen.messenger.support.ticketing.detail.ui.view.model.TicketDetailRowViewModel
import javax.inject.Inject

class TicketEventsRendererBuilder @Inject constructor(
    headerRenderer: HeaderRenderer,
    dateRenderer: DateRenderer,
    eventRenderer: EventRenderer,
    emptyRenderer: EmptyRenderer
) : RendererBuilder<TicketDetailRowViewModel>() {

    init {
        // Lookup goes by renderer class, so each class that getPrototypeClass returns needs an
        // instance registered in this list.
        setPrototypes(listOf(headerRenderer, dateRenderer, eventRenderer, emptyRenderer) as MutableList<Renderer<TicketDetailRowViewModel>>)
    }

    /***
     * Method override to link the [Renderer] and the [ViewModel] relation.
     *
     * @param content Any model to check the relationship.
     */
    override fun getPrototypeClass(content: TicketDetailRowViewModel): Class<*> {
        // This when has no else branch, so a new row model type needs a branch here as well as a
        // renderer in the prototype list.
        return when (content) {
            is HeaderViewModel -> HeaderRenderer::class.java
            is DateViewModel -> DateRenderer::class.java
            is EventViewModel -> EventRenderer::class.java
            is EmptyViewModel -> EmptyRenderer::class.java
        }
    }
}
