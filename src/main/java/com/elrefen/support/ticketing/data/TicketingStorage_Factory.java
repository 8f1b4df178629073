/*
 * Holds one shared factory, INSTANCE, whose get() builds a new TicketingStorage with no
 * dependencies each time.
 */
package com.elrefen.support.ticketing.data;

import dagger.internal.Factory;

public final class TicketingStorage_Factory implements Factory<TicketingStorage> {
  public static final TicketingStorage_Factory INSTANCE = new TicketingStorage_Factory();

  @Override
  public TicketingStorage get() {
    return new TicketingStorage();
  }
}
