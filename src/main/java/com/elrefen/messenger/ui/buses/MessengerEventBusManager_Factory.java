/*
 * Dagger factory that returns a new MessengerEventBusManager on each get call, an object distinct
 * from the one held by MessengerEventBusManager.Singleton.
 */
package com.elrefen.messenger.ui.buses;

import dagger.internal.Factory;

public final class MessengerEventBusManager_Factory implements Factory<MessengerEventBusManager> {

  static {
    new MessengerEventBusManager_Factory();
  }

  public MessengerEventBusManager_Factory() {}

  @Override
  public MessengerEventBusManager get() {
    return new MessengerEventBusManager();
  }
}
