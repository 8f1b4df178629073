/*
 * Dagger factory with no dependencies, exposed as the static INSTANCE; each get call builds a
 * fresh SecureRandomProvider.
 */
package com.elrefen.commons.security;

import dagger.internal.Factory;

public final class SecureRandomProvider_Factory implements Factory<SecureRandomProvider> {
  public static final SecureRandomProvider_Factory INSTANCE = new SecureRandomProvider_Factory();

  @Override
  public SecureRandomProvider get() {
    return new SecureRandomProvider();  }
}
