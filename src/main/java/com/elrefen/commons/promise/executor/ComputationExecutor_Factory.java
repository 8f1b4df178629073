/*
 * Dagger factory creating a ComputationExecutor on each get(). It wraps the dispatcher provider in
 * DoubleCheck.lazy, so each executor fetches its JobDispatcher once, only when first used.
 */
package com.elrefen.commons.promise.executor;

import com.elrefen.commons.concurrent.JobDispatcher;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComputationExecutor_Factory implements Factory<ComputationExecutor> {
  public final Provider<JobDispatcher> dispatcherProvider;

  public ComputationExecutor_Factory(Provider<JobDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public ComputationExecutor get() {
    return new ComputationExecutor(DoubleCheck.lazy(dispatcherProvider));
  }
}
