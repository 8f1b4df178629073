/*
 * Supplies the promise library with four executors, one per kind of work, each injected and handed
 * back unchanged by its getter. The provider adds no scheduling of its own; where each command
 * runs is decided by the injected executor classes.
 */
package com.elrefen.commons.promise.executor;

import com.elrefen.deferred.ExecutorProvider;

import java.util.concurrent.Executor;

import javax.inject.Inject;

/**
 * The promise library's executors, all running on the app's JobDispatcher.
 */
public class ExecutorProviderBasedOnJobDispatcher implements ExecutorProvider {

  /**
   * Every getter call returns the same instance, so work queued through a getter and through this
   * field shares one executor.
   */
  public final UIExecutor uiExecutor;
  public final ComputationExecutor computationExecutor;
  public final DiskExecutor diskExecutor;
  public final NetworkExecutor networkExecutor;

  @Inject
  public ExecutorProviderBasedOnJobDispatcher(UIExecutor uiExecutor,
      ComputationExecutor computationExecutor, DiskExecutor diskExecutor,
      NetworkExecutor networkExecutor) {
    this.uiExecutor = uiExecutor;
    this.computationExecutor = computationExecutor;
    this.diskExecutor = diskExecutor;
    this.networkExecutor = networkExecutor;
  }

  @Override public Executor getUiExecutor() {
    return uiExecutor;
  }

  @Override public Executor getComputationExecutor() {
    return computationExecutor;
  }

  @Override public Executor getDiskExecutor() {
    return diskExecutor;
  }

  @Override public Executor getNetworkExecutor() {
    return networkExecutor;
  }
}
