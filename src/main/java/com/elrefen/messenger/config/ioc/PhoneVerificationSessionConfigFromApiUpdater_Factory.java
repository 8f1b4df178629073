/*
 * Provides new PhoneVerificationSessionConfigFromApiUpdater objects; the updater takes no
 * constructor arguments, so the factory holds no state.
 */
package com.elrefen.messenger.config.ioc;

import dagger.internal.Factory;

public final class PhoneVerificationSessionConfigFromApiUpdater_Factory
    implements Factory<PhoneVerificationSessionConfigFromApiUpdater> {
  /**
   * Stateless, so one shared static instance serves every caller.
   */
  public static final PhoneVerificationSessionConfigFromApiUpdater_Factory INSTANCE =
      new PhoneVerificationSessionConfigFromApiUpdater_Factory();

  @Override
  public PhoneVerificationSessionConfigFromApiUpdater get() {
    return new PhoneVerificationSessionConfigFromApiUpdater();
  }
}
