/*
 * Supplies the JobDispatcher by fetching eight dependencies from their providers and passing them
 * to CommonsModule.provideJobDispatcher in its parameter order. A null result is rejected by
 * Preconditions.checkNotNull with a NullPointerException. No instance is kept here, so each get()
 * has the module build new job managers.
 */
package com.elrefen;

import android.content.Context;

import com.elrefen.commons.concurrent.BackgroundJobsMonitor;
import com.elrefen.commons.concurrent.CancelableJobProvider;
import com.elrefen.commons.concurrent.JobDispatcher;
import com.elrefen.commons.concurrent.MainThread;
import com.elrefen.commons.concurrent.provider.JobManagerConfigurationProvider;
import com.elrefen.deferred.DeferredFactory;
import com.elrefen.messenger.util.TimeProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonsModule_ProvideJobDispatcherFactory implements Factory<JobDispatcher> {
  public final CommonsModule module;
  public final Provider<Context> contextProvider;
  public final Provider<JobManagerConfigurationProvider> jobManagerConfigurationProvider;
  public final Provider<DeferredFactory> deferredFactoryProvider;
  public final Provider<CancelableJobProvider> cancelableJobProvider;
  public final Provider<MainThread> mainThreadProvider;
  public final Provider<TimeProvider> timeProviderProvider;
  public final Provider<BackgroundJobsMonitor> backgroundJobsMonitorProvider;
  public final Provider<Boolean> shouldCrashProvider;

  /**
   * Each provider is only stored here and none is called, so dependencies are resolved only when
   * get() runs.
   */
  public CommonsModule_ProvideJobDispatcherFactory(CommonsModule module, Provider<Context> contextProvider, Provider<JobManagerConfigurationProvider> jobManagerConfigurationProvider, Provider<DeferredFactory> deferredFactoryProvider, Provider<CancelableJobProvider> cancelableJobProvider, Provider<MainThread> mainThreadProvider, Provider<TimeProvider> timeProviderProvider, Provider<BackgroundJobsMonitor> backgroundJobsMonitorProvider, Provider<Boolean> shouldCrashProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.jobManagerConfigurationProvider = jobManagerConfigurationProvider;
    this.deferredFactoryProvider = deferredFactoryProvider;
    this.cancelableJobProvider = cancelableJobProvider;
    this.mainThreadProvider = mainThreadProvider;
    this.timeProviderProvider = timeProviderProvider;
    this.backgroundJobsMonitorProvider = backgroundJobsMonitorProvider;
    this.shouldCrashProvider = shouldCrashProvider;
  }

  @Override
  public JobDispatcher get() {
    // Each get() calls every provider once, in parameter order, before the module builds the
    // dispatcher.
    return Preconditions.checkNotNull(module.provideJobDispatcher(contextProvider.get(), jobManagerConfigurationProvider.get(), deferredFactoryProvider.get(), cancelableJobProvider.get(), mainThreadProvider.get(), timeProviderProvider.get(), backgroundJobsMonitorProvider.get(), shouldCrashProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }
}
