/*
 * Supplies a new PhoneInputFragmentProvider on each get call through the dagger Factory interface,
 * using its no-argument constructor.
 */
package com.elrefen.messenger.verifyphone.view;

import dagger.internal.Factory;

public final class PhoneInputFragmentProvider_Factory implements Factory<PhoneInputFragmentProvider> {
  private static final PhoneInputFragmentProvider_Factory INSTANCE = new PhoneInputFragmentProvider_Factory();

  @Override
  public PhoneInputFragmentProvider get() {
    return new PhoneInputFragmentProvider();
  }
}
