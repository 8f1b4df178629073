package com.elrefen.messenger.core.ioc;

import android.content.Context;

import com.elrefen.common.concurrent.jobschedule.TaskFactory;
import com.elrefen.common.concurrent.jobschedule.workmanager.WorkManagerJobScheduler;
import com.elrefen.commons.concurrent.jobschedule.JobScheduler;

import dagger.Module;
import dagger.Provides;

/**
 * Scheduled jobs run on WorkManager: JobScheduler enqueues SyncWorker requests, and the worker
 * builds the Task a request names through TaskFactory.
 */
@Module
public class JobsConfigModule {

  @Provides public JobScheduler provideJobScheduler(WorkManagerJobScheduler scheduler) {
    return scheduler;
  }

  @Provides public TaskFactory provideTaskFactory(Context context) {
    return new TaskFactory(context);
  }
}
