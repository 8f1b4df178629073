/*
 * Dagger factory that creates an EventRenderer from a TicketStatusHelper and an AvatarRenderer.
 * Both are fetched from their providers each time get() is called, so both fields must be set
 * first.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.view.renderer;

import com.elrefen.messenger.shared.ui.avatar.AvatarRenderer;
import com.elrefen.support.ticketing.utils.TicketStatusHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventRenderer_Factory implements Factory<EventRenderer> {
  public Provider<TicketStatusHelper> ticketStatusHelperProvider;

  public Provider<AvatarRenderer> avatarRendererProvider;

  @Override
  public EventRenderer get() {
    return new EventRenderer(ticketStatusHelperProvider.get(), avatarRendererProvider.get());
  }
}
