/*
 * Provides new GetSecureSessionResponseToNFEConfigMapper objects through one shared,
 * dependency-free factory.
 */
package com.elrefen.messenger.config.ioc;

import dagger.internal.Factory;

public final class GetSecureSessionResponseToNFEConfigMapper_Factory
    implements Factory<GetSecureSessionResponseToNFEConfigMapper> {
  /**
   * Holds no state, so a single static instance is enough for all callers.
   */
  public static final GetSecureSessionResponseToNFEConfigMapper_Factory INSTANCE =
      new GetSecureSessionResponseToNFEConfigMapper_Factory();

  @Override
  public GetSecureSessionResponseToNFEConfigMapper get() {
    return new GetSecureSessionResponseToNFEConfigMapper();
  }
}
