/*
 * Redirects RxJava's computation and io schedulers to the injected executors once initialize()
 * runs; io work goes to the network executor, not the disk executor.
 */
package com.elrefen.commons.rx;

import com.elrefen.deferred.ExecutorProvider;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import javax.inject.Inject;

/**
 * Makes RxJava's computation and io schedulers run on the app's executors.
 */
public class ElrefenSchedulers {

  public final ExecutorProvider executorProvider;

  @Inject public ElrefenSchedulers(ExecutorProvider executorProvider) {
    this.executorProvider = executorProvider;
  }

  /**
   * Later lookups of Schedulers.computation() or io() pass through these handlers, each wrapping
   * the executor in a new scheduler; schedulers fetched before this call keep RxJava's defaults.
   */
  public void initialize() {
    RxJavaPlugins.setComputationSchedulerHandler(
        scheduler -> Schedulers.from(executorProvider.getComputationExecutor()));
    RxJavaPlugins.setIoSchedulerHandler(
        scheduler -> Schedulers.from(executorProvider.getNetworkExecutor()));
  }
}
