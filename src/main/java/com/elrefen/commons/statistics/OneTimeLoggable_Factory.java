/*
 * Dagger factory with no dependencies, shared as the static INSTANCE; each get call returns a new
 * OneTimeLoggable.
 */
package com.elrefen.commons.statistics;

import dagger.internal.Factory;

public final class OneTimeLoggable_Factory implements Factory<OneTimeLoggable> {
  public static final OneTimeLoggable_Factory INSTANCE = new OneTimeLoggable_Factory();

  @Override
  public OneTimeLoggable get() {
    return new OneTimeLoggable();  }
}
