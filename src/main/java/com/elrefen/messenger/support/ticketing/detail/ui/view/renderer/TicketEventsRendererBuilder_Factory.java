/*
 * Dagger factory that gathers the header, date, event and empty renderers from their providers and
 * passes them, in that order, to a new TicketEventsRendererBuilder.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.view.renderer;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketEventsRendererBuilder_Factory
    implements Factory<TicketEventsRendererBuilder> {
  public Provider<HeaderRenderer> headerRendererProvider;

  public Provider<DateRenderer> dateRendererProvider;

  public Provider<EventRenderer> eventRendererProvider;

  public Provider<EmptyRenderer> emptyRendererProvider;

  /**
   * All four provider fields must be assigned before this runs.
   */
  @Override
  public TicketEventsRendererBuilder get() {
    return new TicketEventsRendererBuilder(
        headerRendererProvider.get(),
        dateRendererProvider.get(),
        eventRendererProvider.get(),
        emptyRendererProvider.get());
  }
}
