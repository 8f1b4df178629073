/*
 * Returns a new CountryCodeRenderer, which takes no arguments, on each get() call.
 */
package com.elrefen.messenger.verifyphone.view.countrypicker;

import dagger.internal.Factory;

public final class CountryCodeRenderer_Factory implements Factory<CountryCodeRenderer> {
  @Override
  public CountryCodeRenderer get() {
    return new CountryCodeRenderer();
  }

  static {
    new CountryCodeRenderer_Factory();
  }
}
