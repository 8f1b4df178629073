/*
 * Dagger factory that assembles an ExecutorProviderBasedOnJobDispatcher from four executors (UI,
 * computation, disk and network), each taken from its own provider. Every get() pulls values from
 * all four providers and builds a new instance.
 */
package com.elrefen.commons.promise.executor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExecutorProviderBasedOnJobDispatcher_Factory
    implements
        Factory<ExecutorProviderBasedOnJobDispatcher> {
  public final Provider<UIExecutor> uiExecutorProvider;

  public final Provider<ComputationExecutor> computationExecutorProvider;

  public final Provider<DiskExecutor> diskExecutorProvider;

  public final Provider<NetworkExecutor> networkExecutorProvider;

  public ExecutorProviderBasedOnJobDispatcher_Factory(
      Provider<UIExecutor> uiExecutorProvider,
      Provider<ComputationExecutor> computationExecutorProvider,
      Provider<DiskExecutor> diskExecutorProvider,
      Provider<NetworkExecutor> networkExecutorProvider) {
    this.uiExecutorProvider = uiExecutorProvider;
    this.computationExecutorProvider = computationExecutorProvider;
    this.diskExecutorProvider = diskExecutorProvider;
    this.networkExecutorProvider = networkExecutorProvider;
  }

  @Override
  public ExecutorProviderBasedOnJobDispatcher get() {
    // Arguments follow the constructor's order: UI, computation, disk, network. The four are
    // distinct types, so a swap fails to compile.
    return new ExecutorProviderBasedOnJobDispatcher(
        uiExecutorProvider.get(),
        computationExecutorProvider.get(),
        diskExecutorProvider.get(),
        networkExecutorProvider.get());
  }
}
