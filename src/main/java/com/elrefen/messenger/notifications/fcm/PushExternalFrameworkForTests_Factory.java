/*
 * Dagger factory that creates a new PushExternalFrameworkForTests on each get() call.
 */
package com.elrefen.messenger.notifications.fcm;

import dagger.internal.Factory;

public final class PushExternalFrameworkForTests_Factory implements Factory<PushExternalFrameworkForTests> {
  /**
   * This factory holds no state, so one shared instance can serve every caller.
   */
  public static final PushExternalFrameworkForTests_Factory INSTANCE =
      new PushExternalFrameworkForTests_Factory();

  @Override
  public PushExternalFrameworkForTests get() {
    return new PushExternalFrameworkForTests();
  }
}
