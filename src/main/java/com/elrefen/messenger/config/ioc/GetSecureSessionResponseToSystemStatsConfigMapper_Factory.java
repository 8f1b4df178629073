/*
 * Hands out new GetSecureSessionResponseToSystemStatsConfigMapper objects, built with no
 * arguments, through one shared factory.
 */
package com.elrefen.messenger.config.ioc;

import dagger.internal.Factory;

public final class GetSecureSessionResponseToSystemStatsConfigMapper_Factory
    implements Factory<GetSecureSessionResponseToSystemStatsConfigMapper> {
  /**
   * The factory holds no fields, so one static instance serves all callers.
   */
  public static final GetSecureSessionResponseToSystemStatsConfigMapper_Factory INSTANCE =
      new GetSecureSessionResponseToSystemStatsConfigMapper_Factory();

  @Override
  public GetSecureSessionResponseToSystemStatsConfigMapper get() {
    return new GetSecureSessionResponseToSystemStatsConfigMapper();
  }
}
