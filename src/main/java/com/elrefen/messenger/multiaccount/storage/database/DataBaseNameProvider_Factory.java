/*
 * Dagger factory whose shared INSTANCE builds a new DataBaseNameProvider, which needs no
 * dependencies, on each get() call.
 */
package com.elrefen.messenger.multiaccount.storage.database;

import dagger.internal.Factory;

public final class DataBaseNameProvider_Factory implements Factory<DataBaseNameProvider> {
  public static final DataBaseNameProvider_Factory INSTANCE = new DataBaseNameProvider_Factory();

  @Override
  public DataBaseNameProvider get() {
    return new DataBaseNameProvider();
  }
}
