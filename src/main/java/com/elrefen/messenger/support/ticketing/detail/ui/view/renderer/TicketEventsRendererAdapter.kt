/*
 * Adapts ticket detail row models for a RecyclerView and hands view creation and binding to
 * renderers chosen by TicketEventsRendererBuilder.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.view.renderer

import com.pedrogomez.renderers.RVRendererAdapter
import com.elrefen.messenger.support.ticketing.detail.ui.view.model.TicketDetailRowViewModel
import javax.inject.Inject

class TicketEventsRendererAdapter @Inject constructor(rendererBuilder: TicketEventsRendererBuilder) :
    RVRendererAdapter<TicketDetailRowViewModel>(rendererBuilder)
