/*
 * Creates IpCommsLineSelectorTaskRepository for Dagger, handing each new instance the
 * JobDispatcher that its provider returns at get time.
 */
package com.elrefen.messenger.pendingtasks.repository;

import com.elrefen.commons.concurrent.JobDispatcher;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IpCommsLineSelectorTaskRepository_Factory
    implements Factory<IpCommsLineSelectorTaskRepository> {
  public final Provider<JobDispatcher> jobDispatcherProvider;
  public IpCommsLineSelectorTaskRepository_Factory(Provider<JobDispatcher> jobDispatcherProvider) {
    this.jobDispatcherProvider = jobDispatcherProvider;
  }

  @Override
  public IpCommsLineSelectorTaskRepository get() {
    // The provider is consulted on every call, so no dispatcher is held here.
    return new IpCommsLineSelectorTaskRepository(jobDispatcherProvider.get());
  }
}
