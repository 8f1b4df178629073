/*
 * Dagger factory with no dependencies: each get() call builds a new adapter through its
 * no-argument constructor.
 */
package com.elrefen.core.adapter.logging.bugsnag;

import dagger.internal.Factory;

public final class GetBugsnagConfigAdapter_Factory implements Factory<GetBugsnagConfigAdapter> {
  /**
   * One shared instance serves every caller, since the factory holds no state.
   */
  public static final GetBugsnagConfigAdapter_Factory INSTANCE = new GetBugsnagConfigAdapter_Factory();

  @Override
  public GetBugsnagConfigAdapter get() {
    return new GetBugsnagConfigAdapter();
  }
}
