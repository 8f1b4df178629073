/*
 * Builds a new DiskExecutor on every get(), handing it a DoubleCheck-backed Lazy over the
 * dispatcher provider. Each executor therefore resolves its JobDispatcher once, on first use.
 */
package com.elrefen.commons.promise.executor;

import com.elrefen.commons.concurrent.JobDispatcher;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiskExecutor_Factory implements Factory<DiskExecutor> {
  public final Provider<JobDispatcher> dispatcherProvider;

  public DiskExecutor_Factory(Provider<JobDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public DiskExecutor get() {
    return new DiskExecutor(DoubleCheck.lazy(dispatcherProvider));
  }
}
