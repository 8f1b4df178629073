/*
 * Dagger factory with a shared INSTANCE whose get() creates a new HashCalculator on every call.
 */
package com.elrefen.contacts.pim.utils;

import dagger.internal.Factory;

public final class HashCalculator_Factory implements Factory<HashCalculator> {
  public static final HashCalculator_Factory INSTANCE =
      new HashCalculator_Factory();

  @Override
  public HashCalculator get() {
    return new HashCalculator();
  }
}
