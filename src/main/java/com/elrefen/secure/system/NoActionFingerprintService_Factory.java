/*
 * Dagger factory with no dependencies. A shared INSTANCE exists, yet each get still returns a new
 * NoActionFingerprintService.
 */
package com.elrefen.secure.system;

import dagger.internal.Factory;

public final class NoActionFingerprintService_Factory implements Factory<NoActionFingerprintService> {
  public static final NoActionFingerprintService_Factory INSTANCE = new NoActionFingerprintService_Factory();

  @Override
  public NoActionFingerprintService get() {
    return new NoActionFingerprintService();
  }
}
