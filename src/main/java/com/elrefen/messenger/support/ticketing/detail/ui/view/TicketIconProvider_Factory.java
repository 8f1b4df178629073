/*
 * Dagger factory for TicketIconProvider, which needs no dependencies; each get() returns a new
 * instance.
 */
package com.elrefen.messenger.support.ticketing.detail.ui.view;

import dagger.internal.Factory;

public final class TicketIconProvider_Factory implements Factory<TicketIconProvider> {
  static {
    new TicketIconProvider_Factory();
  }

  @Override
  public TicketIconProvider get() {
    return new TicketIconProvider();
  }
}
