package com.elrefen.messenger.support.ticketing.list.ui.view;

import dagger.internal.Factory;

public final class TicketsListHeader_Factory implements Factory<TicketsListHeader> {
  static {
    new TicketsListHeader_Factory();
  }

  @Override
  public TicketsListHeader get() {
    // Takes no dependencies, so each call returns a new header.
    return new TicketsListHeader();
  }
}
