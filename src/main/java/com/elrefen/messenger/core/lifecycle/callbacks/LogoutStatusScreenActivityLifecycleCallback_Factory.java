/*
 * Creates a LogoutStatusScreenActivityLifecycleCallback from a LogoutStatusReceiver and a
 * LocalBroadcastManager, each fetched from its provider on every get(). Both public provider
 * fields must be set before get(), or it throws NullPointerException.
 */
package com.elrefen.messenger.core.lifecycle.callbacks;

import com.elrefen.commons.util.LocalBroadcastManager;
import com.elrefen.messenger.login.receiver.LogoutStatusReceiver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutStatusScreenActivityLifecycleCallback_Factory implements Factory<LogoutStatusScreenActivityLifecycleCallback> {
  public Provider<LogoutStatusReceiver> logoutStatusReceiver;
  public Provider<LocalBroadcastManager> localBroadcastManager;

  @Override
  public LogoutStatusScreenActivityLifecycleCallback get() {
    return new LogoutStatusScreenActivityLifecycleCallback(logoutStatusReceiver.get(), localBroadcastManager.get());
  }
}
