package com.elrefen.messenger.phonebooks.renderer;

import dagger.internal.Factory;

public final class CurrentPhoneBookRenderer_Factory
    implements Factory<CurrentPhoneBookRenderer> {
  // Creates an instance when the class is loaded; the instance is not kept.
  static {
    new CurrentPhoneBookRenderer_Factory();
  }

  /**
   * Each call builds a new renderer, so no two rows share an instance.
   */
  public static CurrentPhoneBookRenderer newCurrentPhoneBookRenderer() {
    return new CurrentPhoneBookRenderer();
  }

  @Override
  public CurrentPhoneBookRenderer get() {
    return new CurrentPhoneBookRenderer();
  }
}
