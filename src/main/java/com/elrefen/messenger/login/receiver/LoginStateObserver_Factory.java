/*
 * Dagger factory that builds a new LoginStateObserver on each get() call.
 */
package com.elrefen.messenger.login.receiver;

import dagger.internal.Factory;

public final class LoginStateObserver_Factory implements Factory<LoginStateObserver> {
  static {
    // Creates an instance when the class loads, then discards it.
    new LoginStateObserver_Factory();
  }

  @Override
  public LoginStateObserver get() {
    return new LoginStateObserver();
  }
}
