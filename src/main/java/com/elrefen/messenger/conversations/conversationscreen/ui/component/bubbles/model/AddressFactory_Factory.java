/*
 * Dagger factory that builds a fresh AddressFactory on each get() call; the static block
 * constructs one factory instance when the class loads.
 */
package com.elrefen.messenger.conversations.conversationscreen.ui.component.bubbles.model;

import dagger.internal.Factory;

public final class AddressFactory_Factory implements Factory<AddressFactory> {
  static {
    new AddressFactory_Factory();
  }

  @Override
  public AddressFactory get() {
    return new AddressFactory();
  }
}
