/*
 * Dagger factory that calls the module's provideBase64 on every get, so each request yields a new
 * Base64. checkNotNull throws a NullPointerException if the module returns null.
 */
package com.elrefen.secure.system;

import com.elrefen.commons.Base64;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SecureSessionSystemModule_ProvideBase64Factory implements Factory<Base64> {
  public final SecureSessionSystemModule module;

  public SecureSessionSystemModule_ProvideBase64Factory(SecureSessionSystemModule module) {
    this.module = module;
  }

  @Override
  public Base64 get() {
    Base64 provided = module.provideBase64();
    Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable @Provides method");
    return provided;
  }
}
