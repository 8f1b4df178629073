/*
 * Provides new GetSecureSessionResponseToSecureSessionLockConfigMapper objects through a single
 * shared factory that has no dependencies.
 */
package com.elrefen.messenger.config.ioc;

import dagger.internal.Factory;

public final class GetSecureSessionResponseToSecureSessionLockConfigMapper_Factory
    implements Factory<GetSecureSessionResponseToSecureSessionLockConfigMapper> {
  /**
   * Stateless, so one static INSTANCE is shared by every injection site.
   */
  public static final GetSecureSessionResponseToSecureSessionLockConfigMapper_Factory INSTANCE =
      new GetSecureSessionResponseToSecureSessionLockConfigMapper_Factory();

  @Override
  public GetSecureSessionResponseToSecureSessionLockConfigMapper get() {
    return new GetSecureSessionResponseToSecureSessionLockConfigMapper();
  }
}
