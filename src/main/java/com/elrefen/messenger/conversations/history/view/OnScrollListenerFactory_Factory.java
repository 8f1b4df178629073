/*
 * Dagger factory for OnScrollListenerFactory; get returns a new instance on each call because the
 * class has no dependencies.
 */
package com.elrefen.messenger.conversations.history.view;

import dagger.internal.Factory;

public final class OnScrollListenerFactory_Factory implements Factory<OnScrollListenerFactory> {
  static {
    new OnScrollListenerFactory_Factory();
  }

  @Override
  public OnScrollListenerFactory get() {
    return new OnScrollListenerFactory();
  }
}
