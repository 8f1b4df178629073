package com.elrefen.messenger.global.novum.ui;

import dagger.internal.Factory;

public final class PhoneNumberFormattedCursorDelegate_Factory implements Factory<PhoneNumberFormattedCursorDelegate> {
  // An instance is created when the class loads but is not kept.
  static {
    new PhoneNumberFormattedCursorDelegate_Factory();
  }

  /**
   * Each call builds a new delegate. The constructor takes no arguments, so no providers are
   * needed.
   */
  @Override
  public PhoneNumberFormattedCursorDelegate get() {
    return new PhoneNumberFormattedCursorDelegate();
  }
}
