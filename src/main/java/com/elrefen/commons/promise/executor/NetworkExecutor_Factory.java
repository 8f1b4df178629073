/*
 * Dagger factory producing a new NetworkExecutor on each get(). The dispatcher provider is wrapped
 * with DoubleCheck.lazy, so each executor resolves its JobDispatcher at most once, on first
 * dispatch.
 */
package com.elrefen.commons.promise.executor;

import com.elrefen.commons.concurrent.JobDispatcher;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkExecutor_Factory implements Factory<NetworkExecutor> {
  public final Provider<JobDispatcher> dispatcherProvider;

  public NetworkExecutor_Factory(Provider<JobDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public NetworkExecutor get() {
    return new NetworkExecutor(DoubleCheck.lazy(dispatcherProvider));
  }
}
