/*
 * Dagger factory with a shared INSTANCE whose get builds a new ExtendedFileProviderWrapper each
 * time and needs no dependencies.
 */
package com.elrefen.messenger.util;

import dagger.internal.Factory;

public final class ExtendedFileProviderWrapper_Factory implements Factory<ExtendedFileProviderWrapper> {
  public static final ExtendedFileProviderWrapper_Factory INSTANCE =
      new ExtendedFileProviderWrapper_Factory();

  @Override
  public ExtendedFileProviderWrapper get() {
    return new ExtendedFileProviderWrapper();
  }
}
