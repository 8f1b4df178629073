/*
 * Dagger factory creating a fresh TicketingRTNotificationHandler per get(); since the handler
 * takes no dependencies, a single shared INSTANCE suffices.
 */
package com.elrefen.support.ticketing.notifications;

import dagger.internal.Factory;

public final class TicketingRTNotificationHandler_Factory implements Factory<TicketingRTNotificationHandler> {
  public static final TicketingRTNotificationHandler_Factory INSTANCE = new TicketingRTNotificationHandler_Factory();

  @Override
  public TicketingRTNotificationHandler get() {
    return new TicketingRTNotificationHandler();
  }
}
