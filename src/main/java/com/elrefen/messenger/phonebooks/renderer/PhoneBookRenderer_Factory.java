package com.elrefen.messenger.phonebooks.renderer;

import dagger.internal.Factory;

public final class PhoneBookRenderer_Factory
    implements Factory<PhoneBookRenderer> {
  // Creates an instance when the class is loaded; the instance is not kept.
  static {
    new PhoneBookRenderer_Factory();
  }

  /**
   * Each call builds a new renderer; nothing is cached.
   */
  public static PhoneBookRenderer newPhoneBookRenderer() {
    return new PhoneBookRenderer();
  }

  @Override
  public PhoneBookRenderer get() {
    return new PhoneBookRenderer();
  }
}
