/*
 * Stateless Dagger factory: the shared INSTANCE returns a new PhoneAssembler on each get() call.
 */
package com.elrefen.phone;

import dagger.internal.Factory;

public final class PhoneAssembler_Factory implements Factory<PhoneAssembler> {
  public static final PhoneAssembler_Factory INSTANCE = new PhoneAssembler_Factory();

  @Override
  public PhoneAssembler get() {
    return new PhoneAssembler();
  }
}
