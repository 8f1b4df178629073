package com.elrefen.deferred;

import java.util.concurrent.Executor;

/** The app's executors for the UI thread, computation, disk and network work. */
public interface ExecutorProvider {
  Executor getUiExecutor();

  Executor getComputationExecutor();

  Executor getDiskExecutor();

  Executor getNetworkExecutor();
}
