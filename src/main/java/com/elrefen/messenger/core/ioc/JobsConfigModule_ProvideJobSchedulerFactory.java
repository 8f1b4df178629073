/*
 * Supplies the JobScheduler binding. get() takes a WorkManagerJobScheduler from schedulerProvider
 * and passes it through the module's provideJobScheduler. The static method turns a null result
 * into a NullPointerException with the message below, so a consumer of JobScheduler never receives
 * null.
 */
package com.elrefen.messenger.core.ioc;

import com.elrefen.common.concurrent.jobschedule.workmanager.WorkManagerJobScheduler;
import com.elrefen.commons.concurrent.jobschedule.JobScheduler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobsConfigModule_ProvideJobSchedulerFactory implements Factory<JobScheduler> {
  public final JobsConfigModule module;
  public final Provider<WorkManagerJobScheduler> schedulerProvider;

  public JobsConfigModule_ProvideJobSchedulerFactory(JobsConfigModule module,
      Provider<WorkManagerJobScheduler> schedulerProvider) {
    this.module = module;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public JobScheduler get() {
    // The scheduler provider and the module are called again on every get(); this factory keeps
    // nothing between calls, so any caching is up to whatever wraps it.
    return provideJobScheduler(module, schedulerProvider.get());
  }

  /**
   * Static, so the null-checked module call can be made from a module instance and a scheduler
   * alone, with no factory object.
   */
  public static JobScheduler provideJobScheduler(JobsConfigModule instance,
      WorkManagerJobScheduler scheduler) {
    return Preconditions.checkNotNull(instance.provideJobScheduler(scheduler),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
