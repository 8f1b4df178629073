package com.elrefen.trec.util;

/** Calls its listener at a regular interval while running. */
public interface ProgressMonitor {

  interface Listener {

    void onProgress();
  }

  void start(Listener listener);

  boolean isRunning();

  void stop();
}
