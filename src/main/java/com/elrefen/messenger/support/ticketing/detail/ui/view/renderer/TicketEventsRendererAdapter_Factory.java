/*
 * Dagger factory that wraps the renderer builder in a new TicketEventsRendererAdapter, taking the
 * builder from its provider on every get() call.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.view.renderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketEventsRendererAdapter_Factory
    implements Factory<TicketEventsRendererAdapter> {
  public Provider<TicketEventsRendererBuilder> rendererBuilderProvider;

  @Override
  public TicketEventsRendererAdapter get() {
    return new TicketEventsRendererAdapter(rendererBuilderProvider.get());
  }
}
