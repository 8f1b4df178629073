package com.elrefen.messenger.phonebooks.renderer;

import dagger.internal.Factory;

public final class PhoneBookSelectorRenderer_Factory
    implements Factory<PhoneBookSelectorRenderer> {
  // Creates an instance when the class is loaded; the instance is not kept.
  static {
    new PhoneBookSelectorRenderer_Factory();
  }

  /**
   * Returns a new renderer on every call; nothing is cached.
   */
  @Override
  public PhoneBookSelectorRenderer get() {
    return new PhoneBookSelectorRenderer();
  }
}
