/*
 * Hands out new GetSecureSessionResponseToLocaleConfigMapper objects; the mapper needs no
 * dependencies, so the factory holds none.
 */
package com.elrefen.messenger.config.ioc;

import dagger.internal.Factory;

public final class GetSecureSessionResponseToLocaleConfigMapper_Factory
    implements Factory<GetSecureSessionResponseToLocaleConfigMapper> {
  /**
   * A stateless factory, so one shared static INSTANCE serves every caller.
   */
  public static final GetSecureSessionResponseToLocaleConfigMapper_Factory INSTANCE =
      new GetSecureSessionResponseToLocaleConfigMapper_Factory();

  @Override
  public GetSecureSessionResponseToLocaleConfigMapper get() {
    return new GetSecureSessionResponseToLocaleConfigMapper();
  }
}
