/*
 * Creates PinNfeTaskRepository for Dagger, giving each new instance the JobDispatcher its provider
 * returns.
 */
package com.elrefen.messenger.pendingtasks.repository;

import com.elrefen.commons.concurrent.JobDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PinNfeTaskRepository_Factory implements Factory<PinNfeTaskRepository> {
  public final Provider<JobDispatcher> jobDispatcherProvider;
  public PinNfeTaskRepository_Factory(Provider<JobDispatcher> jobDispatcherProvider) {
    this.jobDispatcherProvider = jobDispatcherProvider;
  }

  @Override
  public PinNfeTaskRepository get() {
    // A fresh repository is returned on each call.
    return new PinNfeTaskRepository(jobDispatcherProvider.get());
  }
}
