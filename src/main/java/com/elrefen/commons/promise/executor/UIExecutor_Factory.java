/*
 * Creates a UIExecutor on every get(), giving it a DoubleCheck-backed Lazy over the dispatcher
 * provider. That Lazy fetches the JobDispatcher at most once, on its first get().
 */
package com.elrefen.commons.promise.executor;

import com.elrefen.commons.concurrent.JobDispatcher;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class UIExecutor_Factory implements Factory<UIExecutor> {
  public final Provider<JobDispatcher> dispatcherProvider;

  public UIExecutor_Factory(Provider<JobDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  @Override
  public UIExecutor get() {
    return new UIExecutor(DoubleCheck.lazy(dispatcherProvider));
  }
}
