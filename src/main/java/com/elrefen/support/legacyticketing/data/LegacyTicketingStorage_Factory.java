/*
 * Returns a new LegacyTicketingStorage on each get() call, and the single INSTANCE works because
 * the factory holds no fields.
 */
package com.elrefen.support.legacyticketing.data;

import dagger.internal.Factory;

public final class LegacyTicketingStorage_Factory implements Factory<LegacyTicketingStorage> {
  public static final LegacyTicketingStorage_Factory INSTANCE = new LegacyTicketingStorage_Factory();

  @Override
  public LegacyTicketingStorage get() {
    return new LegacyTicketingStorage();
  }
}
