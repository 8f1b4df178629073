/*
 * Supplies the app-wide BusQueue by calling CommonsModule.provideAppBusQueue with a dispatcher and
 * a monitor taken from their providers. Preconditions.checkNotNull throws a NullPointerException
 * with the given message if the module method returns null. No instance is kept in this class, so
 * each get() calls the module again.
 */
package com.elrefen;

import com.elrefen.commons.concurrent.BackgroundJobsMonitor;
import com.elrefen.commons.concurrent.BusQueue;
import com.elrefen.commons.concurrent.JobDispatcher;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonsModule_ProvideAppBusQueueFactory implements Factory<BusQueue> {
  public final CommonsModule module;
  public final Provider<JobDispatcher> jobDispatcherProvider;
  public final Provider<BackgroundJobsMonitor> backgroundJobsMonitorProvider;

  public CommonsModule_ProvideAppBusQueueFactory(CommonsModule module, Provider<JobDispatcher> jobDispatcherProvider, Provider<BackgroundJobsMonitor> backgroundJobsMonitorProvider) {
    this.module = module;
    this.jobDispatcherProvider = jobDispatcherProvider;
    this.backgroundJobsMonitorProvider = backgroundJobsMonitorProvider;
  }

  @Override
  public BusQueue get() {
    return Preconditions.checkNotNull(module.provideAppBusQueue(jobDispatcherProvider.get(), backgroundJobsMonitorProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
