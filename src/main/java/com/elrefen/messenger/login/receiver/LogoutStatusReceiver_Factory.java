/*
 * Dagger factory that builds a new LogoutStatusReceiver on each get() call, with no dependencies.
 */
package com.elrefen.messenger.login.receiver;

import dagger.internal.Factory;

public final class LogoutStatusReceiver_Factory implements Factory<LogoutStatusReceiver> {
  static {
    new LogoutStatusReceiver_Factory();
  }

  @Override
  public LogoutStatusReceiver get() {
    return new LogoutStatusReceiver();
  }
}
