/*
 * Builds job queue configurations sized from the device's processor count. All of them share one
 * minimum consumer count and differ only in the maximum consumer count.
 */
package com.elrefen.commons.concurrent.provider;

import android.content.Context;

import com.birbit.android.jobqueue.config.Configuration;
import com.birbit.android.jobqueue.network.NetworkUtil;
import com.elrefen.interactor.NonPersistentQueueFactory;
import com.elrefen.ioc.ForApplication;

import javax.inject.Inject;

public class JobManagerConfigurationProvider {
  public static final int processorCount = Runtime.getRuntime().availableProcessors();

  public final Context context;
  public final NetworkUtil networkUtil;

  @Inject
  public JobManagerConfigurationProvider(@ForApplication Context context,
      NetworkUtil networkUtil) {
    this.context = context;
    this.networkUtil = networkUtil;
  }

  public Configuration createDefaultConfiguration() {
    return buildConfiguration(getThreadCount(), 1);
  }

  /**
   * Never less than 2, even on a single-core device. On 8 cores it is 8, so the default, double
   * and sixfold maximums are 8, 16 and 48.
   */
  public final int getThreadCount() {
    return Math.max(processorCount, 2);
  }

  public Configuration createDoubleThreadConfiguration() {
    return buildConfiguration(2 * getThreadCount(), 1);
  }

  public Configuration createSixfoldThreadConfiguration() {
    return buildConfiguration(6 * getThreadCount(), 1);
  }

  public final Configuration buildConfiguration(int maxConsumers, int maxWorkerThread) {
    // The minimum is half the thread count, for example 4 on 8 cores or 1 on a single-core device.
    // The second argument goes to loadFactor, and each call gets its own
    // NonPersistentQueueFactory.
    return new Configuration.Builder(context)
        .minConsumerCount(getThreadCount() / 2)
        .maxConsumerCount(maxConsumers)
        .loadFactor(maxWorkerThread)
        .networkUtil(networkUtil)
        .queueFactory(new NonPersistentQueueFactory())
        .build();
  }
}
