/*
 * Supplies TaskFactory from the module's provideTaskFactory, fed with the Context from
 * contextProvider. module and contextProvider are plain public fields, so both must be assigned
 * before get() runs, or it fails with a NullPointerException.
 */
package com.elrefen.messenger.core.ioc;

import android.content.Context;

import com.elrefen.common.concurrent.jobschedule.TaskFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class JobsConfigModule_ProvideTaskFactoryFactory implements Factory<TaskFactory> {
  public JobsConfigModule module;

  public Provider<Context> contextProvider;

  @Override
  public TaskFactory get() {
    return provideTaskFactory(module, contextProvider.get());
  }

  public static TaskFactory provideTaskFactory(JobsConfigModule instance, Context context) {
    return Preconditions.checkNotNull(instance.provideTaskFactory(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
